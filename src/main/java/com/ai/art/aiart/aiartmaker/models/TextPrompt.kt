package com.ai.art.aiart.aiartmaker.models

/**
 * One entry of text_prompts: the text and its weight.
 */
data class TextPrompt(
    val text: String,
    val weight: Int
)
