/*
 * Declares a suspend multipart call that posts an image with prompts, mask growth, seed and output
 * format to the search-and-recolor endpoint.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface RecolorRetrofitInterface {
    /**
     * Every argument is a prebuilt MultipartBody.Part, so the caller sets each form-field name,
     * and the ResponseBody comes back unparsed for the caller to read and close.
     */
    @Multipart
    @POST("v2beta/stable-image/edit/search-and-recolor")
    suspend fun searchAndRecolorImage(
        @Part image: MultipartBody.Part,
        @Part prompt: MultipartBody.Part,
        @Part selectPrompt: MultipartBody.Part,
        @Part growMask: MultipartBody.Part,
        @Part seed: MultipartBody.Part,
        @Part negativePrompt: MultipartBody.Part,
        @Part outputFormat:MultipartBody.Part
    ): Response<ResponseBody>

}
