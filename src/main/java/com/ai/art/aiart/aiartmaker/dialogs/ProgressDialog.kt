/*
 * Wraps a non-cancelable bottom sheet that shows a looping progress animation while images are
 * generated, with an optional native ad. show() starts the looping animation and chooses whether
 * the ad frame is shown before it opens the sheet. dismiss() switches to a one-shot done animation
 * and closes the sheet after a delay. The instance observes its activity's lifecycle, so a sheet
 * still showing at destroy is dismissed and released; after that, dialog is null and show and
 * dismiss do nothing.
 */
package com.ai.art.aiart.aiartmaker.dialogs

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.loadAndShowNativeAd
import com.ai.art.aiart.aiartmaker.databinding.DialogGeneratingImagesBinding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.beGone
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable

class ProgressDialog(private val context: Activity) : LifecycleObserver {

    private val binding = DialogGeneratingImagesBinding.inflate(LayoutInflater.from(context))
    private var dialog: BottomSheetDialog? = null

    init {
        dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        dialog?.setCancelable(false)
        dialog?.setContentView(binding.root)


        // Automatic cleanup on destroy happens only for activities that are lifecycle owners; with
        // any other Activity the caller must dismiss the sheet.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Returns early when the sheet is not showing, and onDismissed is then never called. With the
     * default time, the done animation plays for 3000 ms before the sheet closes and onDismissed
     * runs. Looper.myLooper()!! needs a looper thread, such as the main thread, or it throws.
     */
    fun dismiss(time: Long = 3000L, onDismissed: (() -> Unit)? = null) {
        dialog?.let {
            if (!it.isShowing) return
            binding.watchAnimation.setAnimation("ai_done.json")
            binding.watchAnimation.playAnimation()
            binding.watchAnimation.loop(false)
            Handler(Looper.myLooper()!!).postDelayed({
                // The activity can finish during the delay; in that case both the dismiss and
                // onDismissed are skipped.
                if (!context.isFinishing && !context.isDestroyed) {
                    dialog?.dismiss()
                    onDismissed?.invoke()
                } else {
                    Log.w("ProgressDialog", "Activity is no longer valid, dialog dismiss skipped.")
                }
            }, time)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dialog?.let {
            if (it.isShowing) {
                dialog?.dismiss()
                dialog = null
                Log.d("ProgressDialog", "Dialog dismissed in onDestroy.")
            }
        }
    }



    /**
     * The animation restarts on every call, even when the sheet is already open. The ad is
     * requested only while the sheet is closed, so repeated calls don't load another ad.
     */
    fun show() {
        if (context.isFinishing || context.isDestroyed) {
            Log.w("ProgressDialog", "Attempted to show dialog when activity is not valid.")
            return
        }

        binding.watchAnimation.setAnimation("ai_progress.json")
        binding.watchAnimation.playAnimation()
        binding.watchAnimation.loop(true)

        dialog?.let {
            if (!it.isShowing) {
                // The ad frame is shown only when all four hold: network available, not
                // subscribed, ImageEnhancer.canRequestAd, and the remote flag. Otherwise the frame
                // is hidden.
                if (context.isNetworkAvailable() && !context.getBaseConfig().isAdsSubscribed && ImageEnhancer.canRequestAd) {
                    if (MeditoRemoteConfig.aiNativeDialogGenerating) {
                        binding.flAdNative.beVisible()
                        binding.flAdNative.background = null
                        context.loadAndShowNativeAd(binding.flAdNative, R.layout.native_ad_06, context.getString(R.string.admob_main_native_ad_low))
                    } else {
                        binding.flAdNative.beGone()
                    }
                } else {
                    binding.flAdNative.beGone()
                }

                dialog?.show()
            }
        }
    }

}
