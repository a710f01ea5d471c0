/*
 * Shows a blocking dialog as soon as it is constructed; its only way out is the try-again button,
 * which runs the caller's callback and then dismisses. Creating an instance is enough to display
 * it, so callers make no show call.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ai.art.aiart.aiartmaker.databinding.BannedWordDialogBinding

class BannedWordsDialog(val activity: Activity, val onTryAgain: () -> Unit) {

    private val binding = BannedWordDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null


    init {
        dialog = AlertDialog.Builder(activity).setView(binding.root)
            .setCancelable(false).create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()


        // onTryAgain runs before dismiss, so the dialog is still on screen while the callback
        // executes.
        binding.tryAgainButton.setOnClickListener {
            onTryAgain()
            dialog?.dismiss()
        }
    }


}
