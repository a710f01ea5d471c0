/*
 * Lets the user pick an image source in a dialog shown on construction; each button runs its
 * callback and then dismisses. The dialog can be cancelled by back press or an outside tap, and
 * then neither callback runs. Callers therefore can't count on one of the two always being called.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ai.art.aiart.aiartmaker.databinding.PhotoPickerDialogLayoutBinding

class ImagePickerDialog(
    activity: Activity,
    private val onCameraClick: () -> Unit,
    private val onGalleryClick: () -> Unit,
) {

    private val binding = PhotoPickerDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(true).create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        // The callback starts while the dialog is still showing; dismiss follows right after it
        // returns.
        binding.cameraButton.setOnClickListener {
            onCameraClick.invoke()
            dialog?.dismiss()
        }
        binding.galleryButton.setOnClickListener {
            onGalleryClick.invoke()
            dialog?.dismiss()
        }
    }

}
