// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads), which no registry here serves.
// noFill() is the error every stand-in load ends with, delivered by postNoFill() on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    public static final String ADS_DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", ADS_DOMAIN);
    }

    /** Posts one "no fill" failure to the main looper; the receiver is read when it runs. */
    public static void postNoFill(Receiver receiver) {
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAdFailedToLoad(noFill()));
    }

    public interface Receiver {
        void onAdFailedToLoad(LoadAdError error);
    }
}
