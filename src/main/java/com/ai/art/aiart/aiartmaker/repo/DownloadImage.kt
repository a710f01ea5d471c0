/*
 * Opens the URL on the IO dispatcher and decodes its stream into a Bitmap; any thrown exception
 * yields null, and use closes the stream.
 */
package com.ai.art.aiart.aiartmaker.repo

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadImage(url: String): Bitmap? {
    return withContext(Dispatchers.IO) {
        try {
            URL(url).openStream().use { input -> BitmapFactory.decodeStream(input) }
        } catch (e: Exception) {
            null
        }
    }
}
