// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded), which no registry here
// serves: the reward handed to OnUserEarnedRewardListener (the app reads none of it).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
