/*
 * Models an image request as Loading, Success holding one Artifact, Failure with a message, or
 * Empty.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.Artifact

/**
 * A sealed class, so a when over it can be exhaustive.
 */
sealed class StabilityImageStates {
    object Loading : StabilityImageStates()
    class Success(val data: Artifact) : StabilityImageStates()
    class Failure(val message: String) : StabilityImageStates()
    object Empty : StabilityImageStates()
}
