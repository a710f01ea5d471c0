package com.ai.art.aiart.aiartmaker.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds one loaded interstitial (the splash one), or none; InterstitialAdClass clears it once the
 * ad has been dismissed.
 */
class ApInterstitialAd {
    private var ad: InterstitialAd? = null

    fun setInterstitialAd(interstitialAd: InterstitialAd?) {
        ad = interstitialAd
    }

    fun getInterstitialAd(): InterstitialAd? = ad

    /**
     * True before any ad is set, and again after null is set.
     */
    fun isNotReady(): Boolean = ad == null
}
