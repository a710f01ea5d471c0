// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry here serves:
// consent is not required, so ads may be requested once the consent information has been updated
// (status NOT_REQUIRED), and no form is shown. Callbacks are posted to the main looper, once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final Information information = new Information();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    /** No form is required: the listener is told the (absent) form was dismissed without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class Information implements ConsentInformation {
        private volatile int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Params are ignored and onFailure is never called; the real update asks a server.
            new Handler(Looper.getMainLooper()).post(() -> {
                status = ConsentStatus.NOT_REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }
    }
}
