/*
 * Holds the unique_id and status string returned for an enhance request.
 */
package com.ai.art.aiart.aiartmaker.models

data class EnhanceModel(
    val unique_id: String,
    val status: String
)
