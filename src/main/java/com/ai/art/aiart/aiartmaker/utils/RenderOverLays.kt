/*
 * Describes a movable overlay as a bitmap with an offset, rotation and target size, and renders
 * overlays into bitmaps. Text from an EditText is drawn into a bitmap cropped to its glyph bounds.
 * renderOverlay places one overlay on a transparent canvas-sized bitmap by scaling, centring,
 * offsetting and then rotating it. combineBitmaps stacks bitmaps at the origin without scaling, so
 * canvas-sized inputs such as renderOverlay's output line up, and listOfOverLays is a mutable list
 * shared through the companion object.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.widget.EditText
import java.util.UUID
import kotlin.math.min

data class RenderOverLays(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "Text",
    val bitmap: Bitmap,
    val gifUri: Uri? = null,
    val translateX: Float,
    val translateY: Float,
    val rotation: Float,
    val size: Float,
    val scale: Float = 1f
) {
    companion object {
        var listOfOverLays = arrayListOf<RenderOverLays?>()
        val DEFAULT = RenderOverLays(
            bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888),
            translateX = 0f,
            translateY = 0f,
            rotation = 0f,
            size = 300f
        )

        fun combineBitmaps(
            bitmapList: ArrayList<RenderOverLays?>, width: Int, height: Int,
        ): Bitmap? {
            val combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(combinedBitmap)
            for (overLays in bitmapList) {
                // Null entries are skipped, later entries paint over earlier ones, and pixels
                // beyond width by height are clipped.
                overLays?.bitmap?.let { canvas.drawBitmap(it, Matrix(), null) }
            }
            return combinedBitmap
        }

        fun editTextToBitmap(editText: EditText): Bitmap {
            editText.setTextIsSelectable(false)
            editText.isCursorVisible = false

            val hintTextColor = editText.currentHintTextColor
            // Fully transparent hint while rendering
            editText.setHintTextColor(0x00FFFFFF)
            val textPaint = editText.paint
            val text = editText.text.toString()

            val bounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, bounds)
            // Empty or whitespace-only text gives zero-size bounds, and createBitmap throws on a
            // zero width or height, so such text gets a blank 1x1 bitmap.
            val bitmap = Bitmap.createBitmap(bounds.width().coerceAtLeast(1), bounds.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The bounds are measured from the start of the baseline, so drawing at minus their
            // left and top puts the glyphs' left edge at 0 and descenders at the bottom edge.
            canvas.drawText(text, -bounds.left.toFloat(), -bounds.top.toFloat(), textPaint)
            // Puts back the hint colour that was saved before drawing.
            editText.setHintTextColor(hintTextColor)

            return bitmap
        }

        fun renderOverlay(textRender: RenderOverLays, width: Int, height: Int): Bitmap {
            val bitmapToMark = textRender.bitmap
            val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val matrix = Matrix()
            // Fits the bitmap inside a size-by-size square and keeps its ratio: a 200x100 bitmap
            // with size 300 gives min(1.5, 3) = 1.5, so it draws at 300x150.
            val scale = min(
                textRender.size / bitmapToMark.width,
                textRender.size / bitmapToMark.height
            )
            matrix.postScale(scale, scale)
            // Centres the scaled bitmap before the offset is added: on a 1080x1080 canvas the
            // 300x150 example gets margins of 390 and 465.
            val marginLeft = (width - bitmapToMark.width * scale) / 2

            val marginTop = (height - bitmapToMark.height * scale) / 2
            matrix.postTranslate(
                textRender.translateX + marginLeft,
                textRender.translateY + marginTop
            )
            // Rotation comes after the translation and pivots on the canvas centre, so an offset
            // overlay swings around the middle of the canvas instead of spinning about its own
            // centre.
            matrix.postRotate(textRender.rotation, width/2f, height/2f)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(bitmapToMark, matrix, null)
            return resultBitmap
        }
    }
}
