/*
 * Opens a prompt-editing dialog on construction, prefilled with textPrompt and with the soft
 * keyboard requested. Saving hands the edited text to callback only when it is non-empty, and
 * cancel closes without calling back. Back press and outside taps are turned off, so the user must
 * close it with one of the two buttons.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.DialogExitBinding
import unnamed.toast

class EditPromptDialog(val activity: Activity, val textPrompt: String, val callback: (String) -> Unit) {
    private val binding = DialogExitBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()
        // Focus goes to the field and the soft input mode asks for the keyboard, so the user can
        // edit at once.
        binding.editText.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.editText.setText(textPrompt)

        binding.tvSaveChanges.setOnClickListener {
            val text = binding.editText.text.toString()
                // Empty text, for example a cleared field, keeps the dialog open and shows a
                // toast; whitespace such as "  " is not empty and is passed on. The dialog is
                // dismissed before callback runs.
                if (text.isNotEmpty()) {
                    dialog?.dismiss()
                    callback.invoke(text)
                } else {
                    activity.toast(activity.getString(R.string.prompt_could_not_be_empty))
                }
        }
        binding.tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
