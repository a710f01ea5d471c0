/*
 * Turns the returned image stream into a bitmap and hands it to ApplyGeneratedBitmapJob on the
 * main thread.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ai.art.aiart.aiartmaker.databinding.ActivityChangeColorBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Decodes the returned image and applies it on the main thread. */
internal class DecodeBitmapJob(
    private val stream: InputStream,
    private val progressDialog: ProgressDialog,
    private val activity: ChangeColorActivity,
    private val binding: ActivityChangeColorBinding
) {
    /**
     * Decoding runs on whatever dispatcher the caller uses, and only the apply step is moved.
     */
    suspend fun execute() {
        // decodeStream returns null when the data cannot be decoded, and ApplyGeneratedBitmapJob
        // ignores a null bitmap.
        val bitmap: Bitmap? = BitmapFactory.decodeStream(stream)
        // The apply step changes views, so it must run on the main thread.
        withContext(Dispatchers.Main) {
            ApplyGeneratedBitmapJob(progressDialog, activity, bitmap, binding).execute()
        }
    }
}
