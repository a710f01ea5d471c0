/*
 * Collects quick feedback in a two-step dialog shown on construction. Thumbs up just closes it.
 * Thumbs down swaps the main layout for a feedback layout inside the same dialog, and submit there
 * calls onSubmit and then dismisses. A tap outside closes it at either step without calling
 * onSubmit.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ai.art.aiart.aiartmaker.databinding.FlagDialogLayoutBinding

class FlagDialog(val activity: Activity, val onSubmit: () -> Unit) {
    private val binding = FlagDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private var dialog: AlertDialog? = null

    init {
        dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()

        // GONE removes the main layout's space as well, so the wrap-content dialog shrinks or
        // grows to fit the feedback layout instead of keeping both.
        binding.thumbsDownLayout.setOnClickListener {
            binding.feedbackLayout.visibility = View.VISIBLE
            binding.mainLayout.visibility = View.GONE
        }
        binding.thumbsUpLayout.setOnClickListener {
            dialog?.dismiss()
        }
        binding.submitLayout.setOnClickListener {
            onSubmit.invoke()
            dialog?.dismiss()
        }
    }
}
