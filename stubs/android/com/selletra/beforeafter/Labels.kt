// Stand-in for the labels of the Compose before/after slider com.selletra.beforeafter (its R.java is in
// the tree), which no registry here serves; written from their callers: a small text chip in the top
// corner of its side, "before" on the left, "after" on the right.
package com.selletra.beforeafter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BoxScope.BeforeLabel(text: String) = Label(text, Alignment.TopStart)

@Composable
fun BoxScope.AfterLabel(text: String) = Label(text, Alignment.TopEnd)

@Composable
private fun BoxScope.Label(text: String, alignment: Alignment) {
    BasicText(
        text = text,
        modifier = Modifier
            .align(alignment)
            .padding(8.dp)
            .background(Color(0x99000000), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        style = TextStyle(color = Color.White, fontSize = 12.sp),
    )
}
