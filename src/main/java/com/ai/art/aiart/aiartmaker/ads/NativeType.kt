package com.ai.art.aiart.aiartmaker.ads

/**
 * Where a native ad from loadHighOrLowNativeAd came from: the cache, the high- or the low-priority
 * unit, or nowhere (both loads failed).
 */
enum class NativeType {
    /**
     * Only FAILED comes without an ad. The other three name where the ad came from.
     */
    CACHED, HIGH, LOW, FAILED
}
