/*
 * Shows one saved image, whose path comes from the intent, and lets the user share it, delete it
 * or copy it to external storage, with ad setup when the screen is created. onCreate inflates the
 * layout, pads it by the system-bar insets, and decides whether to request an interstitial and a
 * native ad. It then calls initViews to read the extras and load the image, and handleClicks to
 * wire the buttons. Share, delete and save all act on imagePath at click time. Saving checks
 * storage permissions by API level and reports the copy result in a toast.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.isInterstitialAdOnScreen
import com.ai.art.aiart.aiartmaker.databinding.ActivityIesavedWorkDetailBinding
import com.ai.art.aiart.aiartmaker.dialogs.SavingDialog
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.new_admob_ads.saveImageInterstitialAdWithCounter
import com.ai.art.aiart.aiartmaker.ads.loadAndShowNativeAd
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.ImageSaver
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_MEDIA_IMAGES
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_STORAGE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_STORAGE
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.io.File
import unnamed.beGone
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.hasPermission
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener
import unnamed.shareFile
import unnamed.toast

class IESavedWorkDetailActivity : BaseClass() {
    private lateinit var binding: ActivityIesavedWorkDetailBinding

    private val imageSaver = ImageSaver(this)

    /**
     * Read from the "saved_images" extra in initViews; when it is null, the share, delete and
     * save-copy actions silently do nothing.
     */
    private var imagePath: String? = null

    private var progressDialog: SavingDialog? = null

    private fun handleClicks() {
        binding.ivBack.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.pro.setOnClickListener {
            startActivity(Intent(this, IESubscriptionActivity::class.java))
        }

        binding.btnSave.setOnClickListener {
            saveImage()
        }

        binding.btnShare.setOnClickListener {
            imagePath?.let {
                shareFile(this, File(imagePath.toString()))
                // This flag stays true until onResume clears it when the user comes back to this
                // screen.
                isInterstitialAdOnScreen = true
            }
        }

        binding.btnDelete.setOnClickListener {
            imagePath?.let {
                imageSaver.deleteFileFromInternalDirectory(
                    file = File(imagePath.toString())
                ) {
                    // Runs only inside the deletion callback, so the flag is set and the screen
                    // closes after the file removal reports back.
                    IEMySavedWorkActivity.isDeleted = true
                    finish()
                }
            }
        }
    }

    private fun initViews() {
        // Defaults to false, so the save button stays visible unless the caller passes true.
        val isFromSave = intent.getBooleanExtra("isFromSave", false)

        if (isFromSave) {
            binding.btnSave.beGone()
        }

        // Subscribed users never see the upgrade entry point.
        val isSubscribed = this@IESavedWorkDetailActivity.getBaseConfig().isFeaturesSubscribed
        if (isSubscribed) {
            binding.pro.beGone()
        }

        imagePath = intent?.getStringExtra("saved_images")

        // Glide loads the path string directly, and the 20 in RoundedCorners is a radius in
        // pixels.
        Glide.with(this)
            .load(imagePath)
            .apply(RequestOptions().transforms(RoundedCorners(20)))
            .into(binding.ivResultImage)
    }

    private fun saveImage() {
        // On API 33 and above only READ_MEDIA_IMAGES is checked; below that, save is refused only
        // when both write and read storage are missing, so either one is enough.
        if (isTiramisuPlus()) {
            if (!hasPermission(self = this, PERMISSION_READ_MEDIA_IMAGES)) {
                toast(this, getString(R.string.permission_not_granted))
                return
            }
        } else {
            if (!hasPermission(self = this, PERMISSION_WRITE_STORAGE) && !hasPermission(
                    self = this,
                    PERMISSION_READ_STORAGE
                )
            ) {
                toast(this, getString(R.string.permission_not_granted))
                return
            }
        }


        progressDialog?.show()

        imagePath?.let {
            imageSaver.copyImageToExternalStorage(File(it)) { message ->
                Handler(Looper.myLooper()!!).postDelayed({
                    toast(this, message)
                    progressDialog?.dismiss()
                }, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIesavedWorkDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by
        // their insets; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Ads are considered only with a network connection, no ad subscription and
        // ImageEnhancer.canRequestAd; otherwise the native container is hidden.
        if (
            isNetworkAvailable(this)
            && !getBaseConfig().isAdsSubscribed
            && ImageEnhancer.canRequestAd
        ) {
            // Two separate remote flags control the interstitial and the native ad, so either one
            // can appear without the other.
            if (MeditoRemoteConfig.aiInterSavedWorkDetail) {
                saveImageInterstitialAdWithCounter(this)
            }
            if (MeditoRemoteConfig.aiNativeAMyWorkResults) {
                binding.flAdNative.beVisible()
                binding.flAdNative.background = null
                loadAndShowNativeAd(
                    binding.flAdNative,
                    R.layout.native_ad_06,
                    getString(R.string.admob_native_save_items)
                )
            } else {
                binding.flAdNative.beGone()
            }
        } else {
            binding.flAdNative.beGone()
        }

        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar(this, false)
        // Clears the flag that sharing sets.
        isInterstitialAdOnScreen = false
    }
}
