/*
 * Hosts a full-screen native ad on an onboarding page. When the view is created it observes a
 * shared native ad held by ImageEnhancer. If an ad is present, ImageEnhancer.canRequestAd is true
 * and the user is not subscribed, it shows that ad and registers a lifecycle observer that
 * requests a fresh ad on later resumes; otherwise it hides the ad frame. The observer and the load
 * callback share isNativeAdLoading and isFirstResume. The first resume is skipped because the
 * shared ad is already on screen, and no new request starts while one is in flight.
 */
package com.ai.art.aiart.aiartmaker.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.loadHighOrLowNativeAd
import com.ai.art.aiart.aiartmaker.ads.showLoadedNativeAd
import com.ai.art.aiart.aiartmaker.databinding.FragmentOnboardingFullScreenBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.beGone
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable

class OnboardingFullScreenFragment : Fragment() {
    /**
     * Set to true when a request starts and cleared when the load callback returns, with or
     * without an ad. While it is true, resumes start no new request.
     */
    var isNativeAdLoading = false
    var isFirstResume = true

    private fun handleFragNativeAdLoading() {
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // A targetState of RESUMED matches ON_RESUME. For example, leaving onboarding and
                // coming back fires it and loads a new ad if the network is up.
                if (event.targetState == Lifecycle.State.RESUMED) {
                    if (isNativeAdLoading) {
                        Log.w("nativeFullScrLog", "onStateChanged: NativeAdisLoading...")
                        return
                    }
                    Log.d("nativeFullScrLog", "onStateChanged: RESUMED loadNativeAd frag2")
                    if (isFirstResume) {
                        isFirstResume = false
                        Log.d("nativeFullScrLog", "onStateChanged:frag2 firstResume skip")
                        return
                    }
                    // With no network no request is made, and isNativeAdLoading stays false, so
                    // the next resume tries again.
                    if (isNetworkAvailable(requireActivity())) {
                        isNativeAdLoading = true
                        loadFullScreenNativeAd()
                    }
                } else if (event.targetState == Lifecycle.State.DESTROYED) {
                    Log.d("nativeFullScrLog", "onStateChanged: DESTROYED")
                    // Registered on the view lifecycle and removed when that view is destroyed, so
                    // a recreated view does not add to observers left from the old one.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    private fun loadFullScreenNativeAd() {
        // The call takes a high and a low ad unit string resource. Its callback receives the ad,
        // or null when none loaded, together with the ad type.
        loadHighOrLowNativeAd(
            requireActivity(),
            R.string.admob_on_board_native_ad_full_screen_high,
            R.string.admob_on_board_native_ad_full_screen_low
        ) { nativeAd, adType ->
            Log.d(
                "nativeFullScrLog",
                "native_full_scr: nativeAd:$nativeAd  adType:$adType"
            )
            if (nativeAd != null) {
                Log.d("nativeFullScrLog", "tutorialNative 2: onNativeAdLoaded")
                // Clearing isFirstResume here means a later resume never gets skipped after an ad
                // has loaded.
                isFirstResume = false
                isNativeAdLoading = false
                // The callback can arrive after the fragment has detached. requireActivity() would
                // throw IllegalStateException then, so the ad is only shown while the fragment is
                // attached.
                if (activity != null && isAdded) {
                    showLoadedNativeAd(
                        requireActivity(),
                        binding.flAdNativeFullScreen,
                        R.layout.custom_native_full_screen,
                        nativeAd
                    )
                } else {
                    Log.e("nativeFullScrLog", "onNativeAdLoaded: *** not attached ***")
                }

            } else {
                // On failure the flag is cleared so the next resume retries, and whatever ad was
                // shown before stays in the frame.
                isNativeAdLoading = false
            }
        }
    }

    /**
     * Uses the same attach guard as the load path, but shows the shared ad from ImageEnhancer.
     */
    private fun showFullScreenNativeAd(nativeAd: NativeAd) {
        if (activity != null && isAdded) {
            showLoadedNativeAd(
                requireActivity(),
                binding.flAdNativeFullScreen,
                R.layout.custom_native_full_screen,
                nativeAd
            )
        } else {
            Log.e("nativeFullScrLog", "onNativeAdLoaded: *** not attached ***")
        }
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnboardingFullScreenBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOnboardingFullScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so updates stop when this view is destroyed.
        ImageEnhancer.getInstance()?.nativeOnBoardingFullScreenAd?.observe(
            viewLifecycleOwner
        ) { nativeAd: NativeAd? ->
            if (nativeAd != null && ImageEnhancer.canRequestAd && !requireActivity().getBaseConfig().isAdsSubscribed
            ) {
                Log.d(
                    "nativeFullScrLog",
                    "showNativeAd Tutorial FullScreen"
                )
                showFullScreenNativeAd(nativeAd)
                handleFragNativeAdLoading()
            } else {
                Log.d(
                    "nativeFullScrLog",
                    "showNativeAd Tutorial FullScreen is null"
                )
                // Runs when there is no ad, ads may not be requested, or the user is subscribed.
                // No observer is registered on this path, so no fresh ad is loaded on resume.
                binding.flAdNativeFullScreen.beGone()
            }
        }
    }
}
