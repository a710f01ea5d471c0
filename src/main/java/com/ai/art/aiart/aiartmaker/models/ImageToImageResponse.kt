/*
 * Lists ImageArtifact entries, each holding one image as a base64 string only.
 */
package com.ai.art.aiart.aiartmaker.models

data class ImageToImageResponse(
    val artifacts: List<ImageArtifact>
)
