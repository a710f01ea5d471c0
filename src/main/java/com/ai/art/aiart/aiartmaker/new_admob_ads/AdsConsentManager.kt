package com.ai.art.aiart.aiartmaker.new_admob_ads

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks the User Messaging Platform for the user's ad consent (showing its form when one is
 * required) and reports once whether ads may be requested.
 */
class AdsConsentManager(private val activity: Activity) {

    interface UMPResultListener {
        fun onCheckUMPSuccess(canRequestAds: Boolean)
    }

    /** The listener is called exactly once, also when the update or the form fails. */
    fun requestUMP(listener: UMPResultListener) {
        // Every request marks the user as not under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    formError?.let { Log.w(TAG, "consent form: ${it.errorCode} ${it.message}") }
                    // Read after the form closes, so it reflects the user's choice. A form error
                    // still reports the current state.
                    listener.onCheckUMPSuccess(consentInformation.canRequestAds())
                }
            },
            { requestError ->
                Log.w(TAG, "consent update: ${requestError.errorCode} ${requestError.message}")
                // On a failed update, the answer rests on consent stored from earlier runs.
                listener.onCheckUMPSuccess(consentInformation.canRequestAds())
            }
        )
    }

    private companion object {
        const val TAG = "AdsConsentManager"
    }
}
