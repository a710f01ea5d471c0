package com.ai.art.aiart.aiartmaker

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.ai.art.aiart.aiartmaker.models.PromptsData
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.HiltAndroidApp

/**
 * The application. Screens hand bitmaps and preloaded native ads to each other through its
 * LiveData holders, reached through ImageEnhancer.instance (or getInstance()).
 */
@HiltAndroidApp(Application::class)
class ImageEnhancer : Hilt_ImageEnhancer() {

    /** The picture the text-to-image request produced, shown on the result screen. */
    val imageBitmap = MutableLiveData<Bitmap?>()

    /** The photo the user picked for a tool, the "before" side of the comparison. */
    val imageOrignalSelectedBitmap = MutableLiveData<Bitmap?>()

    /** The tool's result, the "after" side of the comparison. */
    val apiResponseImageBitmap = MutableLiveData<Bitmap?>()

    /** The prompt suggestions read from assets/art_prompts.json by the main screen. */
    var promptsData: ArrayList<PromptsData>? = null

    // Native ads loaded ahead of the screen that shows them; null means none will come.
    val nativeLanguage = MutableLiveData<NativeAd?>()
    val nativeLanguageDup = MutableLiveData<NativeAd?>()
    val nativeWelcome = MutableLiveData<NativeAd?>()
    val nativeWelcomeDup = MutableLiveData<NativeAd?>()
    val nativeMain = MutableLiveData<NativeAd?>()
    val nativeOnBoarding1 = MutableLiveData<NativeAd?>()
    val nativeOnBoarding3 = MutableLiveData<NativeAd?>()
    val nativeOnBoarding4 = MutableLiveData<NativeAd?>()
    val nativeOnBoardingFullScreenAd = MutableLiveData<NativeAd?>()

    /**
     * super.onCreate() comes first so Hilt's generated base can inject the application before
     * instance is published.
     */
    override fun onCreate() {
        super.onCreate()
        // Android creates the Application before any activity, so instance is set by the time
        // screens run. Until then instance and getInstance() return null.
        instance = this
    }

    companion object {
        /**
         * Exposes instance to Java as a plain static field. Kotlin callers can use the property or
         * getInstance(), which return the same value.
         */
        @JvmField
        var instance: ImageEnhancer? = null

        fun getInstance(): ImageEnhancer? = instance

        /** Whether the consent answer allows ad requests; set by the splash screen. */
        var canRequestAd = false
    }
}
