/*
 * Declares a Retrofit service whose single suspend call posts one multipart image part to sketch
 * and parses the reply as SketchModelResponse.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.SketchModelResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageToSketchRetrofitInterface {

    /**
     * The relative path is appended to the base URL's path.
     */
    @Multipart
    @POST("sketch")
    suspend fun sketchImage(@Part image: MultipartBody.Part): Response<SketchModelResponse>

}
