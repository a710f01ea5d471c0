package com.ai.art.aiart.aiartmaker.ads

// The interstitial flags of InterstitialAdFile.kt, in the accessor form the code calls them.

fun setInterstitialAdOnScreen(value: Boolean) {
    // Each accessor shares its name with the top-level variable it wraps. Kotlin tells them apart
    // by the call syntax.
    isInterstitialAdOnScreen = value
}

fun isInterstitialAdOnScreen(): Boolean = isInterstitialAdOnScreen

fun setIsSplashShowed(value: Boolean) {
    IsSplashShowed = value
}

fun isInterstitialRecentClosed(): Boolean = isInterstitialRecentClosed
