/*
 * One placed image layer with its Uri, offset, rotation, size and scale; the id defaults to a
 * fresh random UUID.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.net.Uri

import java.util.UUID

data class Overlay(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "Image",
    val uri: Uri,
    val translateX: Float,
    val translateY: Float,
    val rotation: Float,
    val size: Float,
    val scale: Float = 1f
)
