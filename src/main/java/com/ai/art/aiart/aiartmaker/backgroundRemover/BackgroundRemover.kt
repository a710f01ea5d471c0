/*
 * Cuts the subjects out of a photo by running an ML Kit subject segmenter on it. Each returned
 * subject image is pasted onto a transparent canvas the size of the photo. Subjects keep their
 * original positions, everything else stays transparent, and any failure yields null.
 */
package com.ai.art.aiart.aiartmaker.backgroundRemover

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.Log
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

object BackgroundRemover {

    suspend fun aiCut(originalImage: Bitmap, segmenter: SubjectSegmenter): Bitmap? {
        val inputImage = InputImage.fromBitmap(originalImage, 0)
        val outputMaskedBitmap = Bitmap.createBitmap(
            originalImage.width,
            originalImage.height,
            Bitmap.Config.ARGB_8888
        )
        val maskedCanvas = Canvas(outputMaskedBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Starts every pixel transparent so areas outside the subjects stay empty.
        maskedCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        return withContext(Dispatchers.IO) {
            try {
                // A failed segmentation task throws here, and the outer catch returns null.
                val result = segmenter.process(inputImage).await()
                try {
                    Log.e("SegmentationResult", "Number of subjects detected: ${result.subjects.size}")

                    for (subject in result.subjects) {
                        val subjectBitmap = subject.bitmap ?: continue
                        val left = subject.startX
                        val top = subject.startY
                        // Subject bitmaps are placed at their offsets without scaling: a 200x300
                        // subject at (50, 80) fills Rect(50, 80, 250, 380).
                        val destRect = Rect(left, top, left + subjectBitmap.width, top + subjectBitmap.height)
                        maskedCanvas.drawBitmap(subjectBitmap, null, destRect, paint)
                    }
                    // When no subjects are found, this is still the blank transparent bitmap, not
                    // null.
                    outputMaskedBitmap
                } catch (e: Exception) {
                    Log.e("MaskingView", "Segmentation failed", e)
                    null
                }
            } catch (e: Exception) {
                Log.e("MaskingView", "Segmentation failed", e)
                null
            }
        }
    }

}
