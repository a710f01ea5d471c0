/*
 * Extension wrappers that let any activity call the RewardedAdClass singleton with itself as the
 * activity. Every caller therefore shares one state and one loading dialog, and each listener
 * receives the result unchanged.
 */
package com.ai.art.aiart.aiartmaker.ads

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardedAd

fun Activity.loadAndReturnRewardAd(rewardAdId: String, adResult: (RewardedAd?) -> Unit) {
    RewardedAdClass.getInstance().loadAndReturnRewardAd(this,rewardAdId,{
        adResult.invoke(it)
    })
}
fun Activity.loadAndShowRewardedAd(adResult: (RewardedAdClass.Companion.STATES) -> Unit) {
    RewardedAdClass.getInstance().loadAndShowRewardedAd(this, {
        adResult.invoke(it)
    })
}
fun Activity.showAdmobRewardedAd(rewardedAd: RewardedAd, adResult: (RewardedAdClass.Companion.STATES) -> Unit) {
    RewardedAdClass.getInstance().showLoadedRewardAd(this, rewardedAd, {
        adResult.invoke(it)
    })
}
