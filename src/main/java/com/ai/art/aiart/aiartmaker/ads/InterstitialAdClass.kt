/*
 * Loads and shows AdMob interstitial ads through one shared instance returned by getInstance.
 * There are two paths. The splash path, loadInterSplashPriorityAd and showInterSplashPriorityAd,
 * carries the ad inside an ApInterstitialAd and tries a high unit before a low one. The regular
 * path, loadInterstitialAd and showInterstitialAdNew, keeps the ad in mInterstitialAd, retries
 * failed loads and reloads after each dismissal. Each load and show method returns at once when
 * ImageEnhancer.canRequestAd is false. Both show methods put a non-cancelable loading dialog over
 * the activity and close it from the ad callbacks. When showInterstitialAdNew gets a failListener
 * it uses handler, which only loadInterstitialAd initializes, so a regular load must run first.
 */
package com.ai.art.aiart.aiartmaker.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdClass {


    @Volatile
    var mInterstitialAd: InterstitialAd? = null
        private set

    private val logTag: String= "interstitialAdFlow"
    /**
     * Cleared right before showInterstitialAdNew calls show. Set to true when the ad either shows
     * or fails to show, so runnable can tell whether any callback arrived.
     */
    private var someOpPerformed = false
    /**
     * Holds the failListener from the latest showInterstitialAdNew call that passed one, so
     * runnable reports to that caller.
     */
    private var failListener : (()->Unit)? = null
    private var loadingDialog: Dialog? = null
    /**
     * Builds a new dialog on each call and replaces the reference, so dismissLoadingDialog can
     * only close the latest one. The user cannot cancel it; it stays until an ad callback or the
     * not-resumed branch closes it.
     */
    private fun showLoadingDialog(activity: Activity) {
        loadingDialog =
            Dialog(activity, android.R.style.ThemeOverlay_DeviceDefault_Accent_DayNight)
        loadingDialog?.setContentView(R.layout.dialog_resume_loading)
        loadingDialog?.setCancelable(false)
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }
    /**
     * The reference is nulled only after a showing dialog is dismissed; any exception from dismiss
     * is swallowed.
     */
    private fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Bound to the Looper of the thread that last called loadInterstitialAd, since each call
     * recreates it; runnable is posted here.
     */
    private lateinit var handler: Handler

    // Fallback: if the ad neither showed nor failed in time, drop it and report failure.
    private val runnable = Runnable {
        showInterstitialAdLogDanish("checking safe operation ... ")
        // Example: show runs at 1200 ms after the show call and the check runs at 2200 ms. If
        // neither onAdShowedFullScreenContent nor onAdFailedToShowFullScreenContent has run by
        // then, the ad is dropped and failListener is called.
        if(!someOpPerformed){
            showInterstitialAdLogDanish("safe operation needed , performing")
            mInterstitialAd = null
            failListener?.invoke()
        }else{
            showInterstitialAdLogDanish("safe operation not needed")
        }

    }




    /**
     * Requests interAdIdLow only after the interAdIdHigh load fails. loadListener is called
     * exactly once: with ap holding whichever ad loaded, or with null when both loads fail. Unlike
     * loadInterstitialAd, this method has no retry.
     */
    fun loadInterSplashPriorityAd(
        context:Context,
        interAdIdHigh: String,
        interAdIdLow: String,
        loadListener: ((ap:ApInterstitialAd?) -> Unit)? = null
    ) {
        if(!ImageEnhancer.canRequestAd) return
        // Both nested callbacks capture ap; the low-failure branch sets it to null before handing
        // it on.
        var ap: ApInterstitialAd? = ApInterstitialAd()
        showInterstitialAdLogDanish("loadInterSplashPriority ...")
        InterstitialAd.load(
            context,
            interAdIdHigh,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadError: LoadAdError) {
                    showInterstitialAdLogDanish("loadInterSplashPriority: HighAd failed error:$loadError")
                    showInterstitialAdLogDanish("loadInterSplashPriority: loadLowInterstitialAd ...")
                    InterstitialAd.load(
                        context,
                        interAdIdLow,
                        AdRequest.Builder().build(),
                        object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(lowAdError: LoadAdError) {
                                showInterstitialAdLogDanish("LowAd failed error: $lowAdError")
                                ap = null
                                loadListener?.invoke(ap)
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                showInterstitialAdLogDanish("loadInterSplashPriority: LowAd successfully loaded")
                                ap?.setInterstitialAd(interstitialAd)
                                ap?.getInterstitialAd()?.setImmersiveMode(true)
                                loadListener?.invoke(ap)
                            }
                        })
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    showInterstitialAdLogDanish("loadInterSplashPriority: HighAd successfully loaded")
                    ap?.setInterstitialAd(interstitialAd)
                    ap?.getInterstitialAd()?.setImmersiveMode(true)
                    loadListener?.invoke(ap)
                }
            }
        )
    }


    /**
     * Each call replaces handler with one for the calling thread; Looper.myLooper()!! throws if
     * that thread has no Looper.
     */
    fun loadInterstitialAd(context: Context,interAdId: String) {
        if(!ImageEnhancer.canRequestAd) return
        handler = Handler(Looper.myLooper()!!)

        showInterstitialAdLogDanish("Loading Ad ...")
            InterstitialAd.load(
                context,
                interAdId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // After a failed load there is no ad, so showInterstitialAdNew takes its
                        // null branch until a later load succeeds.
                        mInterstitialAd = null
                        // A failed load retries itself up to two more times, three attempts in
                        // all. failCounter is shared through the companion object and is reset to
                        // 0 once the retries run out or a load succeeds.
                        if(failCounter<2){
                            failCounter++
                            loadInterstitialAd(context,interAdId)
                        }else{
                            failCounter = 0
                        }
                        showInterstitialAdLogDanish("Ad failed to load because $loadAdError")
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // A success resets the retry count, so the next failure starts a fresh
                        // series of three attempts.
                        mInterstitialAd = interstitialAd
                        failCounter = 0
                        mInterstitialAd?.setImmersiveMode(true)
                        showInterstitialAdLogDanish("Ad successfully loaded")
                    }
                }
            )


    }

    /**
     * A null or not-ready ad calls successListener, not failListener, so the caller carries on as
     * if the ad had closed. If getInterstitialAd() then returns null, the method returns without
     * calling either listener.
     */
    fun showInterSplashPriorityAd(
        activity: Activity,
        interstitialAd: ApInterstitialAd?,
        successListener:(()->Unit)? = null,
        failListener:(()->Unit)? = null

        ) {

        if(!ImageEnhancer.canRequestAd) return
        if (interstitialAd == null || interstitialAd.isNotReady()) {
            showInterstitialAdLogDanish("showHighOrLowInterstitialAd: ApInterstitialAd is not ready")
            successListener?.invoke()
            return
        }
        val ad: InterstitialAd = interstitialAd.getInterstitialAd() ?: return
        showInterstitialAdLogDanish("showHighOrLowInterstitialAd: Ad not null, show and set listener...")
        showLoadingDialog(activity)
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // Order on close: the on-screen flag is cleared, setInterstitialAd(null) is called on
            // the wrapper, the dialog is dismissed, and then successListener runs.
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                showInterstitialAdLogDanish("Ad closed by user")
                setInterstitialAdOnScreen(false)
                interstitialAd.setInterstitialAd(null)
                dismissLoadingDialog()
                successListener?.invoke()
            }

            // Unlike the dismiss path, a show failure does not call setInterstitialAd(null) or
            // change the on-screen flag.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                showInterstitialAdLogDanish("Ad failed to show")
                dismissLoadingDialog()
                failListener?.invoke()
            }

            // Only the splash path calls setIsSplashShowed(true); showInterstitialAdNew does not.
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                showInterstitialAdLogDanish("Ad successfully showed")
                setInterstitialAdOnScreen(true)
                setIsSplashShowed(true)

            }


        })

       // Shows the ad after a 1000 ms delay, and only if the activity is at least RESUMED.
       // Otherwise the dialog is dismissed and failListener is called. The cast throws if the
       // activity is not an AppCompatActivity.
       Handler().postDelayed({
            if ((activity as AppCompatActivity).lifecycle.currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            ) {
                showInterstitialAdLogDanish("RESUMED show add...")
                ad.show(activity)
            } else {
                showInterstitialAdLogDanish("not RESUMED show add...")
                dismissLoadingDialog()
                failListener?.invoke()
            }
        }, 1000)
    }

    /**
     * All log output of this class goes through here under the tag InterstitialAdLog.
     */
    private fun showInterstitialAdLogDanish(it: String) {
        Log.d("InterstitialAdLog" , it)
    }

    /**
     * Shows mInterstitialAd if one is loaded; otherwise it starts a load with interAdId and calls
     * failListener at once. After a dismissal it clears mInterstitialAd and loads the next ad with
     * the same id before closeListener runs.
     */
    fun showInterstitialAdNew(
        activity: Activity,
        interAdId: String,
        closeListener: (() -> Unit)? = null,
        failListener: (() -> Unit)? = null,
        showListener: (() -> Unit)? = null
    ) {
        if(!ImageEnhancer.canRequestAd) return
        showInterstitialAdLogDanish("Showing Ad ...")
        // Read into a local once, so the callbacks and the delayed show act on this ad even if
        // mInterstitialAd changes in the meantime.
        val interstitialAd = mInterstitialAd
       if (interstitialAd != null) {
            showInterstitialAdLogDanish("Ad is not null , Calling show and setting listener ...")
            showLoadingDialog(activity)
            interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    showInterstitialAdLogDanish("Ad closed by user")
                    mInterstitialAd = null
                    loadInterstitialAd(activity,interAdId)
                    setInterstitialAdOnScreen(false)
                    dismissLoadingDialog()
                    closeListener?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Setting the flag here stops runnable from calling failListener a second time
                    // for the same failure.
                    someOpPerformed = true
                    showInterstitialAdLogDanish("Ad failed to show")
                    mInterstitialAd = null
                    dismissLoadingDialog()
                    failListener?.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    showInterstitialAdLogDanish("Ad successfully showed")
                    setInterstitialAdOnScreen(true)
                    someOpPerformed = true
                    showListener?.invoke()
                }


            })

            // show runs 1200 ms after the dialog appears. someOpPerformed is reset just before
            // show, so only callbacks from this show decide what runnable sees.
            Handler().postDelayed({
                someOpPerformed = false
                interstitialAd.show(activity)
               if(failListener == null){
                   showInterstitialAdLogDanish("safe listener not required ... ")
               }
                else{
                   showInterstitialAdLogDanish("applying safe listener ... ")
                   this.failListener = failListener
                   // Removing before posting keeps at most one check pending, so a newer show
                   // cancels the check left by an older one.
                   handler.removeCallbacks(runnable)
                   handler.postDelayed(runnable,1000)
               }
            }, 1200)

        } else {
            showInterstitialAdLogDanish("Ad is null , not showing ...")
            loadInterstitialAd(activity,interAdId)
            failListener?.invoke()
        }



    }

    /**
     * getInstance uses double-checked locking: the unsynchronized read is cheap once instance is
     * set, and the second check inside synchronized stops two threads from each creating an
     * instance.
     */
    companion object{
        @Volatile
        private var instance: InterstitialAdClass? = null
        var failCounter = 0
        fun getInstance(): InterstitialAdClass {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdClass().also { instance = it }
            }
        }
    }



}
