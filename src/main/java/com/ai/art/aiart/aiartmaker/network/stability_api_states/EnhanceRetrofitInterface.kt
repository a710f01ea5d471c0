/*
 * Declares a Retrofit service whose single suspend call uploads one multipart image part to
 * enhance_image and parses the reply as EnhanceModelResponse.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.EnhanceModelResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface EnhanceRetrofitInterface {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @Multipart
    @POST("enhance_image")
    suspend fun enhanceImage(@Part image: MultipartBody.Part): Response<EnhanceModelResponse>

}
