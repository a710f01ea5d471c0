/*
 * Response shape wrapping a list of SketchModel entries with a message and status flag.
 */
package com.ai.art.aiart.aiartmaker.models

data class SketchModelResponse(val data: List<SketchModel>, val message: String, val status: Boolean)
