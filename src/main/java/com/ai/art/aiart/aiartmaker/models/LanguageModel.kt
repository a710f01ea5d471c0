/*
 * Pairs a language name with its code and a flag name.
 */
package com.ai.art.aiart.aiartmaker.models

data class LanguageModel(
    val name: String,
    val code: String,
    val flagName: String
)
