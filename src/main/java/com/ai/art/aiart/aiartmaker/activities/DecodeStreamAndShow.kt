package com.ai.art.aiart.aiartmaker.activities

import android.graphics.BitmapFactory
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IESelectedImageActivity.decodeStreamAndShow(inputStream: InputStream) {
    val bitmap = BitmapFactory.decodeStream(inputStream)
    // Decoding runs on the caller's dispatcher. Only handing the bitmap to the UI switches to the
    // main thread.
    withContext(Dispatchers.Main) {
        upscaleImageResult(this@decodeStreamAndShow, bitmap)
    }
}
