// Stand-in for the Compose before/after slider com.selletra.beforeafter (its R.java is in the tree),
// which no registry here serves; written from its callers. The two contents are stacked; a vertical
// divider with a round thumb splits them: "before" shows left of it, "after" right of it. Dragging
// sideways anywhere on the layout moves the divider; progress is its position, 0 (left edge) to 100
// (right edge), 50 at first. The start and end callbacks get the progress when a drag starts and ends.
package com.selletra.beforeafter

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

@Composable
fun BeforeAfterLayout(
    modifier: Modifier = Modifier,
    sliderMoveStartCallback: (Float) -> Unit = {},
    sliderMoveEndCallback: (Float) -> Unit = {},
    overlayStyle: OverlayStyle = OverlayStyle(),
    before: @Composable () -> Unit,
    after: @Composable () -> Unit,
    beforeLabel: @Composable BoxScope.() -> Unit = {},
    afterLabel: @Composable BoxScope.() -> Unit = {},
) {
    var progress by remember { mutableFloatStateOf(50f) }
    val onStart by rememberUpdatedState(sliderMoveStartCallback)
    val onEnd by rememberUpdatedState(sliderMoveEndCallback)
    Box(
        modifier.pointerInput(Unit) {
            detectHorizontalDragGestures(
                onDragStart = { onStart(progress) },
                onDragEnd = { onEnd(progress) },
                onDragCancel = { onEnd(progress) },
            ) { change, dragAmount ->
                change.consume()
                if (size.width > 0) {
                    progress = (progress + dragAmount / size.width * 100f).coerceIn(0f, 100f)
                }
            }
        }
    ) {
        Box(Modifier.showSide(leftOfDivider = false) { progress }) {
            after()
            afterLabel()
        }
        Box(Modifier.showSide(leftOfDivider = true) { progress }) {
            before()
            beforeLabel()
        }
        Canvas(Modifier.matchParentSize()) {
            val x = size.width * progress / 100f
            val y = size.height / 2f
            val radius = overlayStyle.width.toPx() / 2f
            drawLine(Color.White, Offset(x, 0f), Offset(x, size.height), strokeWidth = 2.dp.toPx())
            drawCircle(Color.White, radius, Offset(x, y))
            // Two arrowheads, pointing left and right, inside the thumb.
            val tip = radius * 0.7f
            val base = radius * 0.2f
            val half = radius * 0.3f
            val arrows = Path().apply {
                moveTo(x - tip, y); lineTo(x - base, y - half); lineTo(x - base, y + half); close()
                moveTo(x + tip, y); lineTo(x + base, y - half); lineTo(x + base, y + half); close()
            }
            drawPath(arrows, Color.DarkGray)
        }
    }
}

/** Draws only the part of the content on one side of the divider at [progress] (0–100). */
private fun Modifier.showSide(leftOfDivider: Boolean, progress: () -> Float): Modifier = drawWithContent {
    val x = size.width * progress() / 100f
    clipRect(left = if (leftOfDivider) 0f else x, right = if (leftOfDivider) x else size.width) {
        this@drawWithContent.drawContent()
    }
}
