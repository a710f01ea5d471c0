/*
 * Declares a suspend multipart call to the sd3 generate endpoint that sends an image, prompt, mode
 * and model, with caller-supplied headers.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SD3ImageToImageRetrofitInterface {
    /**
     * The leading slash resolves against the host root, and the raw ResponseBody is returned for
     * the caller to decode and close.
     */
    @Multipart
    @POST("/v2beta/stable-image/generate/sd3")
    suspend fun imageToImageSD3(
        @Header("accept") accept:String,
        @Header("content-type") content_type:String,
        @Part image: MultipartBody.Part,
        @Part prompt: MultipartBody.Part,
        @Part mode: MultipartBody.Part,
        @Part model: MultipartBody.Part,
    ): Response<ResponseBody>

}
