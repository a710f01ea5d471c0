package com.ai.art.aiart.aiartmaker.activities

import android.graphics.BitmapFactory
import com.ai.art.aiart.aiartmaker.databinding.ActivityChangeColorBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decoding happens in the caller's coroutine context. Only the view update below switches to Main,
 * because views may only be touched on the UI thread.
 */
suspend fun decodeColorBitmap(
    stream: InputStream,
    progressDialog: ProgressDialog,
    activity: ChangeColorActivity,
    binding: ActivityChangeColorBinding
) {
    val bitmap = BitmapFactory.decodeStream(stream)
    // decodeStream returns null on unreadable data, and the null is passed on to the result
    // handler, which then shows nothing.
    withContext(Dispatchers.Main) {
        ApplyColorBitmapJob(progressDialog, activity, bitmap, binding).execute()
    }
}
