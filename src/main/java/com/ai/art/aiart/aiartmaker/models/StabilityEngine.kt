/*
 * Describes one engine by id, name, type and description, all as non-null strings.
 */
package com.ai.art.aiart.aiartmaker.models

data class StabilityEngine(
    val description: String,
    val id: String,
    val name: String,
    val type: String
)
