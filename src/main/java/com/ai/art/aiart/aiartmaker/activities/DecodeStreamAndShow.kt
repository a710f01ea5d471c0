package com.ai.art.aiart.aiartmaker.activities

import android.graphics.BitmapFactory
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IESelectedImageActivity.decodeStreamAndShow(inputStream: InputStream) {
    val bitmap = BitmapFactory.decodeStream(inputStream)
    // Decoding runs on the caller's dispatcher. Only handing the bitmap to the UI switches to the
    // main thread.
    // A stream the decoder cannot read gives no bitmap: the dialog is closed and nothing is shown.
    withContext(Dispatchers.Main) {
        bitmap?.let { upscaleImageResult(this@decodeStreamAndShow, it) } ?: progressDialog?.dismiss()
    }
}
