/*
 * Runs on the calling thread with no dispatcher switch. It closes the dialog, scales the result to
 * the selected image's size, recycles and replaces the old response bitmap, decrements image
 * attempts and opens the result screen as bgRemover.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.Bitmap
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import unnamed.getBaseConfig

 fun IESelectedImageActivity.showBgRemoverResult( originalBitmap: Bitmap) {
    progressDialog?.dismiss(0L)
    val oldWidth =
        ImageEnhancer.instance?.imageOrignalSelectedBitmap?.value?.width ?: originalBitmap.width


    val oldHeight =
        ImageEnhancer.instance?.imageOrignalSelectedBitmap?.value?.height ?: originalBitmap.height
   val resampledBitmap = Bitmap.createScaledBitmap(originalBitmap, oldWidth, oldHeight, true)
    ImageEnhancer.instance?.apiResponseImageBitmap?.value?.recycle()
    ImageEnhancer.instance?.apiResponseImageBitmap?.value = null
    ImageEnhancer.instance?.apiResponseImageBitmap?.value = resampledBitmap
    // No lower bound is checked here before decrementing.
    getBaseConfig().imageAtempt = getBaseConfig().imageAtempt - 1
    val intent = Intent(this, IEApiResultActivity::class.java)
    intent.putExtra("imageType", "bgRemover")
    startActivity(intent)

}
