/*
 * Asks the user to confirm leaving, in a dialog shown on construction: cancel only dismisses it,
 * while exit dismisses it and then calls onExit. setCanceledOnTouchOutside(true) lets a tap
 * outside close the dialog without calling onExit.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ai.art.aiart.aiartmaker.databinding.ExitDialogLayoutBinding

class ExitDialog(val activity: Activity, val onExit: () -> Unit) {

    private val binding = ExitDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        binding.cancelLayout.setOnClickListener {
            dialog?.dismiss()
        }
        binding.exitLayout.setOnClickListener {
            // Dismissing first means the dialog is already gone when onExit runs.
            dialog?.dismiss()
            onExit.invoke()
        }
    }

}
