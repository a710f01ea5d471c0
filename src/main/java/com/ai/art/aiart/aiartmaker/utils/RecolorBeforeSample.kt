/*
 * Shows a tappable 16:9 promo card: a full-width sample image with a light shadow, with an arrow
 * icon stacked above a white bold caption in its bottom-right corner. The composable keeps no
 * state and only forwards taps to the caller's onTryNowClick lambda.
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
fun RecolorBeforeSample(
    onTryNowClick: () -> Unit
) {
    // The width and the 16:9 ratio together set the height, so 360dp wide gives about 202.5dp
    // tall. Taps anywhere on the card reach onTryNowClick, because the card's children have no
    // click handlers of their own.
    Box(
        modifier = Modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
            .aspectRatio(16f/9f)
            .clickable { onTryNowClick() }
    ) {
        // FillBounds stretches the drawable to exactly this 16:9 area, so a drawable with another
        // ratio is distorted.
        Image(
            painter = painterResource(id = R.drawable.recolor_before),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f/9f),
            contentScale = ContentScale.FillBounds
        )
        // BottomEnd pins the arrow and caption group to the lower-right corner, inset by 10dp.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Aligning End right-aligns the arrow with the caption, and the 20dp bottom padding
            // spaces it above the text.
            Image(
                painter = painterResource(id = R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 0.dp, bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )

            Text(
                text = stringResource(id = R.string.re_color_photo),
                modifier = Modifier
                    .align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            )
        }
    }
}
