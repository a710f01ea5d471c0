/*
 * Builds, loads and places an adaptive AdMob banner inside a host FrameLayout for one Activity,
 * tied to a lifecycle owner. showBannerAdmob creates the AdView and request, starts loading and
 * attaches a listener. Once the ad loads, that listener swaps the shimmer placeholder for the
 * banner. The state field blocks overlapping loads. The lifecycle observer reuses the stored
 * request to reload on resume and destroys the AdView with the owner. Set myView before showing,
 * since the listener is only attached when it is non-null.
 */
package com.ai.art.aiart.aiartmaker.new_admob_ads.banner_ad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ai.art.aiart.aiartmaker.new_admob_ads.OpenAppAdmobAds
import com.ai.art.aiart.aiartmaker.ads.isInterstitialRecentClosed
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import unnamed.beGone

class BannerAdHelper(
    val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    val config: BannerAdConfig,
) {

    /**
     * Placeholder that is hidden and stopped only when a banner loads.
     */
    var shimmer: ShimmerFrameLayout? = null
    /**
     * Container the banner goes into; if it is null when showBannerAdmob runs, the loaded banner
     * is never added.
     */
    var myView: FrameLayout? = null
    /**
     * Counts loads started by showBannerAdmob, not reloads; it is only logged.
     */
    var counterBanner = 0
    var TAG = "BannerAdHelper12"
    private var admobView: AdView? = null
    private var adRequest: AdRequest? = null
    /**
     * Starting at FAILED lets the first showBannerAdmob call pass the LOADING guard.
     */
    private var bannerAdState = AdState.FAILED
    /**
     * Maximum banner height in dp for the inline adaptive size.
     */
    private val adMaxHeight = 50

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        // Reloads only when reloading is enabled, no interstitial was just closed, and no app-open
        // ad is visible.
        override fun onResume(owner: LifecycleOwner) {
            Log.d(TAG, "onResume: ")
            if (isInterstitialRecentClosed().not() && OpenAppAdmobAds.adOpenAppVisible.not()) {
                if (config.canReloadAds) {
                    reloadBannerAdmob()
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // The banner goes with its screen.
            admobView?.destroy()
        }
    }

    /**
     * Adding the observer at construction ties the resume reload and destroy cleanup to the owner
     * without extra calls.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun androidVersionIs11OrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * On API 30 and above the metrics come from the context's display; below that, they come from
     * its resources.
     */
    private fun findRelevantOutMetrics(context: Context) =
        if (androidVersionIs11OrAbove()) {
            getOutMetricsForApiLevel30orAbove(context)
        } else {
            getOutMetricsForOtherVersions(context)
        }

    private fun getAdSize(context: Context): AdSize {
        val displayMetrics = findRelevantOutMetrics(context)

        val density = displayMetrics.density
        // screen width in dp
        @Suppress("DEPRECATION") val adWidth = (
                displayMetrics.widthPixels / density
                ).toInt()

        // The width is in dp, e.g. 1080 px at density 2.75 gives 392; adMaxHeight is the maximum
        // height in dp.
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, adMaxHeight)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun getOutMetricsForApiLevel30orAbove(context: Context): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        // If the context has no display, the metrics stay unfilled.
        context.display?.getRealMetrics(displayMetrics)
        return displayMetrics
    }

    private fun getOutMetricsForOtherVersions(context: Context): DisplayMetrics {
        @Suppress("DEPRECATION") val displayMetrics =
            context.resources.displayMetrics
        return displayMetrics
    }

    private fun setAdListener(
        adView: AdView,
        frameLayout: FrameLayout,
        adCallBack: () -> Unit
    ) {
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // A failed load leaves the shimmer and any earlier banner in place; a later resume
                // can try again.
                bannerAdState = AdState.FAILED
                Log.d(TAG, "onAdFailedToLoad: Banner fail to load ")
            }

            override fun onAdLoaded() {
                adCallBack()
                shimmer?.beGone()
                shimmer?.stopShimmer()
                // A reload fires onAdLoaded again with the same AdView. Clearing first detaches
                // it, so addView never gets a view that already has a parent.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                bannerAdState = AdState.LOADED
                Log.d(TAG, "onAdLoaded: Banner loaded counter $counterBanner")
            }
        }
    }

    enum class AdState {
        LOADING, LOADED, FAILED
    }

    fun reloadBannerAdmob() {
        // Does nothing until showBannerAdmob has built a request. After that, it reuses the same
        // AdView, listener and request.
        adRequest?.let {
            bannerAdState = AdState.LOADING
            admobView?.loadAd(it)
        }
    }

    @SuppressLint("MissingPermission")
    fun showBannerAdmob() {
        // While a load is pending, the current AdView and its listener are kept, not replaced.
        if (bannerAdState == AdState.LOADING) return
        // Each call builds a fresh AdView sized to the Activity's full width in dp.
        admobView = AdView(activity).apply {
            adUnitId = config.idAds
            this.setAdSize(getAdSize(this@BannerAdHelper.activity))
        }

        adRequest = AdRequest.Builder().build()
        // A pending load has already returned above, so this check always passes here.
        if (bannerAdState != AdState.LOADING) {
            counterBanner += 1
            bannerAdState = AdState.LOADING
            admobView?.loadAd(adRequest!!)
            // The caller gets no signal on load, because adCallBack is empty.
            myView?.let {
                admobView?.let { adView ->
                    setAdListener(
                        adView = adView,
                        frameLayout = it,
                        adCallBack = {

                        }
                    )
                }
            }
        }
    }

}
