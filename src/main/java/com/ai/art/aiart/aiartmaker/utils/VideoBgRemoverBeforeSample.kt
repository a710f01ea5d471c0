/*
 * Draws a tappable 16:9 sample card for the video background remover. The card shows a "before"
 * image, a dark corner gradient, a centered play icon, and an arrow above a label in the
 * bottom-right corner. Children of the outer Box are stacked in declaration order, so each later
 * layer draws over the earlier ones. Any tap on the card calls onTryNowClick, and the composable
 * keeps no state of its own.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ai.art.aiart.aiartmaker.R

@Composable
fun VideoBgRemoverBeforeSample(onTryNowClick: () -> Unit) {

    // Height follows width at 9/16, so a 320dp-wide card is 180dp tall. Because shadow comes first
    // with a nonzero elevation, it also clips every layer to the 10dp rounded corners.
    Box(
        modifier = Modifier
            .shadow(1.dp, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable {
                onTryNowClick()
            },
    ) {
        // FillBounds stretches the drawable to fill the 16:9 area exactly, so a drawable with
        // another ratio is distorted rather than cropped.
        Image(
            painter = painterResource(R.drawable.videobgremoverbefore),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
        )
        // Offset.Infinite resolves to the bottom-right of this box, so 30% black at that corner
        // fades to transparent at the top-left, darkening the area behind the label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(
                    brush = androidx.compose.ui.graphics.Brush.linearGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.3f),
                            Color.Transparent
                        ),
                        start = Offset.Infinite,
                        end = Offset.Zero
                    )
                )
        )
        // Size comes before aspectRatio, so the play icon stays a 50dp square in the card's
        // center.
        Image(
            painter = painterResource(R.drawable.ic_play_icon),
            modifier = Modifier
                .size(50.dp)
                .align(Alignment.Center)
                .aspectRatio(1f),
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp),

            ) {
            // The bottom padding comes before size, so it leaves a 20dp gap above the label while
            // the icon itself stays 40dp.
            Image(
                painter = painterResource(R.drawable.filled_arrow),
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.video_bg_remover),
                modifier = Modifier.align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold)),
            )
        }
    }
}
