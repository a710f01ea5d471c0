/*
 * Reports the engine-list request to a flow collector as states: Loading first, then Success with
 * the list or Failure with the error body or the exception message.
 */
package com.ai.art.aiart.aiartmaker.repo

import android.util.Log

import com.ai.art.aiart.aiartmaker.network.RetrofitClient
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityEngineStates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun fetchEngineListFromStability(
    collector: FlowCollector<StabilityEngineStates>
) {
    Log.d("TAG", "fetchEngineListFromStability: ")
    collector.emit(StabilityEngineStates.Loading) // Emit Loading state

    try {
        withContext(Dispatchers.IO) {
            // execute() blocks the thread, so it runs on the IO dispatcher; the response is then
            // inspected and emitted back in the caller's context.
            RetrofitClient.retrofitStability.getEnginesList().execute()
        }.apply {
            if (isSuccessful) {
                // A successful response with no body still counts as success and emits an empty
                // list.
                collector.emit(StabilityEngineStates.Success(body() ?: emptyList())) // Null check on data
            } else {
                // The error body can only be read once
                val errorText = errorBody()?.string()
                Log.d("TAG", " failing fetchEngineListFromStability:$errorText ")
                collector.emit(
                    StabilityEngineStates.Failure(
                        "Non-200 response: $errorText"
                    )
                ) // Emit Failure state
            }
        }
    } catch (e: Exception) {
        Log.e("TAG", "fetchEngineListFromStability exception: $e")
        collector.emit(StabilityEngineStates.Failure(e.message ?: "Unknown error occurred")) // Emit Failure state
    }
}
