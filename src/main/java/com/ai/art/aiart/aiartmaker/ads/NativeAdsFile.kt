/*
 * Loads Google Mobile Ads native ads and binds them into inflated NativeAdView layouts.
 * populateUnifiedNativeAdView is the shared binder: it maps the R.id.ad_* views onto the
 * NativeAdView, fills or hides each asset, then registers the ad. loadAndShowNativeAd loads and
 * displays in one step into a FrameLayout, while loadAndReturnAd and loadHighOrLowNativeAd only
 * hand the NativeAd to a callback and leave display to showLoadedNativeAd. loadHighOrLowNativeAd
 * tries a cached ad first, then the high id, then the low id, and tags the result with a
 * NativeType.
 */
package com.ai.art.aiart.aiartmaker.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.native_ad.NativeAdCache
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

const val nativeAdFlow = "nativeAdFlow"
/**
 * The layout must contain views with the R.id.ad_* ids below; headline and call-to-action are cast
 * without a null check, so those views must exist with those types whenever the ad has those
 * assets.
 */
fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView, scaleType: ImageView.ScaleType?) {
    adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)

    (adView.mediaView)?.let { mediaView->
        nativeAd.mediaContent?.let { mediaContent->
            mediaView.mediaContent = mediaContent
            scaleType?.let {
                mediaView.setImageScaleType(it)
            }
        }

    }

    // A missing headline clears the text instead of hiding the view, so the view keeps its
    // visibility and its place.
    if (nativeAd.headline == null) {
        changeTextToEmpty(adView.headlineView as TextView)
    } else {
        (adView.headlineView as TextView).text = nativeAd.headline
    }

    // Without an icon the icon view is set to GONE; a present icon's drawable is shown as it is.
    nativeAd.icon?.let {
        (adView.iconView as ImageView?)?.setImageDrawable(it.drawable)
    } ?: run{
        adView.iconView?.let { hideView(it) }
    }



    if (nativeAd.callToAction == null) {
        adView.callToActionView?.let { hideView(it) }
    } else {
        (adView.callToActionView as AppCompatButton).text = nativeAd.callToAction
    }

    // With a null body the body view is left untouched and keeps whatever text the layout defines.
    if (nativeAd.body!=null) {
        (adView.bodyView as? TextView)?.let {
            it.text = nativeAd.body
        } ?: run {
            Log.e("AdError", "bodyView is not a TextView or is null")
        }
    }


    // Called after every asset view is assigned and filled, so the ad is bound to the finished
    // view.
    adView.setNativeAd(nativeAd)

    // Only video content gets a lifecycle callback, and that callback only logs when playback
    // ends.
    val videoController = nativeAd.mediaContent?.videoController
    videoController?.let {
        if (it.hasVideoContent()) {
            it.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    showNativeLog("native ad video ended 1")
                    super.onVideoEnd()
                }
            }
        } else {
            showNativeLog("native ad not contains video 1")

        }
    }
}

/**
 * context must be an Activity because its layoutInflater is used; any earlier child of
 * nativeAdHolder is replaced by the new ad view.
 */
fun showLoadedNativeAd(context: Context,nativeAdHolder: FrameLayout,adLayout:Int,nativeAd: NativeAd,scaleType: ImageView.ScaleType? =  ImageView.ScaleType.FIT_CENTER){
    val adView = (context as Activity).layoutInflater.inflate(adLayout, null, false) as NativeAdView
    populateUnifiedNativeAdView(nativeAd, adView,scaleType)
    nativeAdHolder.removeAllViews()
    nativeAdHolder.addView(adView)
}

/**
 * Always hides the bar; no rating from the ad is applied.
 */
fun myAddRating(starRatingView: RatingBar) {
    hideView(starRatingView)
}


fun hideView(view: View?) {
    view?.visibility = View.GONE
}


fun changeTextToEmpty(textView: TextView) {
    textView.text = ""
}


