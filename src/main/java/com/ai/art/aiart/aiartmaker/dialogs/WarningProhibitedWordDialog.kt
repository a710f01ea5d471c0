/*
 * Shows a warning dialog as soon as it is constructed. Back presses and outside touches are
 * disabled, so the cross icon is the only way to close it.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.art.aiart.aiartmaker.databinding.WarnningProhibitedWordsDialogLayoutBinding

class WarningProhibitedWordDialog(
    val activity: Activity,
) {
    private val binding: WarnningProhibitedWordsDialogLayoutBinding =
        WarnningProhibitedWordsDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? =
        AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create()

    init {
        dialog?.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame, and WRAP_CONTENT sizes the window to that layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()
        binding.run {


            crossIcon.setOnClickListener {
                dialog?.dismiss()

            }

        }


    }
}
