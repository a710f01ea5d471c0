package com.ai.art.aiart.aiartmaker.models

/**
 * One entry of SketchModelResponse.data: the name of a file in the sketch folder.
 */
data class SketchModel(val name: String?)
