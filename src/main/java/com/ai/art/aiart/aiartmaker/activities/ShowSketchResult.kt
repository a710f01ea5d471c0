/*
 * Switches to the main thread, then closes the progress dialog and scales the sketch result to the
 * originally selected image's width and height. It swaps the result into the shared response
 * bitmap after recycling the previous one, decrements the image attempt count and opens the result
 * screen as a sketch result.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.Bitmap
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.getBaseConfig

suspend fun IESelectedImageActivity.showSketchResult(
    originalBitmap: Bitmap,
) {
    withContext(Dispatchers.Main) {
        progressDialog?.dismiss(0L)




        val oldWidth = ImageEnhancer.instance?.imageOrignalSelectedBitmap?.value?.width
            ?: originalBitmap.width
        val oldHeight = ImageEnhancer.instance?.imageOrignalSelectedBitmap?.value?.height
            ?: originalBitmap.height

        // Scaling also runs on the main thread, because it sits inside the withContext block.
        val resampledBitmap =
            Bitmap.createScaledBitmap(originalBitmap, oldWidth, oldHeight, true)
        ImageEnhancer.instance?.apiResponseImageBitmap?.value?.recycle()
        ImageEnhancer.instance?.apiResponseImageBitmap?.value = null
        ImageEnhancer.instance?.apiResponseImageBitmap?.value = resampledBitmap
        getBaseConfig().imageAtempt = getBaseConfig().imageAtempt - 1
        val intent = Intent(this@showSketchResult, IEApiResultActivity::class.java)
        intent.putExtra("imageType", "sketch")
        startActivity(intent)

    }
}
