/*
 * Runs the second onboarding page, fetching native ads and publishing each result, or null,
 * through shared ImageEnhancer LiveData holders that other screens read. onViewCreated checks that
 * the device is online, that ads may be requested and that the user is not subscribed, then
 * observes the full-screen ad holder once: an empty holder triggers a fresh load, and the swipe
 * hint starts either way. The tutorial ad loads only when its remote flag is on. Otherwise, or
 * when the checks fail, null is posted so readers get a definite value. binding is assigned in
 * onCreateView, and the ad callbacks read it.
 */
package com.ai.art.aiart.aiartmaker.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.loadAndReturnAd
import com.ai.art.aiart.aiartmaker.ads.loadHighOrLowNativeAd
import com.ai.art.aiart.aiartmaker.databinding.FragmentOnboardingScreen2Binding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.beGone
import unnamed.beInvisible
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable

class OnboardingScreen2Fragment : Fragment() {
    private lateinit var binding: FragmentOnboardingScreen2Binding

    private fun loadFullScreenNativeAd() {
        // With the remote flag off, null is posted instead of loading, so observers of the holder
        // still receive a value.
        if (MeditoRemoteConfig.aiNativeOnBoardFullScreen) {
            // The callback gets an ad or null, plus an adType that is only logged here.
            loadHighOrLowNativeAd(requireActivity(), R.string.admob_on_board_native_ad_full_screen_high, R.string.admob_on_board_native_ad_full_screen_low) { nativeAd, adType ->
                Log.d("nativeFullScrLog", "native_full_scr: nativeAd:$nativeAd  adType:$adType")
                if (nativeAd != null) {
                    Log.d("nativeFullScrLog", "boardingFrag1: loadFullScreenNativeAd: onNativeAdLoaded")
                    ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.postValue(nativeAd)
                    binding.swipeLyt.beVisible()
                    startSwipeLoading()
                } else {
                    Log.d("nativeFullScrLog", "boardingFrag1: loadFullScreenNativeAd: onAdFailedToLoad")
                    ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
                    // Invisible rather than gone, so the swipe area keeps its space in the layout
                    // after a failed load.
                    binding.swipeLyt.beInvisible()
                }
            }
        } else {
            Log.d("nativeFullScrLog", "boardingFrag2: remote is off don't load ad")
            ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
        }
    }

    private fun loadTutorialNativeAds() {
        loadAndReturnAd(requireActivity(), getString(R.string.admob_on_board_native_ad_3)) { nativeAd ->
            if (nativeAd != null) {
                Log.d("NATIVE2=>>>", "boardingFrag1: loadFullScreenNativeAd: onNativeAdLoaded")
                ImageEnhancer.instance?.nativeOnBoarding3?.postValue(nativeAd)
            } else {
                // A failed tutorial ad collapses its container completely, unlike the swipe area
                // above.
                binding.flAdNative.beGone()
                Log.d("NATIVE2=>>>", "boardingFrag1: loadFullScreenNativeAd: onAdFailedToLoad")
                ImageEnhancer.instance?.nativeOnBoarding3?.postValue(null)
            }
        }
    }

    private fun startSwipeLoading() {
        // The animation is loaded by asset name and loops until stopped.
        binding.swipeAnimation.setAnimation("onboard_swipe_anim.json")
        binding.swipeAnimation.loop(true)
        binding.swipeAnimation.playAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container, returning the
        // unattached root.
        binding = FragmentOnboardingScreen2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three must hold; for example, an online, non-subscribed user with canRequestAd false
        // gets only the null post in the else branch.
        if (requireActivity().isNetworkAvailable() && ImageEnhancer.canRequestAd && !requireActivity().getBaseConfig().isAdsSubscribed) {
            // Bound to viewLifecycleOwner, so the observer stops receiving values when this page's
            // view is destroyed.
            ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.observe(viewLifecycleOwner) { nativeAd: NativeAd? ->
                if (nativeAd != null) {
                    Log.d("nativeFullScrLog", "boardingFrag2: nativeOnBoardingFullScreenAd is not null")
                } else {
                    Log.d("nativeFullScrLog", "boardingFrag2: nativeOnBoardingFullScreenAd is null")
                    loadFullScreenNativeAd()
                }
                // The hint is shown even when the held ad is null and a reload has just begun.
                binding.swipeLyt.beVisible()
                startSwipeLoading()
                // Only react to the first emitted value
                ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.removeObservers(viewLifecycleOwner)
            }
            if (MeditoRemoteConfig.aiNativeOnBoard3) {
                loadTutorialNativeAds()
            } else {
                ImageEnhancer.instance?.nativeOnBoarding3?.postValue(null)
            }
        } else {
            // Offline, subscribed or ad-blocked users still get a null tutorial ad.
            ImageEnhancer.instance?.nativeOnBoarding3?.postValue(null)
        }
    }
}
