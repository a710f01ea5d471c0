/*
 * Shows a tappable 16:9 card with a background-remover sample image, a dark gradient over it, and
 * an arrow icon above a white bold label in the bottom-end corner. Box children draw in order, so
 * the gradient sits over the image and the column sits over both. Any tap on the card calls
 * onTryNowClick.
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ai.art.aiart.aiartmaker.R

/**
 * The caller supplies the tap action. Because Modifier.shadow clips by default when elevation is
 * above zero, all content is clipped to the 10dp rounded corners.
 */
@Composable
fun PhotoBgRemoverBeforeSample(onTryNowClick: () -> Unit) {
    // Width fills the parent and height follows the 16:9 ratio, so a 360dp-wide card is 202.5dp
    // tall.
    Box(
        modifier = Modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(10.dp),
            )
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clickable { onTryNowClick() },
    ) {
        // FillBounds stretches the drawable to exactly fill the card, so a drawable that is not
        // 16:9 is distorted rather than cropped.
        Image(
            painter = painterResource(id = R.drawable.photobgremoverbefore),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillBounds,
        )
        // Offset.Infinite as the start resolves to the bottom-right corner, so the tint runs from
        // 30% black at the bottom end to clear at the top start, darkening the corner behind the
        // label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color.Black.copy(alpha = 0.3f), Color.Transparent),
                        start = Offset.Infinite,
                        end = Offset.Zero
                    )
                )
        )
        // Column for text and image aligned at bottom end
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd) // Align to bottom end of the Box
                .padding(10.dp)
        ) {
            // The 20dp bottom padding keeps the arrow apart from the label, and End alignment
            // keeps both flush right within the column.
            Image(
                painter = painterResource(id = R.drawable.filled_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(40.dp)
                    .align(Alignment.End)
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds,
            )

            // Text
            Text(
                text = stringResource(id = R.string.bg_remover),
                modifier = Modifier.align(Alignment.End),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(
                    Font(R.font.inter_bold)
                ),
            )
        }

    }
}
