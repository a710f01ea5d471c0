/*
 * Declares a creative upscale submission and a result lookup by generation id, both resolved
 * against the host root.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.UpscaleResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface UpscaleRetrofitInterface {
    /**
     * Six prebuilt multipart parts are posted, and the reply is parsed as UpscaleResponse.
     */
    @Multipart
    @POST("/v2beta/stable-image/upscale/creative")
    suspend fun upscaleImage(
        @Part image: MultipartBody.Part,
        @Part prompt: MultipartBody.Part,
        @Part seed: MultipartBody.Part,
        @Part negativePrompt: MultipartBody.Part,
        @Part outputFormat:MultipartBody.Part,
        @Part creativity:MultipartBody.Part
    ): Response<UpscaleResponse>

    /**
     * Retrofit URL-encodes the id before placing it in the path, and the result comes back as an
     * unparsed ResponseBody.
     */
    @GET("/v2beta/stable-image/upscale/creative/result/{generationId}")
    suspend fun getUpscaleResult(@Path("generationId") generationId: String):Response<ResponseBody>
}
