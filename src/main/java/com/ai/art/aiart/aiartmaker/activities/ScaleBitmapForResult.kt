/*
 * Resizes an API result to the selected image's size, then switches to the main thread to hand it
 * to the result screen. There it closes the progress dialog, recycles the old shared result bitmap
 * and stores the new one, then decrements the attempt counter. It launches IEApiResultActivity
 * with the type from detectImageType, plus one boolean flag for each of the enhance, upscale,
 * sketch and background-removal URIs that is non-null.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.Bitmap

import androidx.core.graphics.scale

import com.ai.art.aiart.aiartmaker.ImageEnhancer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.baseConfig

suspend fun scaleBitmapForResult(activity: IESelectedImageActivity, bitmap: Bitmap) {
        // Scaling happens before the switch to Main, so the resize work runs on the caller's
        // dispatcher.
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

        withContext(Dispatchers.Main) {
            activity.progressDialog?.dismiss(0)
            ImageEnhancer.getInstance()?.apiResponseImageBitmap?.value?.recycle()
            ImageEnhancer.getInstance()?.apiResponseImageBitmap?.value =
                scaledBitmap
            activity.baseConfig.imageAtempt -= 1
            val intent = Intent(activity, IEApiResultActivity::class.java)
            intent.putExtra("imageType", activity.detectImageType())
            // Each flag is checked on its own, so several can be set when more than one URI is
            // non-null.
            activity.enhanceUri?.let {
                intent.putExtra("enhanceApiResult", true)
            }
            activity.upscaleUri?.let {
                intent.putExtra("upscaleApiResult", true)
            }
            activity.itsUri?.let {
                intent.putExtra("sketchApiResult", true)
            }
            activity.bgRemoverImageUri?.let {
                intent.putExtra("bgRemoverApiResult", true)
            }
            activity.startActivity(intent)
        }
    }