fun Activity.loadAndShowNativeAd(
    adFrame: FrameLayout,
    layoutRes: Int,
    nativeId: String,
    scaleType: ImageView.ScaleType? = null,

) {

    val builder = AdLoader.Builder(this, nativeId)

    // Binding is skipped when the Activity is finishing, destroyed or being recreated; the ad is
    // destroyed instead so it is not left unattached.
    builder.forNativeAd { unifiedNativeAd ->
        if (!isDestroyed && !isFinishing && !isChangingConfigurations) {
            showNativeLog("native ad loaded successfully 1")
            val adView =
                layoutInflater.inflate(layoutRes, null, false) as NativeAdView
            populateUnifiedNativeAdView(unifiedNativeAd, adView, scaleType)
            adFrame.removeAllViews()

            adFrame.addView(adView)

        } else {
            unifiedNativeAd.destroy()
        }
    }

    // Every loader in this file starts video ads muted.
    val videoAdOptions = VideoOptions.Builder()
        .setStartMuted(true)
        .build()

    val adOption = NativeAdOptions.Builder().setVideoOptions(videoAdOptions).build()

    builder.withNativeAdOptions(adOption)

    val adLoader = builder.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // On failure the frame is hidden so no empty slot is left on screen.
            adFrame.visibility = View.GONE
            val error = "${adError.domain}, code: ${adError.code}, message: ${adError.message}"
            showNativeLog("failed to load native ad 2 $error")
        }
    }).build()
    adLoader.loadAd(AdRequest.Builder().build())

}

fun showNativeLog(msg: String) {
    Log.d(nativeAdFlow, msg)
}

/**
 * adResult gets the ad on success or null on failure; no view is touched here.
 */
fun loadAndReturnAd(context: Context,nativeId: String,adResult:((NativeAd?) -> Unit)) {
    val builder = AdLoader.Builder(context, nativeId)
    builder.forNativeAd {
        showNativeLog("NativeLow Ad loaded...")
        adResult.invoke(it)
    }
    val videoAdOptions = VideoOptions.Builder()
        .setStartMuted(true)
        .build()

    val adOption = NativeAdOptions.Builder().setVideoOptions(videoAdOptions).build()
    builder.withNativeAdOptions(adOption)
    val adLoader = builder.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            val error = "${adError.domain}, code: ${adError.code}, message: ${adError.message}"
            showNativeLog("failed to load NativeLow Ad error:$error")
            // This null result is what lets loadHighOrLowNativeAd report FAILED.
            adResult.invoke(null)
        }
    }).build()
    adLoader.loadAd(AdRequest.Builder().build())
}
/**
 * highAd and lowAd are string resource ids holding the ad unit ids, and they are resolved once
 * here.
 */
fun loadHighOrLowNativeAd(context: Context,
                          highAd:Int,
                          lowAd:Int,
                          adResult : (NativeAd?, NativeType) -> Unit){
    val highAdId = context.getString(highAd)
    val lowAdId = context.getString(lowAd)
    Log.d("NativeResourceIDs","High ad ---->${context.resources.getResourceEntryName(highAd)}")
    Log.d("NativeResourceIDs","Low ad ---->${context.resources.getResourceEntryName(lowAd)}")
    // A non-null ad from NativeAdCache.getOnce() is delivered as CACHED, and no network request is
    // made.
    NativeAdCache.getOnce()?.let {
        Log.d(TAG, "loadAndReturnAdHelper: using cached ad ONCE")
        adResult.invoke(it, NativeType.CACHED)
        return
    }

    Log.d("NativeResourceIDs","Ad Loading ---->${context.resources.getResourceEntryName(highAd)}")
    val builder = AdLoader.Builder(context, highAdId)
    builder.forNativeAd {
        showNativeLog("NativeHigh Ad loaded...")
        Log.d("NativeResourceIDs","Ad Loaded ---->${context.resources.getResourceEntryName(highAd)}")
        adResult.invoke(it, NativeType.HIGH)
    }

    val videoAdOptions = VideoOptions.Builder()
        .setStartMuted(true)
        .build()

    val adOption = NativeAdOptions.Builder().setVideoOptions(videoAdOptions).build()
    builder.withNativeAdOptions(adOption)

    val adLoader = builder.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            val error = "${adError.domain}, code: ${adError.code}, message: ${adError.message}"
            Log.d("NativeResourceIDs","Ad Failed to load ---->${context.resources.getResourceEntryName(highAd)}")
            Log.d("NativeResourceIDs","Ad Loading ---->${context.resources.getResourceEntryName(lowAd)}")
            showNativeLog("failed to load NativeHigh Ad error:$error")
            // high-priority ad failed, fall back to the low-priority id
            loadAndReturnAd(context,lowAdId){
                it?.let {nativeAd->
                    adResult.invoke(nativeAd, NativeType.LOW)
                    Log.d("NativeResourceIDs","Ad Loaded ---->${context.resources.getResourceEntryName(lowAd)}")
                }?: run{
                    adResult.invoke(null, NativeType.FAILED)
                    Log.d("NativeResourceIDs","Ad Failed to load ---->${context.resources.getResourceEntryName(lowAd)}")
                }
            }
        }
    }).build()
    adLoader.loadAd(AdRequest.Builder().build())

}
