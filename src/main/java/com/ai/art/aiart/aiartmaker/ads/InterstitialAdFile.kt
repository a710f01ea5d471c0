/*
 * Top-level Activity and Context extensions pass interstitial load and show requests to the shared
 * InterstitialAdClass.getInstance() object, adding a few guards of their own. Module-level flags
 * hold shared state: isLoadIsCalled turns true only once the splash-priority load reports back.
 * checkInterSplashPriorityFail shows nothing until that has happened, or once IsSplashShowed is
 * true. showInterSplashPriorityAd needs the whole process lifecycle to be at least RESUMED;
 * otherwise it calls the fail listener at once.
 */
package com.ai.art.aiart.aiartmaker.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

val TAG = "splashTag"

var IsSplashShowed = false


var isInterstitialAdOnScreen = false
var isInterstitialRecentClosed = false

var isLoadIsCalled = false
/**
 * The flag is set before successListener runs, so code in the listener already sees it as true,
 * and nothing in this file sets it back to false; the ad passed on may be null.
 */
fun Activity.loadInterSplashPriority(interAdIdHigh:String,interAdIdLow:String,successListener: ((ApInterstitialAd?) -> Unit)? = null){
    InterstitialAdClass.getInstance().loadInterSplashPriorityAd(this, interAdIdHigh, interAdIdLow) {
        isLoadIsCalled = true
        successListener?.invoke(it)
    }
}
fun Activity.showInterSplashPriorityAd(
                     interstitialAd: ApInterstitialAd?,
                     successListener: (() -> Unit)? = null,
                     failListener: (() -> Unit)? = null
){
    // This checks the process-wide lifecycle from ProcessLifecycleOwner, not this Activity's own
    // state.
    if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        InterstitialAdClass.getInstance().showInterSplashPriorityAd(this, interstitialAd, successListener, failListener)
    } else {
        // lifecycle is not in the resumed state you should not show fullscreen ads
        Log.d(TAG, "showHighAdmobInterstitial: !!Lifecycle.State.RESUMED")
        failListener?.invoke()
    }
}
fun Activity.checkInterSplashPriorityFail(
                         interstitialAd: ApInterstitialAd?,
                         successListener: (() -> Unit)? = null){
    // Returning early here calls no listener, so the caller gets no callback at all in this case.
    if (!isLoadIsCalled){
        Log.d(TAG, "checkInterSplashPriorityFail: isLoadIsCalled=false")
        return
    }
    if (IsSplashShowed){
        Log.d("MySplashActivity", "checkInterSplashPriorityFail: IsSplash Showed")
        return
    }
    // the same listener is used for both the shown and the failed case
    InterstitialAdClass.getInstance().showInterSplashPriorityAd(this, interstitialAd,
        successListener,successListener
    )
}




fun Context.loadAdmobInterstitial(interAdId: String){
    InterstitialAdClass.getInstance().loadInterstitialAd(this, interAdId)
}
fun Activity.showAdmobInterstitial(
    interAdId: String,
    closeListener: (() -> Unit)? = null,
    failListener: (() -> Unit)? = null,
    showListener: (() -> Unit)? = null
    ){
    InterstitialAdClass.getInstance().showInterstitialAdNew(
        this, interAdId, closeListener, failListener, showListener
    )
}
