/*
 * Shows a native ad on the first onboarding screen and starts loading a full-screen onboarding
 * native ad that is published through the shared ImageEnhancer LiveData. When the view is created,
 * it checks the network, the ImageEnhancer.canRequestAd flag and the subscription state; if any
 * check fails, it hides the ad frame and posts null for the full-screen ad. Otherwise, when remote
 * config allows it, it observes a preloaded ad from ImageEnhancer. When that ad arrives, it is
 * shown and a lifecycle observer is registered that loads a fresh ad on later resumes. The
 * isNativeAdLoading and isFirstResume flags are shared between that observer and the load
 * callback.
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
import com.ai.art.aiart.aiartmaker.ads.NativeType
import com.ai.art.aiart.aiartmaker.ads.loadAndReturnAd
import com.ai.art.aiart.aiartmaker.ads.loadHighOrLowNativeAd
import com.ai.art.aiart.aiartmaker.ads.showLoadedNativeAd
import com.ai.art.aiart.aiartmaker.databinding.FragmentOnboardingScreen1Binding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.google.android.gms.ads.nativead.NativeAd

import unnamed.beGone
import unnamed.beInvisible
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable

class OnboardingScreen1Fragment : Fragment() {
    private lateinit var binding: FragmentOnboardingScreen1Binding
    /**
     * Set true just before a reload starts and cleared only inside the loadNativeOnBoarding1Ad
     * callback, so resumes during a pending load do nothing.
     */
    var isNativeAdLoading: Boolean = false
    /**
     * Lets the observer ignore the first resume after registration, because the preloaded ad has
     * just been shown at that point.
     */
    var isFirstResume:Boolean = true

    private fun handleFragNativeAdLoading() {

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                // ON_RESUME targets RESUMED and ON_DESTROY targets DESTROYED, so this branch
                // handles resume and the next one handles destroy.
                if (event.targetState == Lifecycle.State.RESUMED) {


                    if(isNativeAdLoading){
                        Log.w("NATIVE1=>>>", "onStateChanged: NativeAdisLoading...")
                        return
                    }

                    Log.d("NATIVE1=>>>", "onStateChanged: RESUMED loadNativeAd frag1")

                    // If the fragment is already resumed when the observer is added, Lifecycle
                    // replays catch-up events ending in ON_RESUME, and that replayed resume is
                    // consumed here.
                    if(isFirstResume){
                        isFirstResume = false
                        Log.d("NATIVE1=>>>", "onStateChanged:frag1 firstResume skip")
                        return
                    }

                    // When offline, the loading flag stays false, so the next resume tries again.
                    if(requireActivity().isNetworkAvailable()){


                        isNativeAdLoading = true


                        loadNativeOnBoarding1Ad()
                    }
                } else if (event.targetState == Lifecycle.State.DESTROYED) {

                    Log.d("NATIVE1=>>>", "onStateChanged: DESTROYED")

                    lifecycle.removeObserver(this)
                }
            }
        })
    }


    private fun loadFullScreenNativeAd() {

        // Posting null when offline gives consumers of the full-screen ad a definite empty result.
        if (!requireActivity().isNetworkAvailable())
        {
            Log.d(
                "nativeFullScrLog",
                "boardingFrag1: loadFullScreenNativeAd: network or consent issue failed"
            )

            ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
            return
        }



        // Gets the high and low ad unit ids; the callback receives the ad or null plus its
        // NativeType. postValue hands the result to the main thread whichever thread the callback
        // runs on.
        loadHighOrLowNativeAd(
            requireActivity(),
            R.string.admob_on_board_native_ad_full_screen_high,
            R.string.admob_on_board_native_ad_full_screen_low
        ) { ad: NativeAd?, adType: NativeType ->

            Log.d("nativeFullScrLog", "native_full_scr: nativeAd:$ad  adType:$adType")

            if (ad != null) {

                Log.d(
                    "nativeFullScrLog",
                    "boardingFrag1: loadFullScreenNativeAd: onNativeAdLoaded"
                )


                ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.postValue(ad)

            } else {
                Log.d(
                    "nativeFullScrLog",
                    "boardingFrag1: loadFullScreenNativeAd: onAdFailedToLoad"
                )

                ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
            }


        }


    }

    private fun loadNativeOnBoarding1Ad() {

        // Both the success and failure branches reset the two flags, so the next resume can start
        // another load.
        loadAndReturnAd(requireActivity(), getString(R.string.admob_on_board_native_ad_1)) { ad: NativeAd?  ->

            if (ad != null) {

                isFirstResume = false
                isNativeAdLoading = false


                // The ad can arrive after the fragment has detached, when requireActivity would
                // throw; the flags are already reset before this early return.
                if(activity == null || !isAdded){
                    Log.e("NATIVE1=>>>", "onNativeAdLoaded: *** not attached ***")
                    return@loadAndReturnAd
                }

                binding.flAdNative.beVisible()
                showLoadedNativeAd(
                    requireActivity(),
                    binding.flAdNative,
                    R.layout.native_ad_03,
                    ad
                )



            } else {

                binding.flAdNative.beGone()
                Log.d("NATIVE1=>>>", "Native_Onboarding_new_high: onAdFailedToLoad")

                isFirstResume = false
                isNativeAdLoading = false

            }


        }


    }

    /**
     * Renders a given ad into flAdNative using the native_ad_03 layout, but only while the
     * fragment is still attached.
     */
    private fun showOnBoardingNativeAd(nativeAd: NativeAd)
    {

        if(activity == null || !isAdded){
            Log.e("NATIVE1=>>>", "onNativeAdLoaded: *** not attached ***")
            return
        }
        Log.e("NATIVE1=>>>", "showOnBoardingNativeAd 1")

        binding.flAdNative.beVisible()
        showLoadedNativeAd(
            requireActivity(),
            binding.flAdNative,
            R.layout.native_ad_03,
            nativeAd
        )



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingScreen1Binding.inflate(layoutInflater)
        // Inflate the layout for this fragment
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any one of these conditions skips every ad on this screen.
        if (!requireActivity().isNetworkAvailable() || !ImageEnhancer.canRequestAd || requireActivity().getBaseConfig().isAdsSubscribed())
        {
            binding.flAdNative.beInvisible()
            ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.postValue(null)
            return
        }

        if (MeditoRemoteConfig.aiNativeOnBoard1) {


            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A null ad
            // makes the frame invisible, which keeps its layout space.
            ImageEnhancer.instance?.nativeOnBoarding1?.observe(viewLifecycleOwner) { ad: NativeAd? ->
                if (ad != null) {
                    binding.flAdNative.background = null
                    showOnBoardingNativeAd(ad)
                    handleFragNativeAdLoading()
                } else {
                    binding.flAdNative.beInvisible()
                }

            }


        } else {
            binding.flAdNative.beInvisible()
        }

        // The full-screen ad load does not depend on the aiNativeOnBoard1 setting.
        if (MeditoRemoteConfig.aiNativeOnBoardFullScreen) {



            loadFullScreenNativeAd()

        } else {


            Log.d(
                "nativeFullScrLog",
                "boardingFrag1: remote is off don't load ad"
            )


            // Posting null when the remote setting is off still gives consumers a definite empty
            // result.
            ImageEnhancer.instance?.nativeOnBoardingFullScreenAd?.postValue(null)

        }


    }
}
