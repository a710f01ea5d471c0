/*
 * Draws a tappable 16:9 card that shows a sample image, with an arrow icon and a text label
 * stacked at its bottom-right corner. Tapping anywhere on the card calls the callback the caller
 * passes in. The Box draws its children in order, so the icon and label appear on top of the
 * image.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ai.art.aiart.aiartmaker.R

@Composable
fun ImageToScetchAfterSample(onTryNowClick: () -> Unit) {
    // The shadow has a positive elevation, so its default clipping trims the card to 10 dp rounded
    // corners. Because clickable comes after the sizing modifiers, the whole 16:9 area responds to
    // taps.
    Box(
        modifier = Modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(
                    10.dp
                )
            )
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable {




                // Each tap calls the callback once. The card holds no state of its own.
                onTryNowClick()
            }
            ,
    ) {
        // FillBounds stretches the drawable to fill the 16:9 box. A source with a different ratio
        // is distorted, not cropped.
        Image(
            painter = painterResource(id = R.drawable.its_after),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(
                    16f / 9f
                ),
            contentScale = ContentScale.FillBounds
        )

        // The 10 dp padding insets the column from the bottom-right corner of the card.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp)
        ) {
            // The bottom padding comes before size, so the 20 dp sits outside the 40 dp square and
            // leaves a gap above the label.
            Image(
                painter = painterResource(id = R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        bottom = 20.dp
                    )
                    .size(
                        40.dp
                    )
                    .align(
                        Alignment.End
                    )
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )
            // The label is right-aligned so it lines up with the arrow above it.
            Text(
                text = stringResource(id = R.string.image_to_sketch),
                modifier = Modifier
                    .align(
                        Alignment.End
                    ),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            )
        }
    }
}
