/*
 * Hands an upscaled bitmap to the result screen. It dismisses the progress dialog and resizes the
 * bitmap to the originally selected image's size, keeping its own dimensions when none is stored.
 * It recycles the old shared result, stores the new one, decrements the attempt counter and starts
 * IEApiResultActivity with imageType "upScale".
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.Bitmap

import androidx.core.graphics.scale

import com.ai.art.aiart.aiartmaker.ImageEnhancer

import unnamed.baseConfig

suspend fun upscaleImageResult(activity: IESelectedImageActivity, bitmap: Bitmap) {
        // No dispatcher switch is made here, so every step runs in the caller's coroutine context.
        activity.progressDialog?.dismiss(0)
        val scaledSelectedImageBitmap = ImageEnhancer.getInstance()?.imageOrignalSelectedBitmap?.value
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
            Intent(activity, IEApiResultActivity::class.java)
                .putExtra("imageType", "upScale")
        )
    }
