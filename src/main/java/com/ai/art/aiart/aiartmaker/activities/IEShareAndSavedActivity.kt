/*
 * Shows a saved result image and lets the user share it, open the subscription screen, or go back
 * to IEMainActivity. onCreate lays out the screen edge to edge, logs one analytics event for each
 * result flag set in the launching intent, and sets up banner, native and interstitial ads. It
 * then calls initView, which turns the "savedUri" extra into savedImageFile, and handleClicks,
 * which wires the buttons that read that file. Share buttons set the shared
 * isInterstitialAdOnScreen flag to true, and onResume sets it back to false.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.BannerState
import com.ai.art.aiart.aiartmaker.ads.loadAndShowNativeAd
import com.ai.art.aiart.aiartmaker.ads.isInterstitialAdOnScreen
import com.ai.art.aiart.aiartmaker.ads.showBannerAdmob
import com.ai.art.aiart.aiartmaker.databinding.ActivityIeshareAndSavedBinding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.new_admob_ads.showSimpleInterstitial
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import unnamed.beGone
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener
import unnamed.shareFile
import unnamed.shareImageOnSocialMedia

@AndroidEntryPoint(BaseClass::class)
class IEShareAndSavedActivity : Hilt_IEShareAndSavedActivity() {
    private lateinit var binding: ActivityIeshareAndSavedBinding
    /**
     * Built from the "savedUri" extra in initView. It stays null when the extra is missing, and
     * then every share button does nothing.
     */
    private var savedImageFile: File? = null
    private var saveVideo: Boolean = false

    /**
     * Each share button hands savedImageFile to a share helper and then sets
     * isInterstitialAdOnScreen. The flag stays true while the share target is in front and is
     * cleared when onResume runs again.
     */
    private fun handleClicks() {
        binding.tryAgainButton.setSafeOnClickListener {
            // CLEAR_TOP removes the activities stacked above IEMainActivity, including this one.
            // SINGLE_TOP lets an IEMainActivity already on top receive the intent instead of being
            // recreated.
            val intent = Intent(this, IEMainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
        }
        binding.btnShareAll.setOnClickListener {
            savedImageFile?.let {
                shareFile(this, it)
                isInterstitialAdOnScreen = true
            }
        }
        binding.btnInstagram.setOnClickListener {
            savedImageFile?.let {
                shareImageOnSocialMedia(this, it, "instagram")
                isInterstitialAdOnScreen = true
            }
        }
        binding.btnWhatsappShare.setOnClickListener {
            // Only the WhatsApp share is wrapped in a try. An exception from it is logged and
            // swallowed, while the same failure on the other buttons would propagate.
            try {
                savedImageFile?.let {
                    shareImageOnSocialMedia(this, it, "whatsapp")
                    isInterstitialAdOnScreen = true
                }
            } catch (e: Exception) {
                Log.d("Exception", e.toString())
            }
        }

        binding.btnFacebookShare.setOnClickListener {
            savedImageFile?.let {
                shareImageOnSocialMedia(this, it, "facebook")
                isInterstitialAdOnScreen = true
            }
        }
        binding.ivBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.pro.setOnClickListener {
            startActivity(Intent(this, IESubscriptionActivity::class.java))
        }
    }

    private fun initView() {
        // The upgrade button is hidden for subscribed users. Otherwise it opens
        // IESubscriptionActivity.
        if (this@IEShareAndSavedActivity.getBaseConfig().isFeaturesSubscribed) {
            binding.pro.beGone()
        }

        val resultImagePath = intent.getStringExtra("savedUri")
        savedImageFile = resultImagePath?.let { File(it) }

        // RoundedCorners takes a radius in pixels, so the corners are 20 px whatever the screen
        // density.
        Glide.with(this)
            .load(savedImageFile.toString())
            .apply(RequestOptions().transforms(RoundedCorners(20)))
            .into(binding.ivResultImage)
    }

    /**
     * Does not call super. Back is replaced by a jump to IEMainActivity with CLEAR_TOP, which
     * drops this screen from the stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this, IEMainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIeshareAndSavedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge draws content behind the system bars. Padding the root view by the bar
        // insets keeps the content out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        // The flags are checked independently. An intent that sets more than one of them logs
        // every matching event.
        if (intent.getBooleanExtra("enhanceApiResult", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhancerScreen_savedImage_View")
        }
        if (intent.getBooleanExtra("upscaleApiResult", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("UpscaleScreen_savedImage_View")
        }
        if (intent.getBooleanExtra("sketchApiResult", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("ImagetoSketchScreen_Saved_View")
        }
        if (intent.getBooleanExtra("bgRemoverApiResult", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("BgRemover_SavedScreen_View")
        }
        if (intent.getBooleanExtra("recolorSaved", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("RecolorScreen_result_view")
        }
        saveVideo = intent.getBooleanExtra("saveVideo", false)
        // Ads load only when all three hold: a network is available, ads are not subscribed, and
        // ImageEnhancer.canRequestAd is true. If any check fails, the else branch hides the
        // banner, its divider and the native container.
        if (isNetworkAvailable() && !this@IEShareAndSavedActivity.getBaseConfig().isAdsSubscribed && ImageEnhancer.canRequestAd) {

            if (MeditoRemoteConfig.aiInterSave) {
                showSimpleInterstitial()
            }

            if (MeditoRemoteConfig.aiBannerExploreResults) {
                showBannerAdmob(
                    binding.bannerAdView.bannerContainer,
                    this,
                    getString(R.string.ad_mob_banner_id)
                ) { state ->
                    when (state) {
                        // The banner area and divider appear and the shimmer placeholder is hidden
                        // only once the ad reports LOADED. Any other state hides the banner area
                        // and divider.
                        BannerState.LOADED -> {
                            Log.d("chksplashdeb", "startSplash 2 ")
                            binding.lineView.beVisible()
                            binding.bannerAdViewLyt.beVisible()
                            binding.bannerAdView.flShimemr.beGone()
                            binding.bannerAdView.bannerContainer.beVisible()
                        }

                        else -> {
                            Log.d("chksplashdeb", "startSplash 3 ")
                            binding.bannerAdViewLyt.beGone()
                            binding.lineView.beGone()
                        }
                    }
                }
            } else {
                Log.d("chksplashdeb", "startSplash 4 ")
                binding.bannerAdViewLyt.beGone()
                binding.lineView.beGone()
            }

            if (MeditoRemoteConfig.aiNativeGenerateResults) {
                binding.flAdNative.beVisible()
                // Clears the container background before the native layout is loaded into it.
                binding.flAdNative.background = null
                loadAndShowNativeAd(
                    binding.flAdNative,
                    R.layout.native_ad_01,
                    getString(R.string.admob_native_explore_arts)
                )
            } else {
                binding.flAdNative.beGone()
            }
        } else {
            binding.bannerAdViewLyt.beGone()
            binding.lineView.beGone()
            binding.flAdNative.beGone()
        }
        // Runs after the ad setup, and handleClicks runs after it, so savedImageFile is already
        // assigned when the click handlers read it.
        initView()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including coming back from a share target.
        hideNavigationBar(this, false)
        isInterstitialAdOnScreen = false
    }

}
