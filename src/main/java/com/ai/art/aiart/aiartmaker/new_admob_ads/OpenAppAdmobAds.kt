package com.ai.art.aiart.aiartmaker.new_admob_ads

import com.ai.art.aiart.aiartmaker.ads.OpenApp

/** The app-open ad state, as the banner helper reads it; the app-open ad is ads.OpenApp's. */
object OpenAppAdmobAds {
    /**
     * Read on every access, so it follows OpenApp.adVisible live rather than keeping a snapshot.
     */
    val adOpenAppVisible: Boolean
        get() = OpenApp.adVisible
}

/**
 * Top-level mutable flag shared process-wide; nothing in this file reads or guards it, so any
 * caller may flip it.
 */
var canShowAppOpen = true
