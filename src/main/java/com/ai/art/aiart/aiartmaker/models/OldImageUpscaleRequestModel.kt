/*
 * Holds the settings for a request built from text prompts and a starting image; only those two
 * lack defaults, and sampler, style_preset and extras default to null.
 */
package com.ai.art.aiart.aiartmaker.models

data class OldImageUpscaleRequestModel(
    val text_prompts: List<TextPrompt>,
    val init_image: String,
    val init_image_mode: String = "IMAGE_STRENGTH",
    val image_strength: Float = 0.35f,
    val cfg_scale: Int = 7,
    val clip_guidance_preset: String = "NONE",
    val sampler: String? = null,
    val samples: Int = 1,
    val seed: Long = 0,
    val steps: Int = 30,
    val style_preset: String? = null,
    val extras: Map<String, Any>? = null
)
