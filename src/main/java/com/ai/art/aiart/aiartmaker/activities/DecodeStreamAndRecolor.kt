/*
 * Decodes an image stream on the caller's dispatcher, then on the main thread resizes the bitmap
 * to the originally selected image's size, swaps it into the shared response bitmap, uses one
 * image attempt and opens the result screen as a recolor result.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.getBaseConfig

suspend fun IESelectedImageActivity.decodeStreamAndRecolor(inputStream: InputStream) {
    val bitmap = BitmapFactory.decodeStream(inputStream)
    withContext(Dispatchers.Main) {
        progressDialog?.dismiss(0L)
        // A stream the decoder cannot read gives no bitmap: the dialog closes and nothing is shown.
        if (bitmap == null) return@withContext

        // A 512x384 result for a 1024x768 selection is scaled to 1024x768. With no selected image,
        // the decoded size is kept.
        val oldWidth = ImageEnhancer.instance?.imageOrignalSelectedBitmap?.value?.width ?: bitmap.width
        val oldHeight =
            ImageEnhancer.instance?.imageOrignalSelectedBitmap?.value?.height ?: bitmap.height

        val resampledBitmap = Bitmap.createScaledBitmap(bitmap, oldWidth, oldHeight, true)
        // The previous response bitmap's pixel memory is released before its reference is
        // replaced.
        ImageEnhancer.instance?.apiResponseImageBitmap?.value?.recycle()
        ImageEnhancer.instance?.apiResponseImageBitmap?.value = null
        ImageEnhancer.instance?.apiResponseImageBitmap?.value = resampledBitmap

        getBaseConfig().imageAtempt = getBaseConfig().imageAtempt - 1

        val intent = Intent(this@decodeStreamAndRecolor, IEApiResultActivity::class.java)
        intent.putExtra("imageType", "reColor")
        startActivity(intent)
    }
}
