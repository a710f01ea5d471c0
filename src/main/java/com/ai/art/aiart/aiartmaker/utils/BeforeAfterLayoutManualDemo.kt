/*
 * Shows two bitmaps in a before/after comparison using the beforeafter library's
 * BeforeAfterLayout, inside a padded column pinned to the top-left. Each side draws its bitmap
 * through DemoImage, and the slider's drag start and end print the reported progress to standard
 * output.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.selletra.beforeafter.BeforeAfterLayout
import com.selletra.beforeafter.OverlayStyle

@Composable
fun BeforeAfterLayoutManualDemo(
    beforeImageBitmap: ImageBitmap,
    afterImageBitmap: ImageBitmap
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val overlayStyle = OverlayStyle(
            width = 65.dp

        )

        // remember with no keys keeps one lambda instance across recompositions, so the layout
        // receives the same callback each time.
        val sliderMoveStartCallback: (Float) -> Unit = remember {
            ({ progress -> println("Slider move: Start | Progress: $progress") })
        }

        val sliderMoveEndCallback: (Float) -> Unit = remember {
            ({ progress ->
                println("Slider move: End | Progress: $progress")
            })
        }

        // The empty label lambdas draw no before or after captions.
        BeforeAfterLayout(
            modifier = Modifier,
            sliderMoveStartCallback = sliderMoveStartCallback,
            sliderMoveEndCallback = sliderMoveEndCallback,
            overlayStyle = overlayStyle,
            before = { DemoImage(beforeImageBitmap) },
            after = { DemoImage(afterImageBitmap) },
            beforeLabel = {},
            afterLabel = {}
        )

    }
}

/**
 * ContentScale.Inside scales a bitmap down to fit but never enlarges it, so a narrow bitmap keeps
 * its own size; the null description leaves the image unannounced by accessibility services.
 */
@Composable
private fun DemoImage(bitmap: ImageBitmap) {
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(),
        contentScale = ContentScale.Inside
    )
}
