/*
 * Draws a tappable 16:9 sample card that shows the recolored result image, with an arrow icon
 * stacked above a white bold caption in the bottom-right corner. Every tap anywhere on the card
 * goes to the caller's onTryNowClick, and the composable keeps no state of its own.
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
fun RecolorAfterSample(
    onTryNowClick: () -> Unit,
) {

    // The card and its background image share this ratio, so both get the same height for a given
    // width; a 360 dp wide card is 202.5 dp tall.
    val aspectRatio = 16f / 9f

    // Box draws its children in order, so the image comes first and the column is painted on top
    // of it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .shadow(1.dp, shape = RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .clickable { onTryNowClick() }
    ) {

        // FillBounds stretches the drawable to fill the card exactly, distorting it if its own
        // ratio is not 16:9.
        Image(
            contentScale = ContentScale.FillBounds,
            painter = painterResource(id = R.drawable.recolor_after),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp)
        ) {

            // The icon is sized to 40 dp before aspectRatio(1f), so it stays square and sits at
            // the right edge above the caption.
            Image(
                contentScale = ContentScale.FillBounds,
                painter = painterResource(id = R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f)
            )

            Text(
                modifier = Modifier.align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold)),
                text = stringResource(R.string.re_color_photo),
            )
        }

    }
}
