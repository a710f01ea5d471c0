/*
 * Describes a size option by name, width, height and drawable, with a selection flag that defaults
 * to false.
 */
package com.ai.art.aiart.aiartmaker.models

import android.graphics.drawable.Drawable

data class ImageSizesModel(
    var name: String,
    var width: Int,
    var height: Int,
    var drawable: Drawable,
    var isSelected: Boolean = false
)
