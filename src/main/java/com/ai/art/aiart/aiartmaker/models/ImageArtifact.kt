/*
 * Holds one image as a base64 string, with no seed or finish reason.
 */
package com.ai.art.aiart.aiartmaker.models

data class ImageArtifact(
    val base64: String,
)
