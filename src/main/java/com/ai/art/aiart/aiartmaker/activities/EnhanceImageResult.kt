/*
 * Delivers an enhanced image to the result screen. On the main thread it closes the progress
 * dialog and resizes the returned bitmap to the dimensions of the originally selected image. It
 * then recycles the previous result and stores the new one in the shared ImageEnhancer holder.
 * Finally it decrements the attempt counter and opens IEApiResultActivity tagged "EnhanceImage".
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.Bitmap

import androidx.core.graphics.scale

import com.ai.art.aiart.aiartmaker.ImageEnhancer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.baseConfig

suspend fun enhanceImageResult(activity: IESelectedImageActivity, bitmap: Bitmap) {
        withContext(Dispatchers.Main) {
            activity.progressDialog?.dismiss(0)
            val scaledSelectedImageBitmap = ImageEnhancer.getInstance()?.imageOrignalSelectedBitmap?.value
            // With a 2048x1536 result and a 1024x768 original, the output is filtered down to
            // 1024x768; when no original is stored, the bitmap keeps its own size.
            val scaledBitmap = scaledSelectedImageBitmap?.let {
                bitmap.scale(
                    it.width,
                    it.height,
                    true
                )
            } ?: run {
                bitmap.scale(bitmap.width, bitmap.height, true)
            }


            ImageEnhancer.getInstance()?.apiResponseImageBitmap?.value?.recycle()
            ImageEnhancer.getInstance()?.apiResponseImageBitmap?.value =
                null
            ImageEnhancer.getInstance()?.apiResponseImageBitmap?.value =
                scaledBitmap
            activity.baseConfig.imageAtempt -= 1
            activity.startActivity(
                Intent(
                    activity,
                    IEApiResultActivity::class.java
                ).putExtra("imageType", "EnhanceImage")
            )
        }
    }
