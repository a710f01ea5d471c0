/*
 * Glide request listener for the selected-image screen that captures whatever image Glide loaded.
 * It stores that image as a bitmap in ImageEnhancer's shared original-image holder, which the
 * result functions later read as their target size. Both callbacks return false, so Glide still
 * performs its default handling of the target.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.graphics.drawable.toBitmap

import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

class GlideImageRequestListener(
    private val uri: String,
    private val activity: IESelectedImageActivity
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // A failure only logs the URI and the exception; the shared holder keeps whatever value it
        // had before.
        Log.e("GlideError", "Image loading failed for $uri", e)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Fall back to rendering the drawable at the view's size when it holds no bitmap
        val bitmap = (resource as? BitmapDrawable)?.bitmap
            ?: resource.toBitmap(
                activity.binding.ivSelectedImage.width,
                activity.binding.ivSelectedImage.height
            )

        ImageEnhancer.getInstance()?.imageOrignalSelectedBitmap?.value = bitmap
        return false
    }
}
