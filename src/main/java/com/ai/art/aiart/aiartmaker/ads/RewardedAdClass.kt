/*
 * Loads and shows AdMob rewarded ads through one shared instance and reports each outcome to the
 * caller as a STATES value. loadAndReturnRewardAd only loads and hands back the ad.
 * loadAndShowRewardedAd loads and then passes the ad to showRewardAd, while showLoadedRewardAd
 * shows an ad loaded earlier. The show paths move state from LOADED to IN_PROGRESS when the ad
 * appears and to EARNED when the reward callback fires; on dismissal they report that state and
 * reset it to FALSE. A ResumeLoadingDialog owned by the calling activity covers the wait and is
 * closed through dismissDialogSafely.
 */
package com.ai.art.aiart.aiartmaker.ads

import android.app.Activity
import android.util.Log
import com.ai.art.aiart.aiartmaker.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import unnamed.isNetworkAvailable

class RewardedAdClass {

    private var rewardedAd: RewardedAd? = null
    private val TAG = "RewardedAdClass"
    /**
     * Held on the singleton, so every show path reads and writes this same value.
     */
    var state = STATES.FALSE

    companion object {
        private var instance: RewardedAdClass? = null

        /**
         * Double-checked creation: the lock is taken only while no instance exists, and the inner
         * check keeps a second thread from creating another one.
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

    /**
     * A member extension, so it can be called only inside this class; it is true while the
     * activity is neither finishing nor destroyed.
     */
    fun Activity.isValid(): Boolean {
        return !isFinishing && !isDestroyed
    }

    private var dialog: ResumeLoadingDialog? = null
    /**
     * Loads without showing, and without touching state or the dialog. The listener gets null when
     * there is no network or the load fails; otherwise it gets the ad, which is not kept here.
     */
    fun loadAndReturnRewardAd(activity: Activity, rewardAdId: String, listener: (RewardedAd?) -> Unit) {
        if (!activity.isNetworkAvailable()) {
            showTagRewarded("loadAndReturnRewardAd: Internet not available")
            listener.invoke(null)
            return
        } else {
            RewardedAd.load(
                activity,
                rewardAdId,
                AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        showTagRewarded("loadAndReturnRewardAd: onAdFailedToLoad - ${adError.message}")
                        listener.invoke(null)
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        showTagRewarded("loadAndReturnRewardAd: onAdLoaded")
                        listener.invoke(rewardedAd)
                    }
                }
            )
        }

    }


    fun loadAndShowRewardedAd(activity: Activity, listener: (STATES) -> Unit) {
        if (!activity.isNetworkAvailable()) {
            showTagRewarded("Internet not available")
            state = STATES.FALSE
            listener.invoke(state)
            return
        }
        // The dialog is reused only for the activity it was built for; a call from another activity
        // gets a new one, so it is never shown on a window that is gone.
        if (dialog?.ownerActivity != activity) {
            dialog = ResumeLoadingDialog(activity).also { it.setOwnerActivity(activity) }
        }
        // The dialog stays up through loading and while the ad itself shows; each outcome below
        // closes it.
        dialog?.show()

        RewardedAd.load(
            activity,
            activity.getString(R.string.admob_rewarded_ad),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    showTagRewarded("Rewarded Ad failed to load: ${adError.message}")
                    dismissDialogSafely(activity)
                    listener.invoke(STATES.FALSE)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    this@RewardedAdClass.rewardedAd = rewardedAd
                    // The loaded ad is stored in the field, but it is shown straight away through
                    // the local reference.
                    this@RewardedAdClass.rewardedAd?.setImmersiveMode(true)
                    state = STATES.LOADED
                    // showRewardAd never touches the dialog, so this wrapper closes it before
                    // passing the final state on.
                    showRewardAd(activity,rewardedAd) {
                        dismissDialogSafely(activity)
                        listener.invoke(it)
                    }
                    showTagRewarded("Rewarded Ad loaded successfully")
                }

            }
        )


    }

    /**
     * Unlike loadAndShowRewardedAd, this skips the network check, but it reports FALSE at once if
     * the activity is finishing or destroyed.
     */
    fun showLoadedRewardAd(activity: Activity, rewardedAd: RewardedAd, listener: (STATES) -> Unit) {
        this.state = STATES.LOADED
        if (activity.isValid()) {
            if (dialog?.ownerActivity != activity) {
                dialog = ResumeLoadingDialog(activity).also { it.setOwnerActivity(activity) }
            }
            dialog?.show()
            rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    showTagRewarded("onAdDismissedFullScreenContent")
                    // The listener gets the state before it resets. For example, earning the
                    // reward and then closing gives EARNED, while closing before the reward gives
                    // IN_PROGRESS.
                    listener.invoke(state)
                    state = STATES.FALSE
                    dismissDialogSafely(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    showTagRewarded("onAdFailedToShowFullScreenContent: ${adError.message}")
                    listener.invoke(state)
                    state = STATES.FALSE
                    dismissDialogSafely(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    showTagRewarded("onAdShowedFullScreenContent")
                    state = STATES.IN_PROGRESS
                }
            }
            // The reward callback closes the dialog while the ad is still showing, so the later
            // dismissal finds nothing to close.
            rewardedAd.show(activity) {
                state = STATES.EARNED
                dismissDialogSafely(activity)
            }
        } else {
            listener.invoke(STATES.FALSE)
        }
    }

    private fun dismissDialogSafely(activity: Activity) {
        // Skips the dismiss when the activity is finishing or destroyed; otherwise it posts the
        // dismiss to the activity's UI thread.
        if (activity.isValid()&& dialog?.isShowing == true) {
            activity.runOnUiThread {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Public and dialog-free, so callers own any loading UI. Resetting state to LOADED means an
     * EARNED left from an earlier ad is never carried into this ad's result.
     */
    fun showRewardAd(activity: Activity, rewardedAd: RewardedAd, listener: (STATES) -> Unit){
        this.state = STATES.LOADED
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                showTagRewarded("onAdDismissedFullScreenContent")
                listener.invoke(state)
                state = STATES.FALSE

            }

            // As in showLoadedRewardAd, a failed show reports the state before it resets, so the
            // caller gets LOADED (not completed).
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                showTagRewarded("onAdFailedToShowFullScreenContent: ${adError.message}")
                listener.invoke(state)
                state = STATES.FALSE

            }

            override fun onAdShowedFullScreenContent() {
                showTagRewarded("onAdShowedFullScreenContent")
                state = STATES.IN_PROGRESS
            }
        }
        // EARNED is set here but is reported only when the ad is dismissed, through the callback
        // above.
        rewardedAd.show(activity) {
            state = STATES.EARNED

        }
    }

    private fun showTagRewarded(msg: String) {
            Log.d(TAG, msg)
    }
}
