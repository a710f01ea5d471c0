package com.ai.art.aiart.aiartmaker.activities

import android.view.View

/**
 * Runnable that reveals the close button; it throws if the activity's binding is still null when
 * run.
 */
internal class CloseButtonRunnable(private val activity: IESubscriptionActivity) : Runnable {
    override fun run() {
        val binding = activity.getBinding(activity)
            ?: throw UninitializedPropertyAccessException("binding")
        binding.ivClose.visibility = View.VISIBLE
    }
}
