/*
 * Shows a generated image and lets the user regenerate it from the same prompt, flag it, share it
 * or save a copy, behind ad and subscription gates. A regenerate click goes through generateImage
 * to the StabilityViewModel, and a Success state from imagesResponseList is decoded into the
 * shared ImageEnhancer bitmap LiveData. The observer set up in initView displays that bitmap with
 * Glide and stores an internal copy in savedImageFile, which the share and save buttons then use.
 * The progressDialog is created in initView, shown before each generation, and dismissed on
 * success, on failure, or when the prompt has a banned word.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.BannerState
import com.ai.art.aiart.aiartmaker.ads.loadAndShowNativeAd
import com.ai.art.aiart.aiartmaker.ads.isInterstitialAdOnScreen
import com.ai.art.aiart.aiartmaker.ads.showBannerAdmob
import com.ai.art.aiart.aiartmaker.databinding.ActivityIeimageResultBinding
import com.ai.art.aiart.aiartmaker.dialogs.BannedWordsDialog
import com.ai.art.aiart.aiartmaker.dialogs.EditPromptDialog
import com.ai.art.aiart.aiartmaker.dialogs.FlagDialog
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.dialogs.RegenerateDialog
import com.ai.art.aiart.aiartmaker.models.StabilityIMageRequestModel
import com.ai.art.aiart.aiartmaker.models.TextPrompt
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityImageStates
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.new_admob_ads.RewardedAdClass
import com.ai.art.aiart.aiartmaker.new_admob_ads.loadAndShowRewardedAd
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.ImageSaver
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_MEDIA_IMAGES
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_STORAGE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_STORAGE
import com.ai.art.aiart.aiartmaker.utils.bannedWords
import com.ai.art.aiart.aiartmaker.utils.getBitmapFromDrawableRes
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.baseConfig
import unnamed.beGone
import unnamed.beVisible
import unnamed.hasPermission
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener
import unnamed.shareFile
import unnamed.toast

/**
 * Hilt injects this activity through the generated Hilt_IEImageResultActivity base, which is what
 * the viewModels() delegate below relies on.
 */
@AndroidEntryPoint(BaseClass::class)
class IEImageResultActivity : Hilt_IEImageResultActivity() {
    lateinit var binding: ActivityIeimageResultBinding
    /**
     * Stays null until initView creates it, and every call uses ?. so anything before that is
     * skipped silently.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Set by the bitmap observer after each internal save; share and save do nothing while it is
     * null.
     */
    private var savedImageFile: File? = null
    private val imageSaver = ImageSaver(this)
    val TAG = "ImageResultAActivity"
    /**
     * Holds the trimmed prompt from the latest regenerate click, and the rewarded-ad callback
     * reads it later.
     */
    private var inputText = ""
    private var outputText = ""
    /**
     * Every generate path requires this to equal "en", and this class never reassigns it.
     */
    private var inputCode = "en"


    /**
     * The delegate creates the view model lazily on first access and scopes it to this activity,
     * so it outlives configuration changes.
     */
    private val viewModel: StabilityViewModel by viewModels()

    private fun showBannedWordsDialog() {
        BannedWordsDialog(this) {

        }
    }

    /**
     * The banned-word test is a case-insensitive substring match, so a banned word inside a longer
     * word also blocks. On a match no request is sent; instead the blurred drawable goes into the
     * shared bitmap, and the initView observer displays it and saves it like any result.
     */
    private fun generateImage(textPrompt: String) {
        // Check for banned words
        if (bannedWords.any { textPrompt.contains(it, ignoreCase = true) }) {
            // Handle the case where a banned word is detected
            ImageEnhancer.getInstance()?.imageBitmap?.value =
                getBitmapFromDrawableRes(this, R.drawable.blur_image)
            // The banned dialog opens only from the dismiss callback, so it appears after the
            // progress dialog closes; if progressDialog is null the whole call, including the
            // dialog, is skipped.
            progressDialog?.dismiss {
                showBannedWordsDialog()
            }
            return
        }

        // The arguments are positional and must follow the StabilityIMageRequestModel constructor
        // order: user settings from baseConfig, fixed strings, the count 1, and the prompt wrapped
        // in a single TextPrompt with 1.
        val requestBody = StabilityIMageRequestModel(
            baseConfig.selectedCfcScale,
            baseConfig.selectedAIModel,
            "FAST_BLUE",
            baseConfig.selectedAspectRatioHeight,
            baseConfig.selectedAspectRatioWidth,
            "K_DPM_2_ANCESTRAL",
            1,
            baseConfig.selectedImageSteps,
            baseConfig.selectedStyle,
            listOf(TextPrompt(textPrompt, 1)),
            true
        )
        // Nothing is returned here; the outcome arrives asynchronously as a state on
        // imagesResponseList.
        viewModel.generateTextToImage(requestBody)
    }


