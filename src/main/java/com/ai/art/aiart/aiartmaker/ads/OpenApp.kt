/*
 * Shows an app-open ad each time the app comes back to the foreground, using one process-wide
 * object. initialize registers it for two kinds of events. Activity callbacks keep currentActivity
 * pointing at the last activity started or resumed. Process lifecycle events trigger
 * showAdIfAvailable on ON_START. At most one loaded ad is held in appOpenAd: fetchAd fills it, and
 * the show callbacks clear it and fetch the next, so a loaded ad is shown at most once. A
 * ResumeLoadingDialog is shown under the ad and dismissed when the ad closes or fails to show.
 */
package com.ai.art.aiart.aiartmaker.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.activities.IESplashActivity
import com.ai.art.aiart.aiartmaker.activities.IESubscriptionActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

internal object OpenApp : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Non-null only between a successful load and the ad's dismissal or failed show; isAdAvailable
     * reads nothing else.
     */
    internal var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var myApplication: ImageEnhancer? = null
    /**
     * isShowingAd turns true only when the SDK reports the ad on screen, while adVisible turns
     * true just before show is called, so adVisible also covers the moment while the ad starts.
     */
    var isShowingAd = false
    var adVisible = false
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var dialog: ResumeLoadingDialog? = null
    private var isShowingDialog: Boolean = false

    private const val TAG = "TESTINGOpenApp"


    /**
     * Requests a new ad unless one is already held, and does nothing before initialize has set
     * myApplication. A failed load only logs and leaves appOpenAd null, so the next foreground
     * event tries again through the else branch of showAdIfAvailable.
     */
    fun fetchAd() {
        if (isAdAvailable()) {

            return
        }
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, "onAdFailedToLoad: $loadAdError")
            }
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                Log.d(TAG, "onAdLoaded: ")
            }
        }
        myApplication?.applicationContext?.let { context ->
            val request = getAdRequest()
            myApplication?.let { application ->
                AppOpenAd.load(
                    context,
                    application.getString(R.string.admob_app_open_id),
                    request,
                    loadCallback
                )
            }
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }
    private fun showAdIfAvailable() {
       // When this check returns true, the foreground event is ignored: nothing is shown and
       // nothing is fetched.
       if (!isInterstitialAdOnScreen()) {
            if (!isShowingAd && isAdAvailable()) {
                // The callbacks are attached before show, so both dismissal and a failed show
                // clear appOpenAd and start the next fetch.
                fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            appOpenAd = null
                            isShowingAd = false
                            adVisible = false
                            dismissDialog()
                            fetchAd()
                            Log.d(TAG, "onAdDismissedFullScreenContent: ")
                        }

                        // A failed show drops the ad as a dismissal does, clears adVisible and
                        // fetches a fresh one.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            appOpenAd = null
                            adVisible = false
                            dismissDialog()
                            fetchAd()
                            Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                        }

                        override fun onAdShowedFullScreenContent() {
                            isShowingAd = true
                            Log.d(TAG, "onAdShowedFullScreenContent: ")
                        }
                    }
                adVisible = true
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                currentActivity?.let {
                    Log.d(TAG, "this: ")
                    // The dialog is rebuilt for the activity now in front, so it belongs to the
                    // window the ad will cover.
                    dialog = ResumeLoadingDialog(it)
                }
                dismissDialog()
                showDialog()
                // currentActivity is non-null here because onStateChanged, the only caller, checks
                // it before calling.
                appOpenAd!!.show(currentActivity!!)
            } else {
                // Either no ad is held or one is already on screen; fetchAd returns at once in the
                // second case and otherwise loads one for the next return to the foreground.
                fetchAd()
            }
        }
    }

     fun initialize(application: ImageEnhancer) {
        // Only the first call registers the callbacks; later calls, even with another application,
        // are ignored, so the callbacks are never added twice.
        if (myApplication == null) {
            myApplication = application
            myApplication!!.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    /**
     * ON_START from ProcessLifecycleOwner marks the whole app coming to the foreground, not a
     * single activity start. No ad appears over the splash or subscription screens, or before any
     * activity has started.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_START) {
            Log.d(TAG, "onStateChanged: ")
            currentActivity?.let {
                if (currentActivity !is IESplashActivity && currentActivity !is IESubscriptionActivity){
                    showAdIfAvailable()
                }
            }

        }
    }
     /**
      * Dismisses only a dialog that is showing and still attached to a window (non-null window
      * token); otherwise it does nothing, including when no dialog was ever built.
      */
     fun dismissDialog() {
        if (dialog?.window?.decorView?.windowToken != null) {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        }
    }
    private fun showDialog() {
        Log.d(TAG, "showDialog: ")
        dialog?.show()
    }
}
