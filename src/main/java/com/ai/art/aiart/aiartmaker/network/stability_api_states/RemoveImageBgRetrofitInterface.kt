/*
 * Declares two suspend multipart uploads, one for image and one for video background removal,
 * which share the RemoveBgModelResponse reply type.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.RemoveBgModelResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface RemoveImageBgRetrofitInterface {

    /**
     * The trailing slash is part of the relative path, so it stays in the request URL.
     */
    @Multipart
    @POST("remove_bg_image/")
    suspend fun removeImageBg(@Part image: MultipartBody.Part): Response<RemoveBgModelResponse>

    /**
     * The video is sent through the parameter named image.
     */
    @Multipart
    @POST("remove_bg_video/")
    suspend fun removeVideoBg(@Part image: MultipartBody.Part): Response<RemoveBgModelResponse>
}
