/*
 * Shows a non-cancelable bottom sheet with a looping progress animation while art is saved or
 * shared, then switches to a one-shot done animation and closes after a delay. The constructor
 * prepares the view once. show() resets the label and animation and only acts while the sheet is
 * hidden. dismiss() only acts while it is showing: it plays the done state unless sharing, then
 * schedules the callback and the close on the calling thread's looper.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.DialogSavingImagesBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

@SuppressLint("USE_GET_LAYOUT_INFLATER_INSTEAD")
class SavingDialog(private val context: Activity) {
    private val binding: DialogSavingImagesBinding
    private var dialog: BottomSheetDialog? = null


    init {
        binding = DialogSavingImagesBinding.inflate(LayoutInflater.from(context))
        dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog).apply {
            setCancelable(false)
            setContentView(binding.root)
        }
        binding.run {
            tvLang.text = context.getString(R.string.art_saved)
            watchAnimation.setAnimation(R.raw.ai_progress)
            watchAnimation.playAnimation()
            watchAnimation.loop(true)
        }

    }

    fun show(isShare: Boolean = false) {
        if (dialog != null) {

            if (dialog!!.isShowing.not()) {
                // For a share the label keeps its current text, which is art_saved from init or
                // from the last save's dismiss.
                if (isShare.not())
                    binding.tvLang.text = context.getString(R.string.please_wait)
                // A save's dismiss leaves the one-shot done animation; the progress one comes back
                // for the new work.
                binding.watchAnimation.setAnimation(R.raw.ai_progress)
                binding.watchAnimation.playAnimation()
                binding.watchAnimation.loop(true)
                dialog?.apply {
                    show()
                }
            }
        }

    }

    /**
     * time is the delay in milliseconds before closing, 3000 by default. With isShare true the
     * progress animation keeps running until the close.
     */
    fun dismiss(
        isShare: Boolean = false,
        time: Long = 3000L,
        callBack: (() -> Unit)? = null
    ) {
        dialog?.apply {
            if (isShowing) {
                if (isShare.not()) {
                    binding.tvLang.text = this@SavingDialog.context.getString(R.string.art_saved)
                    // The done animation is loaded by asset file name, while the progress
                    // animation comes from a raw resource.
                    binding.watchAnimation.setAnimation("ai_done.json")
                    binding.watchAnimation.playAnimation()
                    binding.watchAnimation.loop(false)
                }
                // myLooper() is null on a thread without a looper, and the !! then throws, so
                // dismiss must be called from a looper thread such as the main thread.
                Handler(Looper.myLooper()!!).postDelayed({
                    // The callback runs before the sheet is dismissed, so a caller reacting to it
                    // still sees the sheet on screen.
                    callBack?.invoke()
                    this@SavingDialog.dialog?.dismiss()
                }, time)
            }
        }

    }
}
