package com.ai.art.aiart.aiartmaker.models

/**
 * Body of the text-to-image request; the snake_case property names are the JSON keys Gson writes.
 */
data class StabilityIMageRequestModel(
    val cfg_scale: Int,
    val engine_id: String,
    val generation_route_id: String,
    val height: Int,
    val width: Int,
    val sampler: String,
    val samples: Int,
    val steps: Int,
    val style_preset: String,
    val text_prompts: List<TextPrompt>,
    val use_fast_blue: Boolean
) {
    // Read by the request path; no backing field, so it is not serialized.
    val engineId: String get() = engine_id
}
