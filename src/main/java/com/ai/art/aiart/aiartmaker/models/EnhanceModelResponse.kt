/*
 * Wraps an EnhanceModel payload with a message text and a boolean status flag.
 */
package com.ai.art.aiart.aiartmaker.models

data class EnhanceModelResponse(
    val `data`: EnhanceModel,
    val message: String,
    val status: Boolean
)
