/*
 * Shows an onboarding page with a native ad that comes from a shared observable source and is
 * reloaded on later resumes, and a switch that asks for an image or storage permission. When the
 * observed ad arrives, ads may be requested and the user is not ads-subscribed, the ad is shown
 * and a view-lifecycle observer is added. That observer skips the first resume. On each later
 * resume with a network and no load already running, it loads a new ad. The observer and the load
 * callback share the two flags isNativeAdLoading and isFirstResume. The permission result locks
 * the switch on when the permission is granted, or turns it back off when it is denied.
 */
package com.ai.art.aiart.aiartmaker.fragments

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.loadAndReturnAd
import com.ai.art.aiart.aiartmaker.ads.showLoadedNativeAd
import com.ai.art.aiart.aiartmaker.databinding.FragmentOnboardingScreen4Binding
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import com.google.android.gms.ads.nativead.NativeAd
import com.permissionx.guolindev.PermissionX
import unnamed.beGone
import unnamed.beInvisible
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable
import unnamed.toast

class OnboardingScreen5Fragment : Fragment() {
    /**
     * Assigned in onCreateView, and read by the ad and permission callbacks, so those must not run
     * before the view exists.
     */
    private lateinit var binding: FragmentOnboardingScreen4Binding
    /**
     * Guards against overlapping loads: it is true from the moment a load starts until its
     * callback runs with either an ad or null.
     */
    var isNativeAdLoading = false
    /**
     * Starts true so that the first resume after the observer is added is skipped, because the
     * observed ad has just been shown; both load callbacks also set it to false.
     */
    var isFirstResume = true
    /**
     * Registers an observer on the view lifecycle, so it ends with the view that showed the ad and
     * a recreated view does not stack observers on the same two flags.
     */
    private fun handleFragNativeAdLoading() {
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // ON_RESUME is the event whose target state is RESUMED, so this branch runs once
                // per resume; ON_DESTROY is the only event that targets DESTROYED.
                if (event.targetState === Lifecycle.State.RESUMED) {
                    // A resume that arrives while a load is still running is dropped, not queued.
                    if (isNativeAdLoading) {
                        Log.w("NATIVE4=>>>", "onStateChanged: NativeAdisLoading...")
                        return
                    }
                    Log.d("NATIVE4=>>>", "onStateChanged: RESUMED loadNativeAd frag3")
                    // Example: the ad is shown and the page resumes, so this is skipped and the
                    // flag becomes false; the user leaves and comes back with a network, and a new
                    // ad is requested.
                    if (isFirstResume) {
                        isFirstResume = false
                        Log.d("NATIVE4=>>>", "onStateChanged:frag3 firstResume skip")
                        return
                    }
                    // Sets the busy flag only when a network is present, before the load starts;
                    // both callbacks in loadNativeOnBoarding4Ad clear it.
                    if (requireActivity().isNetworkAvailable()) {
                        isNativeAdLoading = true
                        loadNativeOnBoarding4Ad()
                    }
                } else if (event.targetState === Lifecycle.State.DESTROYED) {
                    Log.d("NATIVE4=>>>", "onStateChanged: DESTROYED")
                    // Removed when its view is destroyed.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Requests an ad for the onboarding ad unit id; the callback gets the ad, or null on failure,
     * and both branches clear both flags so the next resume can retry.
     */
    private fun loadNativeOnBoarding4Ad() {
        loadAndReturnAd(
            requireActivity(),
            getString(R.string.admob_on_board_native_ad_3)
        ) { nativeAd ->
            if (nativeAd != null) {
                Log.w("NATIVE4=>>>", "Native_Onboarding_new_4_high: onNativeAdLoaded")
                isFirstResume = false
                isNativeAdLoading = false
                // The callback may arrive after the fragment is detached, when requireActivity
                // would throw, so the ad is then only logged and not shown.
                if (activity != null && isAdded) {
                    binding.flAdNative.beVisible()
                    showLoadedNativeAd(this.requireActivity(),binding.flAdNative,R.layout.native_ad_03,nativeAd)
                } else {
                    Log.e("NATIVE4=>>>", "onNativeAdLoaded: *** not attached ***")
                }
            } else {
                binding.flAdNative.beGone()
                Log.d("NATIVE4=>>>", "Native_Onboarding_new_4_high: onAdFailedToLoad")
                isFirstResume = false
                isNativeAdLoading = false
            }
        }
    }

    /**
     * Runs the same display steps as the success branch of loadNativeOnBoarding4Ad, but for the ad
     * delivered by the shared observable.
     */
    private fun showOnBoardingNativeAd(nativeAd: NativeAd) {
        if (activity != null && isAdded) {
            Log.e("NATIVE4=>>>", "showOnBoardingNativeAd 2")
            binding.flAdNative.beVisible()
            showLoadedNativeAd(this.requireActivity(),binding.flAdNative,R.layout.native_ad_03,nativeAd)
        } else {
            Log.e("NATIVE4=>>>", "onNativeAdLoaded: *** not attached ***")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingScreen4Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so updates stop with the view; if getInstance or
        // nativeOnBoarding4 is null, no observer is registered.
        ImageEnhancer.getInstance()?.nativeOnBoarding4?.observe(viewLifecycleOwner, Observer {
            // The ad is shown only when it is non-null, canRequestAd is true and the user is not
            // ads-subscribed; every other case hides the container, and the reload observer is
            // added only when the ad is shown.
            if (it!=null && ImageEnhancer.canRequestAd) {
                if (!requireActivity().getBaseConfig().isAdsSubscribed) {
                    binding.flAdNative.background = null
                    showOnBoardingNativeAd(it)
                    handleFragNativeAdLoading()
                }else{
                    binding.flAdNative.beInvisible()
                }
            }else{
                binding.flAdNative.beInvisible()
            }
        })

        // Only switching it on starts a permission request, so the reset after a denial does not
        // start another one.
        binding.sbBusyMode.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener

            // When isTiramisuPlus() is true the switch requests READ_MEDIA_IMAGES, otherwise
            // WRITE_EXTERNAL_STORAGE; the two request chains have the same dialogs and result
            // handling.
            if (isTiramisuPlus()) {
                PermissionX.init(this)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                    .onExplainRequestReason { scope, deniedList ->
                        val message =
                            getString(R.string.core_fundemental_based_on_permission)
                        // PermissionX calls this when the user should see why the permission is
                        // needed; the positive button asks again for the denied list.
                        scope.showRequestReasonDialog(
                            deniedList,
                            message,
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        val message =
                            getString(R.string.allow_necessary_permission)
                        // PermissionX calls this for permissions the user has permanently denied;
                        // the positive button opens the app's settings page.
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            message,
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // Granted: the switch stays on and is disabled so it cannot start
                            // another request; setting isChecked to the value it already has does
                            // not notify the listener.
                            binding.sbBusyMode.isChecked = true
                            binding.sbBusyMode.isEnabled = false
                        } else {
                            // Denied: the switch is turned off and left enabled for another try,
                            // and the toast lists the denied permissions.
                            binding.sbBusyMode.isChecked = false
                            binding.sbBusyMode.isEnabled = true
                            requireActivity().toast("Permission denied: $deniedList", Toast.LENGTH_LONG)
                        }
                    }
            } else {
                PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason { scope, deniedList ->
                        val message =
                            getString(R.string.core_fundemental_based_on_permission)
                        scope.showRequestReasonDialog(
                            deniedList,
                            message,
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        val message =
                            getString(R.string.allow_necessary_permission)
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            message,
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            binding.sbBusyMode.isChecked = true
                            binding.sbBusyMode.isEnabled = false
                        } else {
                            binding.sbBusyMode.isChecked = false
                            binding.sbBusyMode.isEnabled = true
                            requireActivity().toast("Permission denied: $deniedList", Toast.LENGTH_LONG)
                        }
                    }
            }

        }
    }


}
