/*
 * Shows a tappable 16:9 sample card for background changing: a stretched preview image fills the
 * box, and an arrow icon sits above a white bold caption in the bottom-right corner. Tapping
 * anywhere on the card calls onTryNowClick, which is the only way the caller learns about a tap.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ai.art.aiart.aiartmaker.R

@Composable
fun AnimatedBgRemoverBeforeSample(
    onTryNowClick: () -> Unit
) {
    val context = LocalContext.current
    // The modifiers apply in order. The shadow uses a 10dp rounded outline, but clip is false, so
    // the image keeps square corners. Because clickable comes last, the tap area covers the whole
    // 16:9 box; for example, 360dp of width gives 202.5dp of height.
    Box(
        modifier = Modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(10.dp), clip = false)
            .fillMaxWidth()
            .aspectRatio(16 / 9f)
            .clickable { onTryNowClick() }
    ) {
        // FillBounds stretches the drawable to exactly the box's 16:9 size whatever its own ratio,
        // so a differently shaped drawable is distorted rather than cropped.
        Image(
            painter = painterResource(R.drawable.animatedbgremoverbefore),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f),
            contentScale = ContentScale.FillBounds
        )

        // The column is pinned to the bottom-right corner, 10dp in from each edge. Each child
        // aligns End, so the arrow and caption line up on their right edges.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 40dp square arrow leaves a 20dp gap above the caption.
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

            // The caption is a string resource, so its text follows the resource locale of the
            // hosting context.
            Text(
                text = stringResource(R.string.change_background),
                modifier = Modifier.align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(
                    Font(R.font.inter_bold)
                )
            )
        }
    }
}
