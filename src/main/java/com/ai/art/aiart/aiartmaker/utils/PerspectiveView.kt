/*
 * Draws a bitmap through a four-corner perspective warp and can also render that warp into a new
 * bitmap for export. setBitmap resets both tilts, and updatePerspective writes only the tilt of
 * the axis chosen by the last toggleDirection call, so each axis keeps its own tilt across
 * switches. The on-screen preview and the exported bitmap use the same warpMatrix, so both show
 * the same shape. The preview is then scaled to fit and centred inside the padding.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Perspective tool of the crop editor: shows a bitmap tilted around its vertical axis (horizontal
 * direction) or its horizontal axis (vertical direction). Slider progress 0..100 maps to a tilt of
 * -1..1, 50 being flat; the tilted edge is pulled in by up to a quarter of the image.
 */
class PerspectiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    /**
     * Selects which tilt updatePerspective writes; both the preview and the export always apply
     * both tilts.
     */
    private var horizontal = true
    private var horizontalTilt = 0f
    private var verticalTilt = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val drawMatrix = Matrix()

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        horizontalTilt = 0f
        verticalTilt = 0f
        invalidate()
    }

    /**
     * Only changes which tilt the next updatePerspective call sets; it neither resets a tilt nor
     * redraws.
     */
    fun toggleDirection(horizontal: Boolean) {
        this.horizontal = horizontal
    }

    fun updatePerspective(progress: Int) {
        // Progress is clamped first, then mapped: 75 gives (75 - 50) / 50 = 0.5, 0 gives -1, and
        // 150 is clamped to 100, giving 1.
        val tilt = (progress.coerceIn(0, 100) - 50) / 50f
        if (horizontal) horizontalTilt = tilt else verticalTilt = tilt
        invalidate()
    }

    /** The warped image at the source's own size; the uncovered corners stay transparent. */
    fun getPerspectiveChangedBitmap(): Bitmap {
        // Throws NullPointerException if setBitmap has not been called yet.
        val source = bitmap!!
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(source, warpMatrix(source.width.toFloat(), source.height.toFloat()), paint)
        return result
    }

    private fun warpMatrix(w: Float, h: Float): Matrix {
        // Only one edge of each pair is pulled in, chosen by the tilt's sign. Each inset is scaled
        // by the other dimension: a horizontal tilt moves the left or right edge's ends
        // vertically. For example, h = 1000 and horizontalTilt = -0.5 give left = 0.5 * 0.25 *
        // 1000 = 125, so the left edge spans y 125..875 and the right edge stays full height.
        val left = maxOf(0f, -horizontalTilt) * MAX_INSET * h
        val right = maxOf(0f, horizontalTilt) * MAX_INSET * h
        val top = maxOf(0f, -verticalTilt) * MAX_INSET * w
        val bottom = maxOf(0f, verticalTilt) * MAX_INSET * w
        // Corners in the order top-left, top-right, bottom-right, bottom-left; dst lists its (x,
        // y) pairs in that same order.
        val src = floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h)
        val dst = floatArrayOf(
            top, left,
            w - top, right,
            w - bottom, h - right,
            bottom, h - left
        )
        // With four point pairs, setPolyToPoly computes a full perspective transform, not just an
        // affine one.
        return Matrix().apply { setPolyToPoly(src, 0, dst, 0, 4) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        // Skips drawing before layout or when padding leaves no room, which would otherwise give a
        // zero or negative scale.
        if (availableWidth <= 0f || availableHeight <= 0f) return
        // Fit-centre scale: with 500x800 available and a 1000x1000 bitmap, min(0.5, 0.8) = 0.5.
        val scale = minOf(availableWidth / source.width, availableHeight / source.height)
        // The warp is applied in bitmap coordinates first, so postScale and postTranslate act on
        // the already-warped shape. Reversing this order would warp by screen-sized insets.
        drawMatrix.set(warpMatrix(source.width.toFloat(), source.height.toFloat()))
        drawMatrix.postScale(scale, scale)
        // Centres the leftover space: in the example above, x = (500 - 500) / 2 = 0 and y = (800 -
        // 500) / 2 = 150, plus the padding.
        drawMatrix.postTranslate(
            paddingLeft + (availableWidth - source.width * scale) / 2f,
            paddingTop + (availableHeight - source.height * scale) / 2f
        )
        canvas.drawBitmap(source, drawMatrix, paint)
    }

    private companion object {
        /**
         * At tilt ±1 each end of the tilted edge moves in by a quarter of the other dimension,
         * leaving that edge half its length.
         */
        const val MAX_INSET = 0.25f
    }
}
