/*
 * Holds one image result as a base64 string, with its finish reason and seed.
 */
package com.ai.art.aiart.aiartmaker.models

data class Artifact(
    val base64: String,
    val finishReason: String,
    val seed: Long
)
