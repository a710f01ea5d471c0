/*
 * Presents a non-cancelable choice between watching a rewarded ad and opening the subscription
 * screen, with a cancel link. Each of the two main buttons logs its own analytics event through
 * MeditoRemoteConfig before acting.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.art.aiart.aiartmaker.activities.IESubscriptionActivity
import com.ai.art.aiart.aiartmaker.databinding.DialogRegenerateBinding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig

/**
 * Constructing this class shows the dialog at once; there is no separate show call. onWatchAd
 * runs only when the rewarded option is chosen.
 */
class RegenerateDialog(
        val activity: Activity,
        val onWatchAd: ()->Unit) {
    private val binding: DialogRegenerateBinding =
            DialogRegenerateBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Built with setCancelable(false), so the back key cannot close it; only the rewarded button
     * and the cancel text dismiss it.
     */
    private var dialog: AlertDialog? =
            AlertDialog.Builder(activity)
                    .setView(binding.root)
                    .setCancelable(false)
                    .create()

    init {
        dialog?.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()
        binding.run {

            cBtnWatchAd.setOnClickListener {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent(
                    "generate_image_dialog_select_rewarded"
                )
                // onWatchAd runs before dismiss, so the caller's work starts while the dialog is
                // still on screen.
                onWatchAd()
                dialog?.dismiss()
            }

                cBtnNoAd.setOnClickListener {
                    MeditoRemoteConfig.logFirebaseAnalyticsEvent(
                        "generate_image_dialog_select_purchases_clicked"
                    )
                        // This path does not dismiss, so the dialog stays showing under the
                        // subscription screen and is still there when the user returns. The launch
                        // carries isFromDialog = true.
                        activity.startActivity(
                            Intent(activity, IESubscriptionActivity::class.java)
                                .putExtra("isFromDialog", true)
                        )
                }


            // Cancel dismisses without calling onWatchAd, so no regeneration happens.
            tvCancel.setOnClickListener {
                dialog?.dismiss()
            }
        }


    }
}
