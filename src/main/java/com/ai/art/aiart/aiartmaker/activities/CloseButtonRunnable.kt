package com.ai.art.aiart.aiartmaker.activities

import android.view.View

/**
 * Runnable that reveals the close button; it throws if the activity's binding is not yet set when
 * run.
 */
internal class CloseButtonRunnable(private val activity: IESubscriptionActivity) : Runnable {
    override fun run() {
        activity.binding.ivClose.visibility = View.VISIBLE
    }
}
