/*
 * Onboarding page that shows a shared native ad for this page and fetches the ad for the next
 * page. When the device is online, ads may be requested and there is no ad subscription, it
 * observes the nativeOnBoarding3 LiveData on ImageEnhancer.instance and draws any ad it gets into
 * flAdNative. It then either loads the page-4 ad or posts null to nativeOnBoarding4; every other
 * path also posts null there. Once an ad is shown, a view-lifecycle observer reloads this page's
 * ad on later resumes, using two flags that both load outcomes clear.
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
import com.ai.art.aiart.aiartmaker.ads.loadAndReturnAd
import com.ai.art.aiart.aiartmaker.ads.showLoadedNativeAd
import com.ai.art.aiart.aiartmaker.databinding.FragmentOnboardingScreen3Binding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.beGone
import unnamed.beInvisible
import unnamed.beVisible
import unnamed.baseConfig
import unnamed.isNetworkAvailable

@Suppress("DEPRECATION")
class OnboardingScreen3Fragment : Fragment() {
    private lateinit var binding: FragmentOnboardingScreen3Binding

    /**
     * Set true just before a reload starts and cleared in both load outcomes, so resume events
     * that arrive during a load return early.
     */
    var isNativeAdLoading = false
    /**
     * Adding the observer while the view is already resumed replays events up to RESUMED, so the
     * first RESUMED seen only clears this flag instead of replacing the ad just shown.
     */
    var isFirstResume = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // fragment manager adds the returned root itself.
        binding = FragmentOnboardingScreen3Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireActivity().isNetworkAvailable() && ImageEnhancer.canRequestAd && !requireActivity().baseConfig.isAdsSubscribed) {
            // Bound to the view lifecycle, so emissions stop when the view is destroyed; a null ad
            // leaves the container invisible but still taking space.
            ImageEnhancer.instance?.nativeOnBoarding3?.observe(viewLifecycleOwner) { ad ->
                if (ad != null && ImageEnhancer.canRequestAd) {
                    binding.flAdNative.background = null
                    showOnBoardingNativeAd(ad)
                    handleFragNativeAdLoading()
                } else {
                    binding.flAdNative.beInvisible()
                }
            }

            // A remote config flag decides whether the page-4 ad is requested now or replaced by
            // null.
            if (MeditoRemoteConfig.aiNativeOnBoard4) loadNativeOnBoarding4Ad()
            else ImageEnhancer.instance?.nativeOnBoarding4?.postValue(null)

        } else {
            // Posting null here covers the offline, not-allowed and subscribed cases, so observers
            // of nativeOnBoarding4 still receive a value.
            ImageEnhancer.instance?.nativeOnBoarding4?.postValue(null)
        }
    }

    private fun loadNativeOnBoarding4Ad() {
        // The callback receives a NativeAd, or null on failure; postValue hands either result to
        // the main thread.
        loadAndReturnAd(requireActivity(), getString(R.string.admob_on_board_native_ad_4)) { ad ->
            if (ad != null) {
                Log.d("NATIVE4=>>>", "boardingFrag4: loadFullScreenNativeAd: onNativeAdLoaded")
                ImageEnhancer.instance?.nativeOnBoarding4?.postValue(ad)
            } else {
                binding.flAdNative.beGone()
                Log.d("NATIVE4=>>>", "boardingFrag4: loadFullScreenNativeAd: onAdFailedToLoad")
                ImageEnhancer.instance?.nativeOnBoarding4?.postValue(null)
            }
        }
    }

    // Reloads the native ad on every resume after the first one, unless a load is already running
    private fun handleFragNativeAdLoading() {
        // Registered on the view lifecycle, so it ends with the view that showed the ad; it
        // removes itself on destroy.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Checking the target state matches ON_RESUME, whose target is RESUMED, and
                // ON_DESTROY, whose target is DESTROYED.
                if (event.targetState == Lifecycle.State.RESUMED) {
                    if (isNativeAdLoading) {
                        Log.w("NATIVE3=>>>", "onStateChanged: NativeAdisLoading...")
                        return
                    }
                    Log.d("NATIVE3=>>>", "onStateChanged: RESUMED loadNativeAd frag3")
                    if (isFirstResume) {
                        isFirstResume = false
                        Log.d("NATIVE3=>>>", "onStateChanged:frag3 firstResume skip")
                        return
                    }
                    // When offline, the busy flag stays false, so the next resume tries again.
                    if (requireActivity().isNetworkAvailable()) {
                        isNativeAdLoading = true
                        loadNativeOnBoarding3Ad()
                    }
                } else if (event.targetState == Lifecycle.State.DESTROYED) {
                    Log.d("NATIVE3=>>>", "onStateChanged: DESTROYED")
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    private fun loadNativeOnBoarding3Ad() {
        loadAndReturnAd(requireActivity(), getString(R.string.admob_on_board_native_ad_3)) { ad ->
            if (ad != null) {
                Log.w("NATIVE3=>>>", "Native_Onboarding_new_3_high: onNativeAdLoaded")
                // Both outcomes clear both flags, so the next resume can start another load.
                isFirstResume = false
                isNativeAdLoading = false

                // The load can finish after the fragment is detached, and requireActivity throws
                // when it is not attached.
                if (activity != null && isAdded) {
                    binding.flAdNative.beVisible()
                    showLoadedNativeAd(
                        requireActivity(), binding.flAdNative, R.layout.native_ad_03, ad
                    )
                } else {
                    Log.e("NATIVE3=>>>", "onNativeAdLoaded: *** not attached ***")
                }
            } else {
                // On failure the container is made gone, so it no longer takes up layout space.
                binding.flAdNative.beGone()
                Log.d("NATIVE3=>>>", "Native_Onboarding_new_3_high: onAdFailedToLoad")
                isFirstResume = false
                isNativeAdLoading = false
            }
        }
    }

    private fun showOnBoardingNativeAd(nativeAd: NativeAd) {
        // Same attachment check as the reload path, since a LiveData emission can arrive when the
        // fragment is not attached.
        if (activity != null && isAdded) {
            Log.e("NATIVE3=>>>", "showOnBoardingNativeAd 2")
            binding.flAdNative.beVisible()
            showLoadedNativeAd(requireActivity(), binding.flAdNative, R.layout.native_ad_03, nativeAd)
        } else {
            Log.e("NATIVE3=>>>", "onNativeAdLoaded: *** not attached ***")
        }
    }
}
