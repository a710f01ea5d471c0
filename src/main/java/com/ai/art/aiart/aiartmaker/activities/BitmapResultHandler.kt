/*
 * Wraps the activity as a (Bitmap?) -> Unit callback that passes each result, null included, to
 * handleBitmapResult.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.Bitmap

internal class BitmapResultHandler(
    private val receiver: IESelectedImageActivity
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        receiver.handleBitmapResult(bitmap)
    }
}
