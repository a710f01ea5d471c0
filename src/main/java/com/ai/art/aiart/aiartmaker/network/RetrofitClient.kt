/*
 * Builds each API proxy lazily on first access, pairing a base URL with one of two OkHttp clients
 * and a Gson converter. The three Stability-hosted proxies share the authorizing client, and the
 * rest share a client with no interceptor. Kotlin's lazy is synchronized by default, so each
 * client and proxy is created once even when first used from several threads.
 */
package com.ai.art.aiart.aiartmaker.network

import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.network.stability_api_states.EnhanceRetrofitInterface
import com.ai.art.aiart.aiartmaker.network.stability_api_states.ImageToSketchRetrofitInterface
import com.ai.art.aiart.aiartmaker.network.stability_api_states.RecolorRetrofitInterface
import com.ai.art.aiart.aiartmaker.network.stability_api_states.RemoveImageBgRetrofitInterface
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityRetrofitInterface
import com.ai.art.aiart.aiartmaker.network.stability_api_states.UpscaleRetrofitInterface
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit services of the app, one per host. Stability's calls carry the key from
 * R.string.stability_api_key as a bearer token; the photo, drawing and background services take none.
 */
object RetrofitClient {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so each of these keeps its
     * trailing one.
     */
    private const val STABILITY_BASE_URL = "https://api.stability.ai/"
    private const val ENHANCE_BASE_URL = "https://photo-service.example/"
    private const val SKETCH_BASE_URL = "https://drawing-service.example/"
    private const val BG_REMOVER_BASE_URL = "https://bg-service.example/"

    private val stabilityClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val key = ImageEnhancer.instance?.getString(R.string.stability_api_key).orEmpty()
                // The key is read on every request, not when the client is built, so it is
                // resolved through ImageEnhancer.instance at call time; header() replaces any
                // Authorization the request already had.
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $key").build())
            }
            .build()
    }

    /**
     * Has no interceptor, so requests through it carry only the headers their service interfaces
     * set.
     */
    private val plainClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Each call makes a new Retrofit, but the OkHttpClient passed in is shared, so its connection
     * pool and dispatcher serve every service built on it.
     */
    private fun build(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * The Stability proxies each get their own Retrofit but send through the same authorizing
     * client.
     */
    val retrofitStability: StabilityRetrofitInterface by lazy {
        build(STABILITY_BASE_URL, stabilityClient).create(StabilityRetrofitInterface::class.java)
    }

    val retrofitUpscale: UpscaleRetrofitInterface by lazy {
        build(STABILITY_BASE_URL, stabilityClient).create(UpscaleRetrofitInterface::class.java)
    }

    val retrofitRecolor: RecolorRetrofitInterface by lazy {
        build(STABILITY_BASE_URL, stabilityClient).create(RecolorRetrofitInterface::class.java)
    }

    val retrofitEnhance: EnhanceRetrofitInterface by lazy {
        build(ENHANCE_BASE_URL, plainClient).create(EnhanceRetrofitInterface::class.java)
    }

    val retrofitServer: ImageToSketchRetrofitInterface by lazy {
        build(SKETCH_BASE_URL, plainClient).create(ImageToSketchRetrofitInterface::class.java)
    }

    val retrofitRemoveImageBg: RemoveImageBgRetrofitInterface by lazy {
        build(BG_REMOVER_BASE_URL, plainClient).create(RemoveImageBgRetrofitInterface::class.java)
    }

    /**
     * A separate lazy Retrofit and proxy, although it is built with the same host, client and
     * interface as retrofitRemoveImageBg.
     */
    val retrofitRemoveVideoBg: RemoveImageBgRetrofitInterface by lazy {
        build(BG_REMOVER_BASE_URL, plainClient).create(RemoveImageBgRetrofitInterface::class.java)
    }
}
