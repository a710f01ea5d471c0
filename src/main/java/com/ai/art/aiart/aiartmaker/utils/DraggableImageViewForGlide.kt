/*
 * An image view the user drags with one finger, pinches to scale and twists with two fingers to
 * rotate. Scale and rotation build up across gestures in scaleFactor and currentRotationAngle. The
 * touch listener passes every event to both gesture detectors first and then handles dragging,
 * unless isMoveable(false) has turned dragging off. getVideoDimensions reports the resulting
 * transform, with the translation turned back into the view's unrotated axes.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.content.Context
import android.graphics.Matrix
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.atan2

class DraggableImageViewForGlide @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var isMoveAbleImage = true
    /**
     * The offset from the finger's raw screen position to the view's position, taken when a touch
     * starts. A NaN in dX marks that it must be taken again on the next move.
     */
    private var dX = 0f
    private var dY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * True while a second finger is down, so a pinch or twist does not also drag the view.
     */
    private var pointerDown = false

    /**
     * The scale built up over all pinches, held within 0.1 to 10.
     */
    private var scaleFactor = 1.0f
    private var currentRotationAngle = 0f
    private var vibrator: Vibrator? = null


    // Scale Gesture Detector
    private val scaleGestureDetector =
        ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // The detector's factor is the ratio since the previous event, so multiplying
                // builds up the total. For example, 2.0 × 6 gives 12, which is then clamped to 10.
                scaleFactor *= detector.scaleFactor
                scaleFactor = scaleFactor.coerceIn(0.1f, 10f)

                // Apply scaling on both X and Y axes
                scaleX = scaleFactor
                scaleY = scaleFactor

                return true
            }
        })

    // Rotation Gesture Detector
    private val rotationGestureDetector = object {
        // The angle of the line between pointers 0 and 1 at the last handled event.
        var initialAngle = 0f

        // atan2 gives radians in (-π, π], converted here to degrees. It reads pointer indexes 0
        // and 1, so callers check for two pointers first.
        private fun getAngle(event: MotionEvent): Float {
            val dx = event.getX(1) - event.getX(0)
            val dy = event.getY(1) - event.getY(0)
            return Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        }

        fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (event.pointerCount == 2) {
                        initialAngle = getAngle(event)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (event.pointerCount == 2) {
                        val currentAngle = getAngle(event)
                        val rotateDegrees = currentAngle - initialAngle
                        currentRotationAngle += rotateDegrees

                        // Apply rotation to the view
                        rotation = currentRotationAngle
                        // Resetting the baseline makes each move add only its own change; without
                        // it, earlier turning would be added again on every move.
                        initialAngle = currentAngle
                    }
                }
            }
            return true
        }
    }

    init {
        scaleX = scaleFactor
        scaleY = scaleFactor
        vibrator =context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        translationX = 0f
        translationY = 0f

        setOnTouchListener { view, event ->
            // Handle gesture detectors first
            scaleGestureDetector.onTouchEvent(event)
            rotationGestureDetector.onTouchEvent(event)

            // Only dragging is skipped, and the event is still consumed.
            if (!isMoveAbleImage){
                return@setOnTouchListener  true;
            }

            var handled = true

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // For example, with view.x 100 and rawX 300, dX is -200; when the finger
                    // reaches 350, the view moves to 150, keeping the grabbed point under the
                    // finger.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY


                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    pointerDown = true
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    pointerDown = false
                    // The finger left down may not be the one dX and dY were taken from, so the
                    // next move takes them again from it.
                    dX = Float.NaN
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!pointerDown) {
                        // Only dX is checked because dX and dY are always set together.
                        if (dX.isNaN()) {
                            dX = view.x - event.rawX
                            dY = view.y - event.rawY
                        }
                        val x = event.rawX + dX
                        val y = event.rawY + dY
                        // A zero-length animation places the view at once. Setting x and y through
                        // animate changes translationX and translationY, which is the state
                        // updateVideoDimensions reads later.
                        view.animate().x(x).y(y).setDuration(0).start()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Release is consumed without further action
                }

                else -> handled = false
            }
            handled
        }
    }

    /**
     * Rotates the translation vector about the origin by the opposite angle, expressing it in the
     * view's unrotated axes. For example, (10, 0) with a rotation of 90 maps to (0, -10).
     */
    private fun getCorrectedTranslation(
        translateX: Float,
        translateY: Float,
        rotationAngle: Float
    ): Pair<Float, Float> {
        val matrix = Matrix()
        matrix.postRotate(-rotationAngle) // Undo the rotation

        val point = floatArrayOf(translateX, translateY)
        matrix.mapPoints(point) // Apply the transformation

        return Pair(point[0], point[1]) // Return translateX, translateY
    }

    /**
     * Only reads the current gesture state and changes nothing; width and height are the size of
     * the target frame.
     */
    private fun updateVideoDimensions(width: Int, height: Int): VideoDimensions {
        val rawTranslateX =this.translationX
        val rawTranslateY = this.translationY

        val (translateX, translateY) = getCorrectedTranslation(rawTranslateX, rawTranslateY, currentRotationAngle)

        return VideoDimensions(
            translateX = translateX,
            translateY = translateY,
            rotation = currentRotationAngle,
            // renderOverlay fits the width x height frame inside a size x size square, so the longer
            // side keeps the frame at the view's own scale whatever its shape.
            size = maxOf(width, height) * scaleFactor,
            scale = scaleFactor
        )
    }

    /**
     * Turns only one-finger dragging on or off; scaling and rotation are unaffected.
     */
    fun isMoveable(isMove: Boolean = true){
        isMoveAbleImage = isMove
        invalidate();
    }

    /**
     * The result reflects all gestures applied so far, measured against the frame size the caller
     * passes.
     */
    fun getVideoDimensions(width: Int, height: Int): VideoDimensions {
        return updateVideoDimensions(width ,height)
    }

}
