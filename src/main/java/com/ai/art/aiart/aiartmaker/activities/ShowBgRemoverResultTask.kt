/*
 * Hands a bitmap to the activity's showBgRemoverResult from any coroutine by switching to the main
 * dispatcher first.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowBgRemoverResultTask(
    private val activity: IESelectedImageActivity,
    private val bitmap: Bitmap
) {
    suspend fun run() {
        // run suspends until the main-thread call returns, so callers continue only afterwards.
        withContext(Dispatchers.Main) {
            activity.showBgRemoverResult(bitmap)
        }
    }
}
