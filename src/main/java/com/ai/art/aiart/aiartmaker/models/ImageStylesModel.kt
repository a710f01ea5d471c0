/*
 * Describes a style option by display name, style value and drawable, with a selection flag that
 * defaults to false.
 */
package com.ai.art.aiart.aiartmaker.models

import android.graphics.drawable.Drawable

data class ImageStylesModel(
    var name: String,
    var style: String,
    var drawable: Drawable,
    var isSelected: Boolean = false
)
