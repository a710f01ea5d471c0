/*
 * Loads an AdMob adaptive banner sized to the screen width and places it in the given container
 * only after it has loaded. showBannerAdmob builds the AdView and sizes it through getAdSize,
 * which picks display metrics by Android version. It then requests an ad and attaches a listener
 * that reports the outcome as a BannerState to the optional callback.
 */
package com.ai.art.aiart.aiartmaker.ads

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

private fun androidVersionIs11OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * On Android 11 (API 30) and above the metrics come from the context's display; below that they
 * come from the resources.
 */
private fun findRelevantOutMetrics(context: Context): DisplayMetrics =
    if (androidVersionIs11OrAbove()) {
        getOutMetricsForApiLevel30orAbove(context)
    } else {
        getOutMetricsForOtherVersions(context)
    }

private fun getAdSize(context: Context): AdSize {
    val outMetrics = findRelevantOutMetrics(context)

    // Converts pixels to a density-independent width, e.g. 1080 px at density 2.75 gives about
    // 392.7 dp, which is truncated to 392 below.
    val widthDp: Float = outMetrics.widthPixels / outMetrics.density

    val adWidth = widthDp.toInt()

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
}

@TargetApi(Build.VERSION_CODES.R)
private fun getOutMetricsForApiLevel30orAbove(context: Context): DisplayMetrics {
    val displayMetrics = DisplayMetrics()

    val display: Display? = context.display
    // If the context has no display, the metrics are returned unfilled.
    display?.getRealMetrics(displayMetrics)

    return displayMetrics
}

private fun getOutMetricsForOtherVersions(context: Context): DisplayMetrics {
    return context.resources.displayMetrics
}

private fun setAdListener(
    admobView: AdView,
    myView: FrameLayout,
    adCallBack: (BannerState) -> Unit
) {
    admobView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            adCallBack(BannerState.FAILED)
        }

        override fun onAdLoaded() {
            adCallBack(BannerState.LOADED)
            myView.removeAllViews()
            myView.addView(admobView)
        }
    }
}

fun showBannerAdmob(
    myView: FrameLayout,
    context: Context,
    bannerId: String,
    adCallBack: ((BannerState) -> Unit)? = null
) {
    val admobView = AdView(context)
    admobView.adUnitId = bannerId
    admobView.adSize = getAdSize(context)
    val adRequest: AdRequest = AdRequest.Builder().build()
    admobView.loadAd(adRequest)
    setAdListener(admobView, myView) {
        adCallBack?.invoke(it)
    }
}
