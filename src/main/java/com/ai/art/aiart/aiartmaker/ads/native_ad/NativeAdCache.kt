/*
 * Holds at most one native ad at a time and hands it out once. Every method locks on the object.
 * save replaces and destroys any earlier ad, getOnce gives the ad to the caller and removes it,
 * and clear destroys leftover ads on a background coroutine.
 */
package com.ai.art.aiart.aiartmaker.ads.native_ad

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.collections.ArrayDeque

object NativeAdCache {

    private val adQueue = ArrayDeque<NativeAd>()

    @Synchronized
    fun save(ad: NativeAd) {
        // Clearing first keeps the queue at one ad and destroys the ad being replaced.
        clear()
        adQueue.add(ad)
    }

    @Synchronized
    fun getOnce(): NativeAd? {
        return if (adQueue.isNotEmpty()) adQueue.removeFirst() else null
    }

    @Synchronized
    fun hasAd(): Boolean = adQueue.isNotEmpty()

    @Synchronized
    fun clear() {
        if (adQueue.isEmpty()) return
        val ads = mutableListOf<NativeAd>()
        while (adQueue.isNotEmpty()) {
            ads.add(adQueue.removeFirst())
        }

        // Destroy the removed ads off the calling thread
        CoroutineScope(Dispatchers.IO).launch {
            ads.forEach {
                try {
                    it.destroy()
                } catch (e: Exception) {
                    Log.w("NativeAdCache", "Failed to destroy ad safely", e)
                }
            }
        }
    }
}
