package com.ai.art.aiart.aiartmaker.models

/**
 * Answer to the upscale submit: the generation id that is polled for the result.
 */
data class UpscaleResponse(val id: String)