    private fun getStabilityImagesData() {

        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it stops when the activity is destroyed. A
            // success brings back the flag, save and share controls that the flag dialog hides.
            viewModel.imagesResponseList.collect { resource ->
                when (resource) {
                    is StabilityImageStates.Success -> {
                        val data = resource.data
                        progressDialog?.dismiss()
                        binding.warningLayout.beGone()
                        binding.flagIcon.beVisible()
                        binding.btnSave.beVisible()
                        binding.btnShare.beVisible()
                        // Offer watermark removal if not featured subscribed

                        if (!baseConfig.isFeaturesSubscribed) {
                            binding.clNoWaterMaker.beVisible()
                        }

                        // Decode base64 to Bitmap
                        val decodedBytes = Base64.decode(data.base64, Base64.DEFAULT)
                        val bitmap =
                            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

                        // Writing the LiveData fires the observer in initView, which displays and
                        // saves the new image; lifecycleScope runs on the main thread, so setting
                        // value directly is allowed.
                        ImageEnhancer.getInstance()?.imageBitmap?.value = bitmap
                        // Each successful generation uses one attempt, and the rewarded path also
                        // decrements before requesting, so a rewarded regeneration lowers the
                        // count by two in total.
                        baseConfig.imageAtempt--

                    }

                    is StabilityImageStates.Loading -> {
                        Log.d(TAG, "initViews: loading")
                    }

                    is StabilityImageStates.Failure -> {
                        Log.d(TAG, "initViews: Failure")

                        // Every failure shows this same message, whatever the cause.
                        Toast.makeText(
                            this@IEImageResultActivity,
                            "Your search query may contain 18+ content. Please try another prompt.",
                            Toast.LENGTH_LONG
                        ).show()

                        progressDialog?.dismiss()
                    }


                    else -> {
                        Log.d(TAG, "initViews: Empty")
                    }
                }

            }
        }
    }

    private fun handleClicks() {
        binding.ivBack.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.flagIcon.setSafeOnClickListener {
            // The flag callback removes the image and hides the save, share and watermark
            // controls until a new success shows them again.
            FlagDialog(this) {
                binding.ivResultImage.setImageBitmap(null)
                binding.warningLayout.beVisible()
                binding.clNoWaterMaker.beGone()
                binding.flagIcon.beGone()
                binding.btnSave.beGone()
                binding.btnShare.beGone()
                binding.spinKit.beGone()
            }
        }

        // Share works only once an internal copy exists, and the ad flag stays true until onResume
        // clears it.
        binding.btnShare.setOnClickListener {
            savedImageFile?.let { file ->
                isInterstitialAdOnScreen = true
                shareFile(file)
            }

        }

        binding.btnSave.setOnClickListener {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("Saved_Generated_image")
            saveImage()
        }



        // Checks run in a fixed order. allowGenerateImage generates at once, even with an empty
        // prompt. Otherwise users who are ads-subscribed but not features-subscribed go to the
        // subscription screen, an empty prompt only toasts, and features subscribers generate
        // directly. Everyone else needs imageAtempt above 0 and the rewarded config on; for
        // example, with imageAtempt at 0 they land on the subscription screen with the trial-ended
        // toast.
        binding.btnRegenerate.setOnClickListener {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("re_Generate_image_button")
            inputText = binding.etPrompt.text.toString().trim()
            Log.d("inputText", "inputText: $inputText")

            if (MeditoRemoteConfig.allowGenerateImage) {
                if (inputCode == "en") {
                    progressDialog?.show()
                    generateImage(inputText)
                }
                return@setOnClickListener
            }
            if (baseConfig.isAdsSubscribed && !baseConfig.isFeaturesSubscribed) {
                startActivity(Intent(this, IESubscriptionActivity::class.java))
                return@setOnClickListener
            }

            if (inputText.trim().isNotEmpty()) {
                if (baseConfig.isFeaturesSubscribed) {
                    if (inputCode == "en") {
                        // Proceed with regeneration without rewarded ad
                        progressDialog?.show()
                        Log.d(TAG, "translationData: genrating2222222222222222")


                        generateImage(inputText)

                    }
                } else if (baseConfig.imageAtempt > 0 && MeditoRemoteConfig.rewardedTextToImageRegenerate) {
                    // show dialog to regenerate the image
                    val dialog = RegenerateDialog(this) {
                        // Only the EARNED state starts a generation; every other rewarded-ad state
                        // is ignored.
                        loadAndShowRewardedAd(
                            this,
                            getString(R.string.aiArt_rewarded_genrate_iamge)
                        ) {
                            when (it) {
                                RewardedAdClass.Companion.STATES.EARNED -> {
                                    if (inputCode == "en") {
                                        progressDialog?.show()
                                        baseConfig.imageAtempt--
                                        generateImage(inputText)
                                    }

                                }

                                else -> {}
                            }
                        }

                    }
                } else {
                    startActivity(Intent(this, IESubscriptionActivity::class.java))
                    toast("Your free trial ended.")
                }
                // This logs before any rewarded generation happens, so the count shown does not
                // yet include that path's decrement.
                Log.d(TAG, "handleClicks: remianing images atempt ${baseConfig.imageAtempt}")
            } else {
                // Show a toast if inputText is empty
                toast(getString(R.string.enter_text_))
            }
        }

        // The prompt field is disabled in initView, so this dialog is the only way to change the
        // text that regenerate reads.
        binding.editPrompt.setOnClickListener {
            val promptText = binding.etPrompt.text.toString().trim()

            EditPromptDialog(this, promptText) {
                binding.etPrompt.setText(it)

            }
        }
        binding.pro.setOnClickListener {
            startActivity(Intent(this, IESubscriptionActivity::class.java))
        }
        binding.clNoWaterMaker.setOnClickListener {
            startActivity(Intent(this, IESubscriptionActivity::class.java))
        }


    }

    private fun initView() {
        val promptText = intent.getStringExtra("PromptText")
        binding.etPrompt.setText(promptText)
        binding.etPrompt.isEnabled = false

        // If getInstance() returns null, no observer is registered. LiveData hands a new active
        // observer its latest value, so a bitmap already set before this screen opened shows at
        // once.
        ImageEnhancer.getInstance()?.imageBitmap?.observe(this) { bitmap ->
            Log.d(TAG, "initView: bitmap is not null showing image")

            // The corner radius is 20 pixels, applied by Glide before the drawable reaches the
            // target.
            val requestOptions = RequestOptions().transform(RoundedCorners(20))

            Glide.with(this)
                .load(bitmap)
                .apply(requestOptions)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        Log.e("Debug", "Image loading failed")
                    }


                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val originalWidth = resource.intrinsicWidth
                        val originalHeight = resource.intrinsicHeight

                        Log.d("Debug", "Bitmap width: $originalWidth, height: $originalHeight")

                        val displayMetrics = resources.displayMetrics
                        val screenWidth = displayMetrics.widthPixels
                        val screenHeight = displayMetrics.heightPixels

                        // Calculate desired width based on margins
                        val marginStart =
                            resources.getDimensionPixelSize(R.dimen.margin_start_main)
                        val desiredWidth = screenWidth - 2 * marginStart
                        // The height keeps the image's aspect ratio at the full width between
                        // margins, using integer division. For example, a 1080 px screen with a 40
                        // px margin gives 1000, and a 1024x1536 image then gets 1000*1536/1024 =
                        // 1500.
                        val desiredHeight = (desiredWidth * originalHeight) / originalWidth

                        Log.d("Debug", "Desired width: $desiredWidth, height: $desiredHeight")

                        // Update layout parameters with new width and height
                        val layoutParams = binding.ivResultImage.layoutParams
                        layoutParams.width = desiredWidth
                        layoutParams.height = desiredHeight
                        binding.ivResultImage.layoutParams = layoutParams
                        binding.ivResultImage.setImageDrawable(resource)

                    }
                })

            // Every emitted bitmap is saved, the blurred placeholder included, so savedImageFile
            // follows the latest displayed image; a null result keeps the previous file.
            imageSaver.saveBitmapToInternalDirectory(bitmap!!) { savedImageFile ->
                savedImageFile?.let {

                    this.savedImageFile = it
                }
            }
        }
        // Created after the observer is registered; the observer only runs once the activity
        // starts, so the dialog exists before any emission.
        progressDialog = ProgressDialog(this)

    }

    /**
     * No permission is requested here; a missing permission only produces a toast. Below Tiramisu,
     * holding either the write or the read permission is enough, and the save stops only when both
     * are missing.
     */
    private fun saveImage() {

        if (isTiramisuPlus()) {
            if (!hasPermission(PERMISSION_READ_MEDIA_IMAGES)) {
                toast(getString(R.string.permission_not_granted))
                return
            }
        } else {
            if (!hasPermission(PERMISSION_WRITE_STORAGE) && !hasPermission(PERMISSION_READ_STORAGE)) {
                toast(getString(R.string.permission_not_granted))
                return
            }
        }

        // Without a stored file there is nothing to copy, so no progress dialog is shown.
        savedImageFile?.let { sourceFile ->
            progressDialog?.show()
            // The random UUID keeps repeated saves of the same image from reusing a file name.
            val fileName = "GeneratedImage${UUID.randomUUID()}.png"
            imageSaver.copyImageToExternalStorageAndReturnFile(sourceFile, fileName) { result ->
                Handler(Looper.myLooper()!!).postDelayed({
                    toast(result)
                    val intent = Intent(this, IEShareAndSavedActivity::class.java)
                    Log.d(TAG, "initView: savedImageFile$sourceFile")
                    intent.putExtra("savedUri", sourceFile.toString())
                    startActivity(intent)
                    progressDialog?.dismiss()
                }, 5000)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIeimageResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content stays clear of them, and returns the
        // insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("Generated_image_screen_view")

        // Ads load only with a network, no ads subscription and canRequestAd set; if any of these
        // fails, all three ad containers are hidden.
        if(isNetworkAvailable()  && !baseConfig.isAdsSubscribed && ImageEnhancer.canRequestAd){
            if (MeditoRemoteConfig.aiBannerExploreResults) {
                // Only LOADED swaps the shimmer for the banner; any other state hides the banner
                // layout and its divider.
                showBannerAdmob(binding.bannerAdView.bannerContainer, this,getString(R.string.ad_mob_banner_id)) { bannerLoaded ->
                    if (bannerLoaded == BannerState.LOADED) {
                        Log.d("chksplashdeb", "startSplash 2 ")
                        binding.lineView.beVisible()
                        binding.bannerAdViewLyt.beVisible()
                        binding.bannerAdView.flShimemr.beGone()
                        binding.bannerAdView.bannerContainer.beVisible()
                    } else {
                        Log.d("chksplashdeb", "startSplash 3 ")
                        binding.bannerAdViewLyt.beGone()
                        binding.lineView.beGone()
                    }
                }
            } else {
                Log.d("chksplashdeb", "startSplash 4 ")
                binding.bannerAdViewLyt.beGone()
                binding.lineView.beGone()
            }

            if (MeditoRemoteConfig.aiNativeGenerateResults) {
                binding.flAdNative.beVisible()
                binding.flAdNative.background = null
                loadAndShowNativeAd(
                    binding.flAdNative,
                    R.layout.native_ad_01,
                    getString(R.string.aiArt_native_generate_results)
                )
            }else{
                binding.flAdNative.beGone()
            }



        }else{
            binding.bannerAdViewLyt.beGone()
            binding.lineView.beGone()
            binding.flAdNative.beGone()

        }


        // Feature subscribers never see the pro button or the watermark offer.
        // getStabilityImagesData also checks this before showing the offer.
        if (baseConfig.isFeaturesSubscribed){
            binding.pro.beGone()
        }
        if (baseConfig.isFeaturesSubscribed){
            binding.clNoWaterMaker.beGone()
        }

        // initView must run before the click handlers and the state collection, because it creates
        // progressDialog and registers the bitmap observer they depend on.
        initView()
        handleClicks()
        getStabilityImagesData()
        // When the caller reports a banned word, the dialog's callback leaves the screen through
        // the back dispatcher.
        if (intent.getBooleanExtra("bannedWord", false)) {
            BannedWordsDialog(this) {
                onBackPressedDispatcher.onBackPressed()
            }
        }

    }

    /**
     * Clears the ad flag that sharing sets, so it stays true only while the share flow is in
     * front.
     */
    override fun onResume() {
        super.onResume()
        hideNavigationBar(false)
        isInterstitialAdOnScreen = false
    }
}
