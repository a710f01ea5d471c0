/*
 * Shows a tappable sample card: a 16:9 result image with an arrow and a "change background" label
 * laid over its bottom-right corner. The Box stacks its children, so the Column draws on top of
 * the image. Tapping anywhere on the card, overlay included, calls onTryNowClick once per tap.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.foundation.Image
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
fun AnimatedBgRemoverAfterSample(
    onTryNowClick: () -> Unit
) {
    val context = LocalContext.current

    // Shadow comes before the size modifiers and uses the same 10dp rounded shape; clickable is on
    // the outer Box, so the whole card area is the touch target.
    Box(
        modifier = Modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable { onTryNowClick() }
    ) {
        // FillBounds stretches the picture to exactly fill the 16:9 area, so a source image with a
        // different ratio is distorted rather than cropped.
        Image(
            painter = painterResource(R.drawable.animatedbgremoverafter),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillBounds
        )

        // BottomEnd pins the overlay to the bottom-right corner, and the 10dp padding keeps it off
        // the card's edges.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp)
        ) {
            // The 40dp square arrow sits 20dp above the label and is right-aligned inside the
            // Column, so it lines up with the end of the text.
            Image(painterResource(R.drawable.filled_arrow),null,
                contentScale = ContentScale.FillBounds, modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f))
            // The text is white with no background behind it, so it depends on the sample image
            // being dark enough near the bottom-right corner to stay readable.
            Text(
                text = stringResource(R.string.change_background),
                modifier = Modifier.align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold)),
            )
        }
    }
}
