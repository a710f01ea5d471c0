/*
 * Holds one overlay's position, rotation, size and scale, defaulting to a random id and the name
 * "Text".
 */
package com.ai.art.aiart.aiartmaker.utils

import android.net.Uri
import java.util.UUID

data class VideoDimensions(
    val id : String = UUID.randomUUID().toString(),
    val name : String = "Text",
    val gifUri : Uri? = null,
    val translateX : Float,
    val translateY : Float,
    val rotation : Float,
    val size : Float,
    val scale : Float = 1f
)
