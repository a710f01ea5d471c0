/*
 * Draws a tappable 16:9 promo card for the video background remover: a stretched sample image, a
 * dark corner gradient, a centered play icon, and an arrow above a title in the bottom-right
 * corner. Box children are drawn in order, so each later child paints over the ones before it. A
 * tap anywhere on the card calls the supplied callback.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ai.art.aiart.aiartmaker.R

/**
 * Holds no state, and the caller decides what a tap does through onTryNowClick.
 */
@Composable
fun VideoBgRemoverAfterSample(onTryNowClick: () -> Unit) {

    // With clip = false only the shadow follows the 10dp rounded shape, and the children are not
    // clipped to it. The height follows the width, so a 320dp-wide card is 180dp tall.
    Box(
        modifier = Modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(10.dp),
                clip = false
            )
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable {
                // The whole card, overlays included, is the tap target, since the play icon and
                // arrow have no click handlers of their own.
                onTryNowClick.invoke()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the drawable to exactly fill the 16:9 box, which distorts it if the
        // drawable has another ratio.
        Image(
            painter = painterResource(R.drawable.videobgremoverafter),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillBounds
        )

        // Offset.Infinite as the start point means the bottom-right corner, so the 30% black shade
        // sits behind the title and fades toward the top-left, giving the white text contrast.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.3f),
                            Color.Transparent
                        ),
                        start = Offset.Infinite,
                        end = Offset.Zero
                    )
                )
        )

        // Declared after the overlay, so the gradient does not darken it.
        Image(
            painter = painterResource(R.drawable.ic_play_icon),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.Center)
                .aspectRatio(1f),
            contentScale = ContentScale.FillBounds
        )

        // Both children align End, so the arrow and title stack flush right, inset 10dp from the
        // card edges.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The 20dp bottom padding sets the gap between the arrow and the title.
            Image(
                painter = painterResource(R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )

            Text(
                text = stringResource(R.string.video_bg_remover),
                modifier = Modifier.align(Alignment.End), // Aligns Text to the end of the Column
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            )
        }
    }
}
