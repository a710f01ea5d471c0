package com.ai.art.aiart.aiartmaker.new_admob_ads

import android.app.Activity
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.showAdmobInterstitial

// Interstitial calls of the screens, over the shared interstitial of ads/InterstitialAdClass: the
// main screen preloads it (admob_interistitial_low), the others show it; once it closes, a new one
// is loaded from the same unit.

/** The "with counter" calls show the interstitial on every INTERSTITIAL_EVERY-th call. */
private const val INTERSTITIAL_EVERY = 2

/**
 * Process-wide counters shared by all activities, reset only when the process restarts. With
 * INTERSTITIAL_EVERY at 2, calls 2, 4 and 6 show the ad.
 */
private var exploreInterstitialCalls = 0
private var savedWorkInterstitialCalls = 0

/** Shows the interstitial on the share-and-saved screen. */
fun Activity.showSimpleInterstitial() {
    // Shown on every call, with no counter.
    showAdmobInterstitial(getString(R.string.admob_interistitial_low))
}

/** Shows the interstitial on every INTERSTITIAL_EVERY-th opening of an explore image. */
fun Activity.showSimpleInterstitialAdWithCounter() {
    exploreInterstitialCalls++
    if (exploreInterstitialCalls % INTERSTITIAL_EVERY == 0) {
        showAdmobInterstitial(getString(R.string.admob_interistitial_low))
    }
}

/** Shows the interstitial on every INTERSTITIAL_EVERY-th opening of a saved work. */
fun saveImageInterstitialAdWithCounter(activity: Activity) {
    savedWorkInterstitialCalls++
    if (savedWorkInterstitialCalls % INTERSTITIAL_EVERY == 0) {
        activity.showAdmobInterstitial(activity.getString(R.string.admob_interistitial_low))
    }
}
