/*
 * Extension functions that let any Activity load, show, or load-and-show a rewarded ad. Each
 * passes itself to the single RewardedAdClass instance and forwards the result to the caller's
 * callback.
 */
package com.ai.art.aiart.aiartmaker.new_admob_ads

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.ai.art.aiart.aiartmaker.activities.IESubscriptionActivity
import com.google.android.gms.ads.rewarded.RewardedAd

import unnamed.getBaseConfig

fun Activity.loadAndReturnRewardAd(
    rewardAdId: String,
    adResult: (RewardedAd?) -> Unit
) {
    RewardedAdClass.getInstance().loadAndReturnRewardAd(
        activity = this,
        rewardAdId = rewardAdId
    ) { adResult.invoke(it) }
}

fun Activity.loadAndShowRewardedAd(
    context: Context,
    adUnit: String,
    adResult: (RewardedAdClass.Companion.STATES) -> Unit
) {
    // When this remote flag is off, no ad runs. Unsubscribed users are sent to the subscription
    // screen and the callback is never called; subscribed users get EARNED at once.
    if (MeditoRemoteConfig.aiRewarded) {
        RewardedAdClass.getInstance().loadAndShowRewardedAd(
            activity = this, adUnit = adUnit
        ) { adResult.invoke(it) }
    } else {
        if (!context.getBaseConfig().isFeaturesSubscribed) {
            startActivity(Intent(context, IESubscriptionActivity::class.java))
        } else {
            adResult.invoke(RewardedAdClass.Companion.STATES.EARNED)
        }
    }
}

fun Activity.showAdmobRewardedAd(
    rewardedAd: RewardedAd,
    adResult: (RewardedAdClass.Companion.STATES) -> Unit
) {
    RewardedAdClass.getInstance().showLoadedRewardAd(
        activity = this,
        rewardedAd = rewardedAd
    ) { adResult.invoke(it) }
}
