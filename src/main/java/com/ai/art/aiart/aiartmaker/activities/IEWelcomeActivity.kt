/*
 * Runs a welcome screen where the user picks one of two cards before moving on to onboarding. A
 * native ad slot is used only when the device is online, unsubscribed and allowed to request ads.
 * onCreate observes the app-wide nativeWelcome LiveData. When an ad arrives it is drawn and, if
 * the remote flag allows, a second "dup" ad is requested into nativeWelcomeDup. Tapping a card
 * then observes nativeWelcomeDup and draws that ad into the same container.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.loadHighOrLowNativeAd
import com.ai.art.aiart.aiartmaker.ads.showLoadedNativeAd
import com.ai.art.aiart.aiartmaker.databinding.ActivityIewelcomeBinding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.beInvisible
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.hideSystemUI
import unnamed.isNetworkAvailable

class IEWelcomeActivity : BaseClass() {
    private lateinit var binding: ActivityIewelcomeBinding
    /**
     * Set by either card click and never cleared; the Next button checks it before leaving.
     */
    private var isItemSelectionChanged = false
    /**
     * Becomes true once a dup ad is drawn, which stops later card clicks from calling
     * showWelcomeNativeDupAd.
     */
    private var isNativeDupLoaded = false


    private fun loadWelcomeNativeDupAd() {
        // The result is posted to shared LiveData rather than drawn here, so it only appears after
        // a card click observes it. A failed load posts null, which observers skip.
        loadHighOrLowNativeAd(
            this,
            R.string.admob_welcome_native_ad_dup_high,
            R.string.admob_welcome_native_ad_dup_low
        ) { nativeAd, adType ->
            Log.d("nativeAdFlow", "WelcomeDupLoaded: nativeAd:$nativeAd  adType:$adType")
            if (nativeAd != null) {
                ImageEnhancer.instance?.nativeWelcomeDup?.postValue(nativeAd)
            } else {
                ImageEnhancer.instance?.nativeWelcomeDup?.postValue(null)
            }
        }
    }

    private fun showWelcomeNativeAd(nativeAd: NativeAd) {
        Log.d("WelcomeAd", "showWelcomeNativeAd: nativeAd:$nativeAd")
        // Clears whatever background the container had before the ad layout is placed in it.
        binding.flAdNative.background = null
        binding.flAdNative.beVisible()
        showLoadedNativeAd(this, binding.flAdNative, R.layout.native_ad_06, nativeAd)
    }

    private fun showWelcomeNativeDupAd() {
        // Checks only canRequestAd, not network or subscription. If no dup ad was ever posted,
        // this observer never draws anything.
        if (ImageEnhancer.canRequestAd) {
            ImageEnhancer.instance?.nativeWelcomeDup?.observe(this) { nativeAd ->
                nativeAd?.let {
                    binding.flAdNative.background = null
                    showLoadedNativeAd(this, binding.flAdNative, R.layout.native_ad_06, it)
                    isNativeDupLoaded = true
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIewelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Unless all three conditions hold, the slot is made invisible rather than gone, so it
        // keeps its layout space.
        if (isNetworkAvailable() &&
            !getBaseConfig().isFeaturesSubscribed &&
            ImageEnhancer.canRequestAd
        ) {
            if (MeditoRemoteConfig.aiNativeWelcome) {
                // Each new value is drawn again and, with the dup flag on, starts another dup
                // request. A null value hides the slot.
                ImageEnhancer.instance?.nativeWelcome?.observe(this) { nativeAd ->
                    nativeAd?.let {
                        Log.d("WelcomeAd", "WelcomeLoaded: nativeAd:$it")
                        showWelcomeNativeAd(it)
                        if (MeditoRemoteConfig.aiNativeWelcomeDup) {
                            loadWelcomeNativeDupAd()
                        }
                    } ?: run {
                        binding.flAdNative.beInvisible()
                    }
                }
            } else {
                binding.flAdNative.beInvisible()
            }
        } else {
            binding.flAdNative.beInvisible()
        }

        binding.cvTextToImage.setOnClickListener {
            binding.imvCheck1.setImageResource(R.drawable.ic_check_done)
            binding.imvCheck2.setImageResource(R.drawable.ic_check_empty)
            if (!isNativeDupLoaded)showWelcomeNativeDupAd()
            isItemSelectionChanged = true
            binding.cNextBtn.alpha = 1f
        }
        binding.cvImageEnhancer.setOnClickListener {
            binding.imvCheck2.setImageResource(R.drawable.ic_check_done)
            binding.imvCheck1.setImageResource(R.drawable.ic_check_empty)
            if (!isNativeDupLoaded)showWelcomeNativeDupAd()
            isItemSelectionChanged = true
            binding.cNextBtn.alpha = 1f
        }

        // Half opacity only looks disabled; taps still arrive and are filtered by
        // isItemSelectionChanged.
        binding.cNextBtn.alpha = 0.5f
        binding.cNextBtn.setOnClickListener {
            if (!isItemSelectionChanged) {
                return@setOnClickListener
            }
            // The flag is saved before navigating. finish() removes this screen so back does not
            // return here.
            getBaseConfig().welcomeDone = true
            startActivity(Intent(this, IEOnBoardingActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the system UI is hidden again whenever the screen returns to the
        // foreground.
        hideSystemUI(this)
    }



}
