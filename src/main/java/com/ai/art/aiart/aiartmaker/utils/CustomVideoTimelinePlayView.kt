/*
 * Draws a strip of video frames between two handles, dims what lies outside the chosen window, and
 * draws a play line inside it. Frames are read on a background thread started by setVideoPath or a
 * width change, and they are kept only if the Uri still matches when they arrive. A touch picks
 * its target on ACTION_DOWN, and moveTo clamps each move to the window length bounds and reports
 * it to the delegate.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Trim timeline of the video trim screen: a strip of frames from the video with a left and a right
 * handle that choose the window, and a play head inside it. Positions are fractions 0..1 of the
 * whole video; setProgress and the play head work inside the window (0 = left handle, 1 = right).
 */
class CustomVideoTimelinePlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called on the UI thread during a drag. The left, right and play values are fractions of the
     * whole video, unlike setProgress, which takes a fraction of the window.
     */
    interface VideoTimelineViewDelegate {
        fun onLeftProgressChanged(progress: Float)
        fun onRightProgressChanged(progress: Float)
        fun onPlayProgressChanged(progress: Float)
        fun didStartDragging()
        fun didStopDragging()
    }

    var leftProgress = 0f
        private set
    var rightProgress = 1f
        private set
    /**
     * Position within the window, not the whole video, so moving a handle also moves the drawn
     * play line. It is not clamped when set, only when read for drawing and hit-testing.
     */
    private var playProgress = 0f
    private var minProgressDiff = 0f
    private var maxProgressDiff = 1f
    private var delegate: VideoTimelineViewDelegate? = null
    private var frames: List<Bitmap> = emptyList()
    private var videoUri: Uri? = null
    /**
     * onSizeChanged reloads only when the new width differs from this.
     */
    private var loadedForWidth = 0

    private enum class Drag { NONE, LEFT, RIGHT, PLAY }
    private var dragging = Drag.NONE

    private val density = resources.displayMetrics.density
    /**
     * The strip is inset by one handle width on each side so both handles fit inside the view.
     */
    private val handleWidth = 12 * density
    private val framePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val playPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 2 * density }
    private val emptyPaint = Paint().apply { color = Color.DKGRAY }

    /**
     * Widens a window that is too narrow, moving the right edge first and then the left if the
     * right hit the end: left 0.9, right 0.95 and value 0.2 give right 1.0 and left 0.8.
     */
    fun setMinProgressDiff(value: Float) {
        minProgressDiff = value
        if (rightProgress - leftProgress < minProgressDiff) {
            rightProgress = (leftProgress + minProgressDiff).coerceAtMost(1f)
            leftProgress = (rightProgress - minProgressDiff).coerceAtLeast(0f)
        }
        invalidate()
    }

    /**
     * Shrinks a window that is too long by pulling in the right edge only: left 0.1, right 0.9 and
     * value 0.5 give right 0.6. No delegate callback is made here.
     */
    fun setMaxProgressDiff(value: Float) {
        maxProgressDiff = value
        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff
        }
        invalidate()
    }

    /** Limits the window so that its share of originalSize stays within maxSize. */
    fun setMaxVideoSize(maxSize: Long, originalSize: Long) {
        // maxSize 50 and originalSize 200 give 0.25, and minOf keeps any tighter limit already
        // set. A video within maxSize leaves the limit unchanged.
        if (originalSize > maxSize && originalSize > 0) {
            setMaxProgressDiff(minOf(maxProgressDiff, maxSize.toFloat() / originalSize))
        }
    }

    fun setDelegate(delegate: VideoTimelineViewDelegate?) {
        this.delegate = delegate
    }

    fun setProgress(progress: Float) {
        playProgress = progress
        invalidate()
    }

    fun setVideoPath(uri: Uri?) {
        // An equal Uri leaves frames and any running load alone. Otherwise the old frames are
        // dropped at once, and loading starts now only if the view has a width; if not,
        // onSizeChanged starts it.
        if (uri == videoUri) return
        videoUri = uri
        frames = emptyList()
        invalidate()
        if (width > 0) loadFrames()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A change of height alone does not reload, even though the frame count depends on the
        // height.
        if (w != loadedForWidth) loadFrames()
    }

    private fun loadFrames() {
        val uri = videoUri ?: return
        val stripWidth = width - 2 * handleWidth
        val frameHeight = (height - paddingTop - paddingBottom).toFloat()
        if (stripWidth <= 0f || frameHeight <= 0f) return
        loadedForWidth = width
        // Frames come out about as wide as they are tall. Width 324 at density 2 leaves a 276 px
        // strip, and with a frame height of 60 this gives 276 / 60 = 4, plus one, so 5 frames; at
        // least one is always requested.
        val count = maxOf(1, (stripWidth / frameHeight).toInt() + 1)
        val appContext = context.applicationContext
        Thread {
            val loaded = ArrayList<Bitmap>()
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(appContext, uri)
                val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                for (i in 0 until count) {
                    // Times are spread evenly from zero: 10000 ms and 5 frames give 0, 2, 4, 6 and
                    // 8 s, in microseconds. A missing duration gives 0, so every frame is
                    // requested at the start.
                    val timeUs = durationMs * 1000L * i / count
                    // OPTION_CLOSEST_SYNC takes the nearest sync frame, and null results are
                    // skipped, so fewer than count frames may arrive.
                    retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let { loaded.add(it) }
                }
            } catch (e: Exception) {
                Log.e("VideoTimeline", "Unable to read frames of $uri", e)
            } finally {
                try { retriever.release() } catch (_: Exception) {}
            }
            // Runs on the UI thread. Frames read before an exception are still shown, and a result
            // for a Uri that setVideoPath has since replaced is dropped.
            post {
                if (uri == videoUri) {
                    frames = loaded
                    invalidate()
                }
            }
        }.start()
    }

    private fun stripLeft() = handleWidth
    private fun stripWidth() = width - 2 * handleWidth
    /**
     * xOf and fractionOf convert between fractions and x: with width 324 and handles 24 wide, x
     * 162 gives (162 - 24) / 276 = 0.5, and fractionOf clamps the result to 0..1.
     */
    private fun xOf(fraction: Float) = stripLeft() + fraction * stripWidth()
    private fun fractionOf(x: Float) = ((x - stripLeft()) / stripWidth()).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val stripWidth = stripWidth()
        if (stripWidth <= 0f || bottom <= top) return
        val left = stripLeft()
        if (frames.isEmpty()) {
            canvas.drawRect(left, top, left + stripWidth, bottom, emptyPaint)
        } else {
            // The strip is split over the frames actually loaded, so any missing frames widen the
            // others rather than leaving gaps.
            val frameWidth = stripWidth / frames.size
            frames.forEachIndexed { i, frame ->
                val dst = RectF(left + i * frameWidth, top, left + (i + 1) * frameWidth, bottom)
                canvas.drawBitmap(frame, centreCrop(frame, dst), dst, framePaint)
            }
        }
        val startX = xOf(leftProgress)
        val endX = xOf(rightProgress)
        canvas.drawRect(left, top, startX, bottom, dimPaint)
        canvas.drawRect(endX, top, left + stripWidth, bottom, dimPaint)
        // Handles outside the window, frame lines along its top and bottom
        canvas.drawRect(startX - handleWidth, top, startX, bottom, handlePaint)
        canvas.drawRect(endX, top, endX + handleWidth, bottom, handlePaint)
        canvas.drawRect(startX, top, endX, top + 2 * density, handlePaint)
        canvas.drawRect(startX, bottom - 2 * density, endX, bottom, handlePaint)
        val playX = startX + playProgress.coerceIn(0f, 1f) * (endX - startX)
        canvas.drawLine(playX, top, playX, bottom, playPaint)
    }

    /**
     * Takes the centred part of the frame that has the slot's aspect ratio: a 1920×1080 frame in a
     * 55×60 slot keeps a width of 1080 × 0.917 ≈ 990, starting at x 465.
     */
    private fun centreCrop(frame: Bitmap, dst: RectF): Rect {
        val dstRatio = dst.width() / dst.height()
        val frameRatio = frame.width.toFloat() / frame.height
        return if (frameRatio > dstRatio) {
            val w = (frame.height * dstRatio).toInt()
            val x = (frame.width - w) / 2
            Rect(x, 0, x + w, frame.height)
        } else {
            val h = (frame.width / dstRatio).toInt()
            val y = (frame.height - h) / 2
            Rect(0, y, frame.width, y + h)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (stripWidth() <= 0f) return false
        val x = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val startX = xOf(leftProgress)
                val endX = xOf(rightProgress)
                val playX = startX + playProgress.coerceIn(0f, 1f) * (endX - startX)
                val reach = handleWidth * 1.5f
                // The zones are tested in order, so on a narrow window where the two handle zones
                // overlap, the left handle wins. Any touch inside the window that is not on a
                // handle drags the play head.
                dragging = when {
                    x in (startX - reach)..(startX + handleWidth / 2) -> Drag.LEFT
                    x in (endX - handleWidth / 2)..(endX + reach) -> Drag.RIGHT
                    abs(x - playX) <= reach || x in startX..endX -> Drag.PLAY
                    else -> Drag.NONE
                }
                // Returning false on ACTION_DOWN leaves this gesture and its later events to other
                // views.
                if (dragging == Drag.NONE) return false
                // Stops scrolling parents from taking over the drag once it has begun.
                parent?.requestDisallowInterceptTouchEvent(true)
                delegate?.didStartDragging()
                moveTo(x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == Drag.NONE) return false
                moveTo(x)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging == Drag.NONE) return false
                dragging = Drag.NONE
                delegate?.didStopDragging()
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveTo(x: Float) {
        val fraction = fractionOf(x)
        when (dragging) {
            Drag.LEFT -> {
                // Example: right 0.8, min 0.1 and max 0.5 give low 0.3 and high 0.7, so a finger
                // at 0.1 stops at 0.3. maxOf keeps high from dropping below low.
                val low = maxOf(0f, rightProgress - maxProgressDiff)
                val high = maxOf(low, rightProgress - minProgressDiff)
                leftProgress = fraction.coerceIn(low, high)
                delegate?.onLeftProgressChanged(leftProgress)
            }
            Drag.RIGHT -> {
                val high = minOf(1f, leftProgress + maxProgressDiff)
                val low = minOf(high, leftProgress + minProgressDiff)
                rightProgress = fraction.coerceIn(low, high)
                delegate?.onRightProgressChanged(rightProgress)
            }
            Drag.PLAY -> {
                // The delegate gets the absolute fraction while the view keeps the relative one:
                // left 0.2, right 0.6 and a finger at 0.5 report 0.5 and store 0.75. A zero-length
                // window stores 0.
                val absolute = fraction.coerceIn(leftProgress, rightProgress)
                val window = rightProgress - leftProgress
                playProgress = if (window > 0f) (absolute - leftProgress) / window else 0f
                delegate?.onPlayProgressChanged(absolute)
            }
            Drag.NONE -> {}
        }
        invalidate()
    }
}
