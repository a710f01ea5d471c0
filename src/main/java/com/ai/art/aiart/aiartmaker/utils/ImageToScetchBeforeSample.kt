/*
 * Draws a tappable 16:9 card showing a full-width sample picture, with an arrow icon stacked above
 * a white bold caption in its bottom-right corner. The whole card passes taps to the caller's
 * onTryNowClick. It keeps no state, so each recomposition redraws the same drawables and string
 * resource.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ai.art.aiart.aiartmaker.R

@Composable
fun ImageToScetchBeforeSample(onTryNowClick: () -> Unit) {
    // The shadow uses clip = false, so the 10dp rounded shape only shapes the shadow and the
    // picture's corners stay square. Clickable comes after aspectRatio, so it covers the full 16:9
    // area.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(10.dp), clip = false
            )
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable {
                onTryNowClick()

            },
    ) {
        // FillBounds stretches the drawable to exactly fill the 16:9 box, distorting it if its own
        // ratio differs. A null contentDescription leaves it unannounced to accessibility
        // services.
        Image(
            painter = painterResource(R.drawable.its_before),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillBounds,
        )


        // Aligning the column BottomEnd overrides the Box's TopStart default, and the 10dp padding
        // keeps the overlay off the card's edges.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Padding is applied before size, so the 20dp bottom gap lies outside the 40dp square
            // that shows the arrow.
            Image(
                painter = painterResource(R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds,
            )

            Text(
                stringResource(R.string.image_to_sketch),
                modifier = Modifier.align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            )


        }
    }
}
