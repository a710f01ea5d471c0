/*
 * Sends a text-to-image request and reports it to a flow collector as Loading, then a Success
 * carrying the first returned artifact, or a Failure built from the error body or the exception
 * message.
 */
package com.ai.art.aiart.aiartmaker.repo

import android.util.Log

import com.ai.art.aiart.aiartmaker.models.StabilityIMageRequestModel
import com.ai.art.aiart.aiartmaker.network.RetrofitClient
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityImageStates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun generateTextToImage(model: StabilityIMageRequestModel,
                                collector: FlowCollector<StabilityImageStates>) {

    collector.emit(StabilityImageStates.Loading)
    Log.d("HomeFragment repo TAG", "generateTextToImage: ")
    try {
        withContext(Dispatchers.IO) {
            // The model supplies both the engine id and the request payload.
            RetrofitClient.retrofitStability.generateTextToImage(
                model.engineId,"application/json","application/json", model)
        }.apply {
            Log.e("HomeFragment repo TAG", "generateTextToImage:----------- $this", )
            if (isSuccessful) {
                Log.d("HomeFragment repo TAG", "generateTextToImage: $this")
                val data = this.body()?.artifacts
                Log.e("HomeFragment repo TAG", "generateTextToImage:Success ${this.body()}", )

                // If the body or its artifacts are null, nothing is emitted after Loading, so a
                // collector waiting for a final state receives none.
                data?.let {
                    // An empty artifacts collection makes data[0] throw inside the try, so the
                    // catch below turns it into a Failure.
                    collector.emit(StabilityImageStates.Success(data[0]))
                }
            } else {
                Log.e("HomeFragment repo TAG", "generateTextToImage: 13${this.body()}", )
                collector.emit(
                    StabilityImageStates.Failure(
                        "Non-200 response: ${
                            this.errorBody()?.string()
                        }"
                    )
                ) // Emit Failure state
            }
        }

    } catch (e: Exception) {
        Log.e("HomeFragment repo TAG", "generateTextToImage: 44$e", )
        collector.emit(StabilityImageStates.Failure(e.message ?: "Unknown error occurred")) // Emit Failure state
    }

}
