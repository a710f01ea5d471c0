/*
 * Draws a tappable 16:9 promo card that shows a sample image with an arrow icon and a white label
 * stacked in its lower-right corner. It keeps no state, and a tap anywhere on the card calls the
 * caller's onTryNowClick.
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
fun EnhanceAfterSample(
    onTryNowClick: () -> Unit
){
    val context = LocalContext.current
    // Height follows width: on a 360dp-wide screen the card is 360 × 9/16 = 202.5dp tall, and the
    // clickable modifier makes the whole area, image and overlay included, a single tap target.
    Box(modifier = Modifier
        .shadow(
            elevation = 1.dp,
            shape = RoundedCornerShape(10.dp)
        )
        .fillMaxWidth()
        .aspectRatio(16f/9f)
        .clickable {
            onTryNowClick()
        }
    ){
        // FillBounds stretches the drawable to the box's exact 16:9 bounds without keeping the
        // drawable's own aspect ratio, so it always covers the card fully.
        Image(
            painterResource(id = R.drawable.enhance_after),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillBounds
        )
        // Declared after the image, so the Box draws this column on top of it, inset 10dp from the
        // bottom-right corner.
        Column(
            Modifier
                .align(Alignment.BottomEnd)
                .padding(10.dp)
        ) {
            // End alignment pins the 40dp square arrow to the right edge of a column as wide as
            // its widest child, with 20dp of space before the label.
            Image(
                painterResource(id = R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )

            // White text relies on the image underneath for contrast.
            Text(
                text = stringResource(id = R.string.enhance_photo),
                modifier = Modifier
                    .align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_bold
                    )
                )
            )

        }
    }
}
