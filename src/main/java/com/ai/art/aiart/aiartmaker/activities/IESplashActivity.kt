/*
 * Runs the launch screen: it fetches remote config, asks for ad consent, then runs a timed
 * countdown that preloads ads and finally routes the user to the first screen they still need.
 * onCreate sets off that chain and, when online, a separate billing query that rewrites the
 * subscription flags in baseConfig. startSplash builds a single splashRunnable and posts it on a
 * main-thread Handler; onPause and onResume stop and restart it from the time still left, using
 * startTime, timeRemaining and isRunning. Every path ends in startMain, which opens the next
 * activity and finishes this one.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.ApInterstitialAd
import com.ai.art.aiart.aiartmaker.ads.BannerState
import com.ai.art.aiart.aiartmaker.ads.OpenApp
import com.ai.art.aiart.aiartmaker.ads.checkInterSplashPriorityFail
import com.ai.art.aiart.aiartmaker.ads.loadHighOrLowNativeAd
import com.ai.art.aiart.aiartmaker.ads.loadAndReturnAd
import com.ai.art.aiart.aiartmaker.ads.loadInterSplashPriority
import com.ai.art.aiart.aiartmaker.ads.showBannerAdmob
import com.ai.art.aiart.aiartmaker.ads.showInterSplashPriorityAd
import com.ai.art.aiart.aiartmaker.databinding.ActivityIesplashBinding
import com.ai.art.aiart.aiartmaker.new_admob_ads.AdsConsentManager
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.serverBaseURL
import com.ai.art.aiart.aiartmaker.utils.setCurrentLocale
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import unnamed.baseConfig
import unnamed.beGone
import unnamed.beInvisible
import unnamed.beVisible
import unnamed.clearCache
import unnamed.hideSystemUI
import unnamed.isNetworkAvailable

class IESplashActivity : BaseClass() {

    private lateinit var billingClient: BillingClient
    val TAG = "IESplashActivity"
    /**
     * Bound to the main looper, so the countdown runnable runs on the UI thread and can change
     * views and start activities.
     */
    private val splashHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Null until startSplash builds the countdown, and null again once it has run or the activity
     * is destroyed; onResume reposts only when it is non-null.
     */
    private var splashRunnable: Runnable? = null

    private lateinit var binding: ActivityIesplashBinding

    /**
     * Countdown length in milliseconds: 7000 on the ad path, changed to 3000 on the path without
     * ads.
     */
    private var splashDuration: Long = 7000
    /**
     * Milliseconds still left on the countdown; onPause reduces it and onResume posts the runnable
     * with it.
     */
    private var timeRemaining: Long = splashDuration
    /**
     * Wall-clock time at which the current posting began, used by onPause to measure how much of
     * the countdown has passed.
     */
    private var startTime: Long = 0
    /**
     * True while the runnable is posted and not paused, so onPause subtracts elapsed time only
     * once and onResume never queues a second copy.
     */
    private var isRunning = false

    /**
     * Set in the interstitial load callback inside the countdown; the Get Start button later
     * passes it to showInterSplashPriorityAd.
     */
    private var interSplashAd: ApInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIesplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        clearCache()
        // startSplash is only reached through this callback and the consent callback after it, so
        // the countdown never starts before both have answered.
        MeditoRemoteConfig.fetchRecord(this){
            handleConsentFormAndAdsRequests()
        }
        checkInterSplashPriorityFail(interSplashAd){
            Log.e(TAG, "checkInterSplashPriorityFail successfully showed ")
            startMain()
        }
        // When offline, handlePurchasedSubscriptions is never reached, so the subscription flags
        // in baseConfig keep whatever values they already held.
        if (isNetworkAvailable()) {
            initializeBillingClient()
        }
    }


    private fun handleConsentFormAndAdsRequests() {
        AdsConsentManager(this).requestUMP(object : AdsConsentManager.UMPResultListener {
            override fun onCheckUMPSuccess(canRequestAds: Boolean) {
                // Kept on ImageEnhancer so that startSplash can check it, together with network
                // and subscription state, before requesting any ad.
                ImageEnhancer.canRequestAd = canRequestAds
                Log.d("TESTING12345", "onCheckUMPSuccess:canRequestAds $canRequestAds")
                startSplash()
            }
        })
    }

    private fun initViews() {
        binding.cvGetStart.setOnClickListener {
            // Checks the whole app's process lifecycle, unlike the countdown path, which checks
            // this activity's own lifecycle; when the check fails, the tap only logs and the user
            // stays here.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                showInterSplashPriorityAd(
                    interSplashAd, successListener = {
                        startMain()
                    },
                    failListener = {
                        Log.w(TAG, "showInterSplashPriorityAd fail listener invoked")
                        startMain()
                    })
            } else {
                Log.w(TAG, "!!Lifecycle.State.RESUMED")
            }
        }
    }

    private fun initializeBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases -> }.enablePendingPurchases().build()

        // Purchases are queried only when setup reports OK; any other response code leaves the
        // subscription flags unchanged.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkPurchasedSubscriptions()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun checkPurchasedSubscriptions() {
        // Guards queryPurchasesAsync. Only subscription-type purchases are requested, so one-time
        // products never reach the product-id switch below.
        if (billingClient.isReady) {
            val queryPurchasesParams =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                    .build()

            billingClient.queryPurchasesAsync(
                queryPurchasesParams
            ) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    handlePurchasedSubscriptions(purchases)
                } else {
                    Log.e("Billing", "Error querying purchases: ${billingResult.debugMessage}")
                }
            }
        } else {
            Log.e("Billing", "BillingClient is not ready")
        }
    }

    private fun handlePurchasedSubscriptions(purchasedSubscriptions: List<Purchase>) {
        // Clears all eight flags first, so a subscription missing from the new result is turned
        // off rather than left on from an earlier run; an empty list leaves everything false.
        baseConfig.weeklyAdsSubscribed = false
        baseConfig.monthlyAdsSubscribed = false
        baseConfig.yearlyAdsSubscribed = false
        baseConfig.weeklyFeaturesSubscribed = false
        baseConfig.monthlyFeaturesSubscribed = false
        baseConfig.isAdsSubscribed = false
        baseConfig.featuresSubscribed = false
        baseConfig.yearlyFeaturesSubscribed = false

        // Only the first product id of each purchase is checked. An id matching none of the six
        // cases changes nothing. For example, a list holding only "ai_art_month" sets
        // monthlyFeaturesSubscribed and featuresSubscribed, but isAdsSubscribed stays false, so
        // startMain still ends at RemoveAdsActivity.
        purchasedSubscriptions.forEach { purchase ->
            when (purchase.products[0]) {
                "ai_art_ads_week" -> {
                    baseConfig.weeklyAdsSubscribed = true
                    baseConfig.isAdsSubscribed = true
                }

                "ai_art_ads_month" -> {
                    baseConfig.monthlyAdsSubscribed = true
                    baseConfig.isAdsSubscribed = true
                }

                "ai_art_ads_year" -> {
                    baseConfig.yearlyAdsSubscribed = true
                    baseConfig.isAdsSubscribed = true
                }

                "ai_art_week" -> {
                    baseConfig.weeklyFeaturesSubscribed = true
                    baseConfig.featuresSubscribed = true
                }

                "ai_art_month" -> {
                    baseConfig.monthlyFeaturesSubscribed = true
                    baseConfig.featuresSubscribed = true
                }

                "ai_art_year" -> {
                    baseConfig.featuresSubscribed = true
                    baseConfig.yearlyFeaturesSubscribed = true
                }

            }
        }
    }


    private fun startSplash() {
        // A splash the user has already left schedules nothing, so no later screen opens from it.
        if (isFinishing || isDestroyed) return
        Log.d("chksplashdeb", serverBaseURL)
        // The ad path needs network, no ads subscription and consent all at once; if any one
        // fails, the else branch shows no ads and runs a shorter countdown.
        if (isNetworkAvailable() && baseConfig.isAdsSubscribed.not() && ImageEnhancer.canRequestAd) {
            Log.d("chksplashdeb", "startSplash 1 ")
            if (MeditoRemoteConfig.aiAppOpen) {
                ImageEnhancer.instance?.let { OpenApp.initialize(it) }
            }
            if (MeditoRemoteConfig.aiBannerSplash) {
                // The callback sets the banner layout: LOADED shows the container and divider and
                // hides the shimmer, while any other state hides the banner layout and divider.
                showBannerAdmob(binding.bannerAdView.bannerContainer,
                    this,
                    getString(R.string.ad_mob_splash_banner_id)) {
                    if (it == BannerState.LOADED) {
                        Log.d("chksplashdeb", "startSplash 2 ")
                        binding.lineView.beVisible()
                        binding.bannerAdViewLyt.beVisible()
                        binding.bannerAdView.flShimemr.beGone()
                        binding.bannerAdView.bannerContainer.beVisible()
                    } else {
                        Log.d("chksplashdeb", "startSplash 3 ")
                        binding.bannerAdViewLyt.beGone()
                        binding.lineView.beGone()
                    }
                }
            } else {
                Log.d("chksplashdeb", "startSplash 4 ")
                binding.bannerAdViewLyt.beGone()
                binding.lineView.beGone()
            }
            // Native ads are preloaded only for the screens the user has not yet completed, and
            // only when the matching remote flag is on; the results are posted to ImageEnhancer
            // for those screens to read.
            if (baseConfig.isLanguageDone.not() && MeditoRemoteConfig.aiNativeLang) {
                Log.d("chksplashdeb", "startSplash 6 ")
                loadLanguageNativeAd()
            }
            if (baseConfig.welcomeDone.not() && MeditoRemoteConfig.aiNativeWelcome) {
                loadWelcomeNativeAd()
            }
            if (baseConfig.isOnBoardingDone.not() && MeditoRemoteConfig.aiNativeOnBoard1) {
                Log.d("chksplashdeb", "startSplash 8 ")
                loadNativeTutorialAd()
            }
            if (MeditoRemoteConfig.aiNativeHome) {
                Log.d("chksplashdeb", "startSplash 9 ")
                loadMainNativeAd()
            }
            Log.d("chksplashdeb", "startSplash 12 ")
            // Runs once the countdown ends. With the splash interstitial enabled, it loads one and
            // then either shows the Get Start button (onboarding not done, so the tap shows the
            // ad), shows the ad now (activity resumed), or navigates without it.
            splashRunnable = Runnable {
                // Once run, the countdown is over: onResume must not post it again.
                splashRunnable = null
                Log.d("chksplashdeb", "startSplash 14 ")
                if (MeditoRemoteConfig.aiInterSplash) {
                    Log.d("chksplashdeb", "startSplash 13 (with ad)")

                    loadInterSplashPriority(
                        getString(R.string.admob_splash_interistitial_high),
                        getString(R.string.admob_splash_interistitial_low)
                    ) { mInterstitialAd ->
                        interSplashAd = mInterstitialAd
                        Log.w(TAG, "loadAdmobInterstitialPriority successful")
                        // During first-run onboarding the ad is not shown automatically; the
                        // spinner gives way to the button, and initViews's click handler shows the
                        // ad and then calls startMain.
                        if (baseConfig.isOnBoardingDone.not()) {
                            binding.spinKit.beInvisible()
                            binding.cvGetStart.beVisible()
                        } else {
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                // Both the success and fail listeners call startMain, so
                                // navigation goes ahead whether or not the ad is displayed.
                                showInterSplashPriorityAd(
                                    interSplashAd, successListener = {
                                        startMain()
                                    },
                                    failListener = {
                                        Log.w(TAG, "showInterSplashPriorityAd fail listener invoked")
                                        startMain()
                                    })
                            } else {
                                Log.w(TAG, "Lifecycle not resumed, navigating without ad")
                                startMain()
                            }
                        }
                    }
                } else {
                    Log.d("chksplashdeb", "startSplash 15 (no ad)")
                    startMain()
                }
            }

            // These four steps must stay together: onPause relies on startTime and isRunning to
            // work out the remaining time, and onResume relies on timeRemaining.
            timeRemaining = splashDuration
            startTime = System.currentTimeMillis()
            splashHandler.postDelayed(splashRunnable!!, timeRemaining)
            isRunning = true
        } else {
            Log.d("chksplashdeb", "startSplash fallback")
            binding.bannerAdViewLyt.beGone()
            binding.lineView.beGone()
            // On the path without ads, each of the four native slots is given null, so the screens
            // reading them get a value even though nothing was loaded.
            ImageEnhancer.instance?.nativeLanguage?.postValue(null)
            ImageEnhancer.instance?.nativeWelcome?.postValue(null)
            ImageEnhancer.instance?.nativeOnBoarding1?.postValue(null)
            ImageEnhancer.instance?.nativeMain?.postValue(null)
            splashRunnable = Runnable {
                splashRunnable = null
                startMain()
            }

            // Overwrites the field, so a later onPause and onResume on this path measure against
            // 3000 ms, not 7000.
            splashDuration = 3000
            timeRemaining = splashDuration
            startTime = System.currentTimeMillis()
            splashHandler.postDelayed(splashRunnable!!, timeRemaining)
            isRunning = true

        }
    }

    /**
     * Picks the first step not yet done, in order: language, welcome, onboarding, then main if ads
     * are subscribed and RemoveAdsActivity otherwise. With all three steps done and
     * isAdsSubscribed false, it opens RemoveAdsActivity. Every branch calls finish so the splash
     * leaves the back stack.
     */
    private fun startMain() {
        when {
            this@IESplashActivity.baseConfig.isLanguageDone.not() -> {
                startActivity(Intent(this@IESplashActivity, IELanguageActivity::class.java))
                finish()
            }

            this@IESplashActivity.baseConfig.welcomeDone.not() -> {
                startActivity(Intent(this@IESplashActivity, IEWelcomeActivity::class.java))
                finish()
            }

            this@IESplashActivity.baseConfig.isOnBoardingDone.not() -> {
                startActivity(Intent(this@IESplashActivity, IEOnBoardingActivity::class.java))
                finish()
            }

            this@IESplashActivity.baseConfig.isAdsSubscribed -> {
                startActivity(Intent(this@IESplashActivity, IEMainActivity::class.java))
                finish()
            }

            else -> {
                startActivity(Intent(this@IESplashActivity, RemoveAdsActivity::class.java))
                finish()
            }
        }
    }


    private fun loadLanguageNativeAd() {
        // Passes a high and a low ad unit id to loadHighOrLowNativeAd. The callback posts the
        // result to nativeLanguage on success and null on failure, so the slot is written either
        // way.
        loadHighOrLowNativeAd(this,
            R.string.admob_language_native_ad_high,
            R.string.admob_language_native_ad_low) { nativeAd, adType ->
            Log.d("nativeAdFlow", "LanguageLoaded: nativeAd:$nativeAd  adType:$adType")
            if (nativeAd != null) {
                ImageEnhancer.instance?.nativeLanguage?.postValue(nativeAd)
            } else {
                ImageEnhancer.instance?.nativeLanguage?.postValue(null)
            }
        }
    }

    private fun loadWelcomeNativeAd() {
        // Same pattern as the language ad, using the welcome unit ids and the nativeWelcome slot.
        loadHighOrLowNativeAd(this,
            R.string.admob_welcome_native_ad_high,
            R.string.admob_welcome_native_ad_low) { nativeAd, adType ->
            Log.d("WelcomeAd", "WelcomeLoaded: nativeAd:$nativeAd  adType:$adType")
            if (nativeAd != null) {
                ImageEnhancer.instance?.nativeWelcome?.postValue(nativeAd)
            } else {
                ImageEnhancer.instance?.nativeWelcome?.postValue(null)
            }
        }
    }

    private fun loadMainNativeAd() {
        // Same pattern, filling nativeMain; called whenever its remote flag is on, even for a user
        // who has finished onboarding.
        loadHighOrLowNativeAd(this,
            R.string.admob_main_native_ad_high,
            R.string.admob_main_native_ad_low) { nativeAd, adType ->
            Log.d("nativeAdFlow", "MainLoaded: nativeAd:$nativeAd  adType:$adType")
            if (nativeAd != null) {
                Log.d("nativeAdFlow", "not null")
                ImageEnhancer.instance?.nativeMain?.postValue(nativeAd)
            } else {
                Log.d("nativeAdFlow", "null")
                ImageEnhancer.instance?.nativeMain?.postValue(null)
            }
        }
    }


    private fun loadNativeTutorialAd() {
        // Uses one ad unit id through loadAndReturnAd rather than a high/low pair, then posts the
        // ad or null to nativeOnBoarding1.
        loadAndReturnAd(this, getString(R.string.admob_on_board_native_ad_1)) {
            if (it != null) {
                Log.d("NATIVE1=>>>", "boardingFrag1: loadFullScreenNativeAd: onNativeAdLoaded")
                ImageEnhancer.instance?.nativeOnBoarding1?.postValue(it)
            } else {
                Log.d("NATIVE1=>>>", "boardingFrag1: loadFullScreenNativeAd: onAdFailedToLoad")
                ImageEnhancer.instance?.nativeOnBoarding1?.postValue(null)
            }
        }

    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the locale is set again after the user returns from another app.
        setCurrentLocale()
    }

    override fun onPause() {
        super.onPause()
        // Pause the splash countdown, keeping the time still left
        if (isRunning) {
            // Worked example: a 7000 ms countdown paused 2500 ms after posting leaves 4500; after
            // resuming, a second pause 1000 ms later leaves 3500, because onResume resets
            // startTime.
            timeRemaining -= (System.currentTimeMillis() - startTime)
            splashRunnable?.let {
                splashHandler.removeCallbacks(it)
            }
            isRunning = false
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI(this)
        // Only restarts a countdown that startSplash already built and that has not run yet, so
        // resuming before the consent callback arrives, or after the runnable ran, posts nothing.
        // The isRunning check stops a second copy from being queued when onResume follows a path
        // that never paused.
        if (!isRunning && splashRunnable != null) {
            // Resetting startTime here makes the next onPause subtract only the time since this
            // resume, not since the first post.
            startTime = System.currentTimeMillis()
            splashHandler.postDelayed(splashRunnable!!, timeRemaining)
            isRunning = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending countdown so that startMain cannot run and open a new activity after
        // this one is destroyed; clearing the field also keeps onResume from reposting it.
        splashRunnable?.let {
            splashHandler.removeCallbacks(it)
        }
        splashRunnable = null
    }

}
