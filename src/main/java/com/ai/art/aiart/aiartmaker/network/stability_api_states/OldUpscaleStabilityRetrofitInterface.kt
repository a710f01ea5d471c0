/*
 * Describes a multipart image-to-image call that posts an init image with a style preset, guidance
 * scale, step count and one text prompt, returning the parsed ImageToImageResponse.
 */
package com.ai.art.aiart.aiartmaker.network.stability_api_states

import com.ai.art.aiart.aiartmaker.models.ImageToImageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface OldUpscaleStabilityRetrofitInterface {
    /**
     * The leading slash resolves against the host root and drops any path in the base URL.
     */
    @Multipart
    @POST("/v1/generation/stable-diffusion-xl-1024-v1-0/image-to-image")
    suspend fun generateImageToImage(
        @Header("Accept") accept:String,
        @Part init_image: MultipartBody.Part,
        @Part("style_preset") stylePreset: RequestBody,
        @Part("cfg_scale") cfg_scale: RequestBody,
        @Part("steps") steps: RequestBody,
        @Part("text_prompts[0][text]") textPrompt: RequestBody,
    ): Response<ImageToImageResponse>

}
