/*
 * Decodes a drawable resource into an ImageBitmap, using the Resources of LocalContext, so it can
 * only be called from a composable.
 */
package com.ai.art.aiart.aiartmaker.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource

@Composable
fun imageBitmapFromRes(resId: Int): ImageBitmap {
    val resources = LocalContext.current.resources
    return ImageBitmap.imageResource(resources, resId)
}
