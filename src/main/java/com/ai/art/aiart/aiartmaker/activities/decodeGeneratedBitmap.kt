/*
 * Decodes a stream on the caller's dispatcher and hands the bitmap to showGeneratedResult on the
 * main thread.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.BitmapFactory
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun decodeGeneratedBitmap(
    stream: InputStream,
    progressDialog: ProgressDialog,
    activity: ChangeColorActivity
) {
    // The result is nullable. showGeneratedResult shows nothing for a failed decode.
    val bitmap = BitmapFactory.decodeStream(stream)
    // Views may only be touched on the main thread, hence the switch.
    withContext(Dispatchers.Main) {
        showGeneratedResult(progressDialog, activity, bitmap)
    }
}
