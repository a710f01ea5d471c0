// Stand-in for Google's User Messaging Platform ConsentForm (com.google.android.ump), which no registry
// here serves. Consent is never required, so no form is ever shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
