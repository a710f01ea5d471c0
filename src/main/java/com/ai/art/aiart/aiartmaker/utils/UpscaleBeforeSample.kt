/*
 * Draws a tappable 16:9 sample card: a before-upscale image fills it, and an arrow icon with a
 * white bold caption sits over its lower-right corner. Box stacks its children in order, so the
 * Column is drawn on top of the image.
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
fun UpscaleBeforeSample(
    onTryNowClick: () -> Unit
) {
    // shadow with an elevation above zero also clips by default, so the 10dp rounded corners trim
    // the image too. clickable comes after aspectRatio, so the whole card is the tap target.
    Box(
        modifier = Modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable {
                onTryNowClick()
            }
    ) {
        // FillBounds stretches the drawable to the exact 16:9 bounds, distorting it if its own
        // ratio differs. A null description lets screen readers skip it.
        Image(
            painter = painterResource(id = R.drawable.upscale_before),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillBounds
        )

        // Padding after align keeps the icon and caption 10dp in from the card's bottom and right
        // edges.
        Column(modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(10.dp)) {
            // The 20dp bottom padding separates the arrow from the caption. aspectRatio(1f) keeps
            // the 40dp box square.
            Image(
                painter = painterResource(id = R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End).aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )

            Text(
                modifier = Modifier.align(Alignment.End),
                text = stringResource(id = R.string.upscale_photo),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            )
        }
    }
}
