// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads), which no registry
// here serves. No stand-in ad is ever shown, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
