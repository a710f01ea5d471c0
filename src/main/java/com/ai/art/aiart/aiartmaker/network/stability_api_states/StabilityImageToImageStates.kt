/*
 * Models an image-to-image request as Loading, Success holding one ImageArtifact, Failure with a
 * message, or Empty.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.ImageArtifact

/**
 * A sealed class, so a when over it can be exhaustive.
 */
sealed class StabilityImageToImageStates {
    object Loading : StabilityImageToImageStates()
    class Success(val data: ImageArtifact) : StabilityImageToImageStates()
    class Failure( val message: String) : StabilityImageToImageStates()
    object Empty : StabilityImageToImageStates()
}
