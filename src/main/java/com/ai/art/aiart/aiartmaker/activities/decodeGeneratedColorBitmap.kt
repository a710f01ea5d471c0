/*
 * Decodes a stream on the caller's dispatcher, then on the main thread passes the bitmap and
 * binding to showGeneratedColor, which also reveals the save button.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.BitmapFactory
import com.ai.art.aiart.aiartmaker.databinding.ActivityChangeColorBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun decodeGeneratedColorBitmap(
    stream: InputStream,
    progressDialog: ProgressDialog,
    activity: ChangeColorActivity,
    binding: ActivityChangeColorBinding
) {
    // Decoding reads the whole stream, so it stays outside the main-thread block.
    val bitmap = BitmapFactory.decodeStream(stream)
    // The bitmap may be null here if decoding failed. showGeneratedColor then shows nothing.
    withContext(Dispatchers.Main) {
        showGeneratedColor(progressDialog, activity, bitmap, binding)
    }
}
