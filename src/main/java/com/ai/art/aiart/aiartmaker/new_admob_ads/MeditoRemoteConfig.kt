/*
 * Keeps app-wide feature and ad-placement flags, a close delay and the server base URL, all filled
 * from Firebase Remote Config, plus a helper that logs Firebase Analytics events. fetchRecord
 * applies fetch settings and in-app defaults, then starts fetchAndActivate. When that task
 * finishes, the completion listener copies each keyed value into the object's mutable fields and
 * sets serverBaseURL, then calls the callback. Until the listener runs, readers see the initial
 * values declared here. The listener assigns fields whether or not the fetch succeeded, so on
 * failure they take the previously activated or default values.
 */
package com.ai.art.aiart.aiartmaker.new_admob_ads

import android.app.Activity
import android.util.Log

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.utils.serverBaseURL
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

/**
 * A Kotlin object is a process-wide singleton, so every field below is shared mutable state read
 * across the app and written only inside fetchRecord's listener.
 */
object MeditoRemoteConfig {
    const val time_close_sub_scr = "time_close_sub_scr"
    /**
     * Starts at 5 and is replaced by the time_close_sub_scr value once fetchRecord completes; a
     * key absent from both server and defaults reads as 0.
     */
    var timeCloseSub = 5L


    val TAG = "RemoteConfigValues"


    /**
     * Each flag starts true only until fetchRecord's listener runs; after that it holds the Remote
     * Config value, and a key missing from server and defaults reads as false.
     */
    var aiAppOpen = true
    var aiRewarded = true
    var rewardedGenerateHome = true
    var allowGenerateImage = true
    var allowBannedWords = true
    var rewardedEnhance = true
    var rewardedUpscale = true
    var rewardedImageToSketch = true
    var rewardedRemoveBG = true
    var rewardedTextToImageRegenerate = true
    var rewardedReColor = true

    var aiInterSplash = true
    var aiBannerSplash = true
    var aiNativeLang = true
    var aiNativeLangDup = true

    var aiInterSavedWorkDetail = true
    var aiInterExplore = true
    var aiInterSave = true
    var aiNativeDialogGenerating = true
    var aiNativeWelcome = true
    var aiNativeWelcomeDup = true
    var aiNativeExplore = true
    var aiNativeCategoryDetail = true
    var aiNativeHome = true
    var aiNativeOnBoard1 = true
    var aiNativeOnBoardFullScreen = true
    var aiNativeOnBoard3 = true
    var aiNativeOnBoard4 = true
    var aiNativeOnBoard5 = true
    var aiNativeGenerateResults = true
    var aiNativeStabilityApiResults = true
    var aiNativeEnhanceResults = true
    var aiNativeAMyWorkResults = true

    var aiBannerHome = true
    var aiBannerAspectRatioSetting = true
    var aiBannerExploreResults = true
    var aiBannerSelectedImageOrVideo = true
    var aiBannerAllArtsResults = true


