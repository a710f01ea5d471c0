/*
 * Loads and shows rewarded ads through the Google Mobile Ads SDK and reports the outcome as a
 * STATES value. loadAndShowRewardedAd checks the network, covers the screen with a loading dialog,
 * loads an ad and hands it to showRewardAd. loadAndReturnRewardAd only loads, passing the ad or
 * null back so a caller can later show it with showLoadedRewardAd. The ad's full-screen callbacks
 * and reward callback all write the shared state field, and listeners fire on dismissal or show
 * failure with whatever state holds then. One shared object from getInstance keeps that state and
 * the dialog between calls.
 */
package com.ai.art.aiart.aiartmaker.new_admob_ads

import android.app.Activity
import android.app.Dialog
import android.util.Log
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.setInterstitialAdOnScreen
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import unnamed.isNetworkAvailable

class RewardedAdClass {
    private var loadingDialog: Dialog? = null
    private val TAG = "RewardedAdClass"

    private var rewardedAd: RewardedAd? = null
    /**
     * While an ad is up this moves from LOADED to IN_PROGRESS (showRewardAd only) to EARNED.
     * Listeners receive its value at dismissal.
     */
    var state: STATES = STATES.FALSE

    companion object {
        private var instance: RewardedAdClass? = null

        /**
         * Creates the object on first call. The second null check inside synchronized stops two
         * threads that both saw null from each creating one.
         */
        fun getInstance(): RewardedAdClass {
            return instance ?: synchronized(this) {
                instance ?: RewardedAdClass().also { instance = it }
            }
        }

        enum class STATES {
            FALSE,
            IN_PROGRESS,
            LOADED,
            EARNED
        }
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    private fun showLoadingDialog(activity: Activity) {
        // Any previous dialog still showing is dismissed before a new one replaces it, so two
        // calls in a row leave only one on screen.
        dismissLoadingDialog()
        // The fullscreen theme and setCancelable(false) keep the user from backing out while the
        // ad loads. Only dismissLoadingDialog removes the dialog.
        loadingDialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        loadingDialog?.setContentView(R.layout.dialog_resume_loading)
        loadingDialog?.setCancelable(false)
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    private fun showTagRewarded(msg:String){
        Log.d(TAG, msg)
    }

    /**
     * Loads without a dialog or showing anything. The listener gets null both when the network
     * check fails and when loading fails, so callers must handle null.
     */
    fun loadAndReturnRewardAd(
        activity: Activity,
        rewardAdId:String,
        listener: (RewardedAd?) -> Unit
    ) {
        if (!activity.isNetworkAvailable()) {
            showTagRewarded("loadAndReturnRewardAd: internet not available")
            listener.invoke(null)
            return
        }

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            activity,
            rewardAdId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    showTagRewarded("loadAndReturnRewardAd: onAdFailedToLoad")
                    listener.invoke(null)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    showTagRewarded("loadAndReturnRewardAd: onAdLoaded")
                    listener.invoke(rewardedAd)
                }
            }
        )
    }

    fun loadAndShowRewardedAd(
        activity: Activity,
        adUnit: String,
        listener: (STATES) -> Unit
    ) {
        if (!activity.isNetworkAvailable()) {
            showTagRewarded("internet not available")
            state = STATES.FALSE
            listener(state)
            return
        }
        // Set InterStitial Ad on screen true
        setInterstitialAdOnScreen(true)
        // On a successful load the dialog stays up while the ad shows. It is removed only in the
        // listener given to showRewardAd.
        showLoadingDialog(activity)
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            activity,
            adUnit,
            adRequest,
            object :
                RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    showTagRewarded("Rewarded Ad Fail to load")
                    state = STATES.EARNED
                    listener(state)
                    dismissLoadingDialog()
                    // Set InterStitial Ad on screen false
                    setInterstitialAdOnScreen(false)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    // The caller's listener runs after dismissLoadingDialog, once showRewardAd
                    // reports the final state.
                    rewardedAd = ad
                    state = STATES.LOADED
                    showRewardAd(activity, ad) {
                        dismissLoadingDialog()
                        listener(it)
                    }
                    // Set InterStitial Ad on screen true
                    setInterstitialAdOnScreen(true)
                    showTagRewarded("Rewarded Ad loaded successfully")
                }
            }
        )
    }

    /**
     * Here onAdShowedFullScreenContent resets state to FALSE. So the listener sees EARNED only if
     * the reward callback fires after the ad appears. Otherwise it sees FALSE, or LOADED if the ad
     * fails before showing.
     */
    fun showLoadedRewardAd(
        activity: Activity,
        rewardedAd: RewardedAd,
        listener: (STATES) -> Unit
    ) {
        showTagRewarded("nowLoadAndShowRewardAgainRequest function called")
        state = STATES.LOADED
        showLoadingDialog(activity)
        // The callback is attached before show so that dismissal and show failure are both
        // reported. Each end path clears the dialog, reports state, then resets state to FALSE.
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                showTagRewarded("onAdDismissedFullScreenContent")
                dismissLoadingDialog()
                listener(state)
                state = STATES.FALSE
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                showTagRewarded("onAdFailedToShowFullScreenContent")
                dismissLoadingDialog()
                listener(state)
                state = STATES.FALSE
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                showTagRewarded("onAdShowedFullScreenContent")
                state = STATES.FALSE
            }
        }
        // Because this callback already dismisses the dialog, the later dismissLoadingDialog call
        // on dismissal finds nothing showing and does nothing.
        rewardedAd.show(activity) {
            // When User earned reward
            state = STATES.EARNED
            dismissLoadingDialog()
        }
    }

    /**
     * Shows no dialog of its own and marks the ad IN_PROGRESS once it is on screen. If the reward
     * is earned and the ad is then closed, the listener gets EARNED. If the ad is closed early, it
     * gets IN_PROGRESS. If the ad fails to show, it gets LOADED. Both end paths call
     * setInterstitialAdOnScreen(false) and leave state FALSE.
     */
    fun showRewardAd(
        activity: Activity,
        rewardedAd: RewardedAd,
        listener: (STATES) -> Unit
    ) {

        showTagRewarded("nowLoadAndShowRewardAgainRequest function called")
        state = STATES.LOADED

        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                showTagRewarded("onAdDismissedFullScreenContent")
                // state is passed before the reset, so the listener sees the outcome rather than
                // FALSE.
                listener(state)
                state = STATES.FALSE
                // Set InterStitial Ad on screen false
                setInterstitialAdOnScreen(false)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                showTagRewarded("onAdFailedToShowFullScreenContent")
                listener(state)
                // Set InterStitial Ad on screen false
                setInterstitialAdOnScreen(false)
                state = STATES.FALSE
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                showTagRewarded("onAdShowedFullScreenContent")
                state = STATES.IN_PROGRESS
            }
        }
        // Earning the reward only sets state. The listener waits until the ad is dismissed.
        rewardedAd.show(activity) {
            // When User earned reward
            state = STATES.EARNED
        }
    }


}
