/*
 * Models an engine-list request as Loading, Success holding the engines, Failure with a message,
 * or Empty.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.StabilityEngine

/**
 * A sealed class, so a when over it can be exhaustive.
 */
sealed class StabilityEngineStates {
    object Loading : StabilityEngineStates()
    class Success(val data: List<StabilityEngine>) : StabilityEngineStates()
    class Failure(val message: String) : StabilityEngineStates()
    object Empty : StabilityEngineStates()
}
