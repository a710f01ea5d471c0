/*
 * Lists the Artifact entries of an image response, each carrying base64 data and a seed.
 */
package com.ai.art.aiart.aiartmaker.models

data class ImageResponseModel(
    val artifacts: List<Artifact>
)
