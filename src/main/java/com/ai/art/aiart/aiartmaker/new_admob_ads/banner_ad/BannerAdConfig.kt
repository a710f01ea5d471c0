/*
 * Holds a banner's ad unit id and its show and reload flags.
 */
package com.ai.art.aiart.aiartmaker.new_admob_ads.banner_ad

data class BannerAdConfig(
    val idAds: String,
    val canShowAds: Boolean,
    val canReloadAds: Boolean,
)
