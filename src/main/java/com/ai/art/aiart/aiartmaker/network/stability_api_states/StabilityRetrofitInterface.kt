/*
 * Declares the calls that list engines and generate an image from text, where the chosen engine id
 * is placed into the generation path.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.ImageResponseModel
import com.ai.art.aiart.aiartmaker.models.StabilityEngine
import com.ai.art.aiart.aiartmaker.models.StabilityIMageRequestModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * getEnginesList returns a plain Call, so the caller must execute or enqueue it, while
 * generateTextToImage is a suspend call that serializes its body with the converter configured on
 * the Retrofit instance.
 */
interface StabilityRetrofitInterface {
    // Endpoint to get a list of available Stable Diffusion engines
    @GET("/v1/engines/list")
    fun getEnginesList(): Call<List<StabilityEngine>>

    // Endpoint to generate an image from text prompts
    @POST("/v1/generation/{engineId}/text-to-image")
    suspend fun generateTextToImage(
        @Path("engineId") engineId: String,
        @Header("Accept") accept:String,
        @Header("Content-Type") content_type:String,
        @Body requestBody: StabilityIMageRequestModel
    ): Response<ImageResponseModel>
}