    /**
     * Read once, when configSettings is built during object initialisation; assigning it later
     * does not change the settings already built.
     */
    private var interval: Long = 0


    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * The settings object is passed to Remote Config on every getRemoteConfig call, so each
     * fetchAndActivate is governed by this interval.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval // 0 = disable cache
    }

    private val firebaseAnalytics = Firebase.analytics

    /**
     * These strings are the Remote Config parameter names; a lookup only finds a server value or
     * an XML default when the string here matches that name exactly.
     */
    const val aiArt_app_open_KEY = "aiArt_app_open"
    const val aiArt_rewarded_KEY = "aiArt_rewarded"

    const val rewarded_generate_home = "rewarded_generate_text_to_image_home"
    const val allow_genrate_image = "allow_genrate_image"
    const val allow_banned_words = "allow_banned_words"

    const val rewarded_Enhance = "rewarded_Enhance"
    const val rewarded_Upscale = "rewarded_Upscale"
    const val rewarded_Image_To_Sketch = "rewarded_Image_To_Sketch"
    const val rewarded_Remove_BG= "rewarded_Remove_BG"
    const val rewarded_regenerate_text_to_image_home = "rewarded_regenerate_text_to_image_home"
    const val rewarded_ReColor = "rewarded_recolor"

    const val server_link = "server_link"

    const val aiArt_inter_splash_KEY = "aiArt_inter_splash"
    const val aiArt_banner_splash_KEY = "aiArt_banner_splash"
    const val aiArt_native_language_KEY = "aiArt_native_language"
    const val aiArt_native_language_dup_KEY = "aiArt_native_language_dup"

    const val aiArt_inter_saved_work_detail_KEY = "aiArt_inter_saved_work_detail"
    const val aiArt_inter_explore_KEY = "aiArt_inter_explore"
    const val aiArt_inter_save_KEY = "aiArt_inter_save"
    const val aiArt_native_dialog_generating_KEY = "aiArt_native_dialog_generating"
    const val aiArt_native_welcome_KEY = "aiArt_native_welcome"
    const val aiArt_native_welcome_dup_KEY = "aiArt_native_welcome_dup"
    const val aiArt_native_explore_KEY = "aiArt_native_explore"
    const val aiArt_native_category_detail_KEY = "aiArt_native_category_detail"
    const val aiArt_native_home_KEY = "aiArt_native_home"
    const val aiArt_native_onboard1_KEY = "aiArt_native_onboard1"
    const val aiArt_native_onboard_full_scr_KEY = "aiArt_native_onboard_full_scr"
    const val aiArt_native_onboard3_KEY = "aiArt_native_onboard3"
    const val aiArt_native_onboard4_KEY = "aiArt_native_onboard4"
    const val aiArt_native_onboard5_KEY = "aiArt_native_onboard5"
    const val aiArt_native_generate_results_Key = "aiArt_native_generate_results"
    const val aiArt_native_stability_api_results_Key = "aiArt_native_stability_api_results"
    /**
     * The key string ends in enhance_screen rather than results; lookups use the string, not the
     * constant's name.
     */
    const val aiArt_native_enhance_results_Key = "aiArt_native_enhance_screen"
    const val aiArt_native_my_work_results_Key = "aiArt_native_my_work_results"


    const val aiArt_banner_home_Key = "aiArt_banner_home"
    const val aiArt_banner_aspect_ratio_setting_Key = "aiArt_banner_aspect_ratio_setting"
    const val aiArt_banner_explore_results_Key = "aiArt_banner_explore_results"
    const val aiArt_banner_selected_image_or_video_Key = "aiArt_banner_selected_image_or_video"
    const val aiArt_banner_all_arts_results_Key = "aiArt_banner_all_arts_results"

    /**
     * Reapplies the settings and the XML defaults on each call. Both calls return tasks that are
     * not awaited, and fetchAndActivate is started straight after them.
     */
    private fun getRemoteConfig(): FirebaseRemoteConfig{
        val remoteConfig = this.remoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }


    /**
     * Every event carries all three parameters; any argument left out is sent as an empty string,
     * not dropped.
     */
    fun logFirebaseAnalyticsEvent(eventName:String,eventKey:String="",eventValue:String="",description:String = ""){
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:$eventName")
        firebaseAnalytics.logEvent(eventName){
            param("Event_key", eventKey)
            param("Event_value",eventValue)
            param("Description",description)
        }
    }

    /**
     * The listener is registered with the Activity, so Firebase removes it when that Activity
     * stops; if that happens before the fetch finishes, no field is updated and callBack is not
     * called.
     */
    fun fetchRecord(application: Activity, callBack:(Boolean) -> Unit){
        // Settings and defaults are applied before fetchAndActivate is started.
        val remoteConfig = getRemoteConfig()
        remoteConfig.fetchAndActivate().addOnCompleteListener(application) { task ->
            aiAppOpen = remoteConfig[aiArt_app_open_KEY].asBoolean()

            // Reading with get returns the freshly activated value after a successful fetch,
            // otherwise the last activated value or the XML default.
            aiRewarded = remoteConfig[aiArt_rewarded_KEY].asBoolean()
            rewardedGenerateHome = remoteConfig[rewarded_generate_home].asBoolean()
            allowGenerateImage = remoteConfig[allow_genrate_image].asBoolean()
            allowBannedWords = remoteConfig[allow_banned_words].asBoolean()
            rewardedEnhance = remoteConfig[rewarded_Enhance].asBoolean()
            rewardedUpscale = remoteConfig[rewarded_Upscale].asBoolean()
            rewardedImageToSketch = remoteConfig[rewarded_Image_To_Sketch].asBoolean()
            rewardedRemoveBG = remoteConfig[rewarded_Remove_BG].asBoolean()
            rewardedTextToImageRegenerate = remoteConfig[rewarded_regenerate_text_to_image_home].asBoolean()
            rewardedReColor = remoteConfig[rewarded_ReColor].asBoolean()


            aiInterSplash = remoteConfig[aiArt_inter_splash_KEY].asBoolean()
            aiBannerSplash = remoteConfig[aiArt_banner_splash_KEY].asBoolean()

            aiInterSavedWorkDetail= remoteConfig[aiArt_inter_saved_work_detail_KEY].asBoolean()
            aiInterExplore= remoteConfig[aiArt_inter_explore_KEY].asBoolean()
            aiInterSave= remoteConfig[aiArt_inter_save_KEY].asBoolean()
            aiNativeDialogGenerating= remoteConfig[aiArt_native_dialog_generating_KEY].asBoolean()

            aiNativeLang = remoteConfig[aiArt_native_language_KEY].asBoolean()
            aiNativeLangDup = remoteConfig[aiArt_native_language_dup_KEY].asBoolean()
            aiNativeWelcome= remoteConfig[aiArt_native_welcome_KEY].asBoolean()
            aiNativeWelcomeDup= remoteConfig[aiArt_native_welcome_dup_KEY].asBoolean()
            aiNativeHome= remoteConfig[aiArt_native_home_KEY].asBoolean()
            aiNativeExplore= remoteConfig[aiArt_native_explore_KEY].asBoolean()
            aiNativeCategoryDetail= remoteConfig[aiArt_native_category_detail_KEY].asBoolean()
            aiNativeOnBoard1= remoteConfig[aiArt_native_onboard1_KEY].asBoolean()
            aiNativeOnBoardFullScreen= remoteConfig[aiArt_native_onboard_full_scr_KEY].asBoolean()
            aiNativeOnBoard3 = remoteConfig[aiArt_native_onboard3_KEY].asBoolean()
            aiNativeOnBoard4 = remoteConfig[aiArt_native_onboard4_KEY].asBoolean()
            aiNativeOnBoard5 = remoteConfig[aiArt_native_onboard5_KEY].asBoolean()
            aiNativeGenerateResults = remoteConfig[aiArt_native_generate_results_Key].asBoolean()
            aiNativeStabilityApiResults = remoteConfig[aiArt_native_stability_api_results_Key].asBoolean()
            aiNativeEnhanceResults = remoteConfig[aiArt_native_enhance_results_Key].asBoolean()

            aiBannerHome = remoteConfig[aiArt_banner_home_Key].asBoolean()
            aiBannerAspectRatioSetting = remoteConfig[aiArt_banner_aspect_ratio_setting_Key].asBoolean()
            aiBannerExploreResults = remoteConfig[aiArt_banner_explore_results_Key].asBoolean()
            aiBannerSelectedImageOrVideo = remoteConfig[aiArt_banner_selected_image_or_video_Key].asBoolean()
            aiBannerAllArtsResults = remoteConfig[aiArt_banner_all_arts_results_Key].asBoolean()



            // Read with asLong, so the parameter must hold a whole number; a key set nowhere
            // yields 0 rather than the initial 5.
            timeCloseSub = remoteConfig[time_close_sub_scr].asLong()


            // Assigned after the banner flags; no other assignment here depends on it, so its
            // position in the list does not matter.
            aiNativeAMyWorkResults = remoteConfig[aiArt_native_my_work_results_Key].asBoolean()

            // Overwrites the shared top-level serverBaseURL, so code that builds request URLs
            // after this point uses the value from Remote Config.
            serverBaseURL = remoteConfig[server_link].asString()

            Log.d("sassasasasd", "fetchRecord:  $serverBaseURL")
            Log.d("sassasasasd", "fetchRecord11111111:  ${ remoteConfig[server_link].asString()} ")

            // Called only after every field is assigned, so code in the callback reads updated
            // values; the argument is true only when the fetch and activation task succeeded, even
            // though the fields were updated either way.
            callBack(task.isSuccessful)
        }
    }

}
