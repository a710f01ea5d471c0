/*
 * Draws a clickable 16:9 sample card: a before-enhancement image fills the card, and an arrow icon
 * sits above a bold white label in the bottom-right corner. A tap anywhere on the card calls
 * onTryNowClick, and the card keeps no state of its own.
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
fun EnhanceBeforeSample(onTryNowClick: () -> Unit) {
    // The click handler is on the outer Box, so taps on the image, the arrow or the label all
    // reach onTryNowClick. Because the shadow elevation is above zero, shadow also clips the
    // content to the 10dp rounded corners.
    Box(
        modifier = Modifier
            .shadow(1.dp, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable { onTryNowClick() }
    ) {
        // FillBounds stretches the drawable to the exact 16:9 box, so a drawable with other
        // proportions is distorted rather than cropped.
        Image(
            painter = painterResource(id = R.drawable.enhance_before),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillBounds
        )
        // Each child sets align(Alignment.End), which overrides the column's Start alignment, so
        // the arrow and the label sit flush right.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 40dp size with aspectRatio 1 keeps the arrow square, and the 20dp bottom padding
            // spaces it from the label.
            Image(
                painter = painterResource(id = R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )

            Text(
                text = stringResource(id = R.string.enhance_photo),
                modifier = Modifier.align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            )
        }
    }
}
