/*
 * Shows one explored AI artwork with its prompt and lets the user share it, save it to a folder
 * under Downloads, flag it, copy or edit the prompt, and regenerate a new image from the prompt.
 * onCreate sets up ads; initView then reads the AllAiArtsModel extra, loads the image through
 * Glide and keeps a Bitmap copy in bitmapExploreImage, which sharing and saving both read.
 * Regeneration builds a request from the base config and hands it to StabilityViewModel.
 * ImagesResponseCollector receives the result states and swaps the shown bitmap. A global layout
 * listener keeps the flag icon and watermark pinned to the corners of the fitted image.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.BannerState
import com.ai.art.aiart.aiartmaker.ads.isInterstitialAdOnScreen
import com.ai.art.aiart.aiartmaker.ads.showBannerAdmob
import com.ai.art.aiart.aiartmaker.databinding.ActivityIeexploreImageDetailsBinding
import com.ai.art.aiart.aiartmaker.dialogs.BannedWordsDialog
import com.ai.art.aiart.aiartmaker.dialogs.EditPromptDialog
import com.ai.art.aiart.aiartmaker.dialogs.FlagDialog
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.dialogs.RegenerateDialog
import com.ai.art.aiart.aiartmaker.dialogs.SavingDialog
import com.ai.art.aiart.aiartmaker.models.AllAiArtsModel
import com.ai.art.aiart.aiartmaker.models.StabilityIMageRequestModel
import com.ai.art.aiart.aiartmaker.models.TextPrompt
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityImageStates
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.new_admob_ads.RewardedAdClass
import com.ai.art.aiart.aiartmaker.new_admob_ads.loadAndShowRewardedAd
import com.ai.art.aiart.aiartmaker.new_admob_ads.showSimpleInterstitialAdWithCounter
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.ImageSaver
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_MEDIA_IMAGES
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_STORAGE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_STORAGE
import com.ai.art.aiart.aiartmaker.utils.bannedWords
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import com.ai.art.aiart.aiartmaker.utils.serverBaseURL
import com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.beGone
import unnamed.beVisible
import unnamed.copyToClipboard
import unnamed.getBaseConfig
import unnamed.hasPermission
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener
import unnamed.shareFile
import unnamed.toast

@AndroidEntryPoint(BaseClass::class)
class IEExploreImageDetailsActivity : Hilt_IEExploreImageDetailsActivity() {

    private lateinit var binding: ActivityIeexploreImageDetailsBinding
    /**
     * Dialog shown while saving or sharing; it is created in initView, so it is null before that
     * runs.
     */
    private var progressDialog: SavingDialog? = null
    /**
     * Built at construction time with the activity as its context; it serves sharing, saving and
     * the already-saved check.
     */
    private val imageSaver = ImageSaver(this)
    /**
     * Holds the file written by the last successful save.
     */
    private var savedImageFile: File? = null
    /**
     * Prompt text captured at the regenerate click; the rewarded-ad callback reads it later, so it
     * must hold the value from that same click.
     */
    private var inputText: String = ""
    /**
     * Every generation path requires this to equal "en", and nothing in this class assigns it
     * another value.
     */
    private var inputCode: String = "en"
    private val viewModel: StabilityViewModel by viewModels()

    /**
     * Artwork passed in the intent under "explore_images". When the extra is absent it stays null,
     * so no image loads and saving does nothing.
     */
    private var exploreImagesData: AllAiArtsModel? = null
    private var generatingDialog: ProgressDialog? = null
    /**
     * Bitmap currently on screen, first from the Glide load and later from a regenerated result;
     * share and save read it and refuse to run while it is null.
     */
    private var bitmapExploreImage: Bitmap? = null


    /**
     * Sends one text-to-image request unless the prompt contains a banned word. The check is a
     * case-insensitive substring match, so a listed word inside a longer word also blocks the
     * prompt. A blocked prompt swaps the image for a blurred placeholder and opens the
     * banned-words dialog once the generating dialog has closed. Otherwise the request takes CFG
     * scale, model, size, steps and style from the base config and asks for a single sample.
     */
    private fun generateImage(textPrompt: String) {

        if (bannedWords.any { textPrompt.contains(it, true) }) {
            binding.ivResultImage.setImageResource(R.drawable.blur_image)
            generatingDialog?.dismiss {
                showBannedWordsDialog()
            }
            return
        }

        val textPrompts = listOf(TextPrompt(textPrompt, 1))
        val requestModel = StabilityIMageRequestModel(

            cfg_scale = this.getBaseConfig().selectedCfcScale,
            engine_id = this.getBaseConfig().selectedAIModel,
            generation_route_id = "FAST_BLUE",
            height = this.getBaseConfig().selectedAspectRatioHeight,
            width = this.getBaseConfig().selectedAspectRatioWidth,
            sampler = "K_DPM_2_ANCESTRAL",
            samples = 1,
            steps = this.getBaseConfig().selectedImageSteps,
            style_preset = this.getBaseConfig().selectedStyle,
            text_prompts = textPrompts,
            use_fast_blue = true
        )
        // The result does not return here; it arrives through imagesResponseList, which
        // getStabilityImagesData collects.
        viewModel.generateTextToImage(requestModel)
    }

    /**
     * Starts one collector in lifecycleScope that lives until the activity is destroyed; onCreate
     * calls this once, so each result is handled a single time.
     */
    private fun getStabilityImagesData() {
        lifecycleScope.launch {
            viewModel.imagesResponseList.collect(ImagesResponseCollector(this@IEExploreImageDetailsActivity))
        }
    }


    // Shows a regenerated image; the attempt is charged where the reward is earned.
    private class ImagesResponseCollector(private val activity: IEExploreImageDetailsActivity) :
        FlowCollector<StabilityImageStates> {
        /**
         * Success decodes the Base64 payload into a Bitmap and shows it. It also hides the warning
         * left by a flag action and restores the flag and save controls. Failure shows a toast and
         * closes the dialog, and any other state is ignored.
         */
        override suspend fun emit(value: StabilityImageStates) {
            when (value) {
                is StabilityImageStates.Success -> with(activity) {
                    generatingDialog?.dismiss()
                    val decodedBytes = Base64.decode(value.data.base64, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    // Storing the bitmap here makes share and save use the regenerated image
                    // instead of the one loaded from the server.
                    bitmapExploreImage = bitmap
                    binding.ivResultImage.setImageBitmap(bitmap)
                    binding.warningLayout.beGone()
                    binding.flagIcon.beVisible()
                    binding.cSaveImageBtn.beVisible()
                    // The watermark returns only for users without the features subscription,
                    // matching the check in initView.
                    if (!getBaseConfig().isFeaturesSubscribed) binding.waterMark.beVisible()
                }

                is StabilityImageStates.Failure -> with(activity) {
                    toast(getString(R.string.something_went_wrong_please_try_again))
                    generatingDialog?.dismiss()
                }

                else -> {}
            }
        }
    }

    /**
     * Opens the dialog with an empty callback, so closing it triggers nothing further.
     */
    private fun showBannedWordsDialog() {
        BannedWordsDialog(this) {

        }
    }

    /**
     * Places the overlays on the area the image actually fills inside ivResultImage, using the
     * smaller of the two view-to-image ratios, as for a centered aspect-preserving fit. For
     * example, a 1080×1200 view with a 1024×1024 drawable gives scale min(1.0547, 1.1719) =
     * 1.0547. That yields a 1080×1080 image with left 0 and top 60. The listener is never removed,
     * so it reruns on every layout pass and follows a regenerated image of another size; with no
     * drawable it does nothing.
     */
    private fun calculateAndSetWaterMark() {
        binding.ivResultImage.viewTreeObserver.addOnGlobalLayoutListener {
            val drawable = binding.ivResultImage.drawable
            val drawableBounds = drawable?.let { it.intrinsicWidth to it.intrinsicHeight }

            if (drawableBounds != null) {
                val scale = min(
                    binding.ivResultImage.width / drawableBounds.first.toFloat(),
                    binding.ivResultImage.height / drawableBounds.second.toFloat()
                )

                val scaledWidth = scale * drawableBounds.first
                val scaledHeight = scale * drawableBounds.second
                val left = (binding.ivResultImage.width - scaledWidth) / 2
                val top = (binding.ivResultImage.height - scaledHeight) / 2

                // The flag sits at the image's bottom-left corner, 10 dp above its bottom edge,
                // with its own height subtracted.
                binding.flagIcon.translationX = left + dpToPx(0)
                binding.flagIcon.translationY = top + scaledHeight - binding.flagIcon.height - dpToPx(10)

                // The watermark sits at the image's bottom-right corner, 7 dp above the bottom
                // edge; its measured width and height are subtracted so its far edges line up with
                // the image.
                binding.watermarkLayout.translationX = left + scaledWidth - binding.watermarkLayout.width - dpToPx(0)
                binding.watermarkLayout.translationY = top + scaledHeight - binding.watermarkLayout.height - dpToPx(7)

            }
        }
    }

    /**
     * Uses the system display density; for example, 10 dp at density 2.75 gives 27.5 px.
     */
    fun dpToPx(dp: Int): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }


    /**
     * Back always finishes this activity directly; the back arrow routes here as well.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIeexploreImageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets, which edge-to-edge drawing would otherwise leave
        // under the bars, and returns the insets so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        // Ads are requested only when online, without the ads subscription and while ImageEnhancer
        // allows it; in every other case the banner area and its divider line are hidden.
        if (isNetworkAvailable() && !getBaseConfig().isAdsSubscribed && ImageEnhancer.canRequestAd) {
            if (MeditoRemoteConfig.aiInterExplore) {
                showSimpleInterstitialAdWithCounter()
            }
            if (MeditoRemoteConfig.aiBannerExploreResults) {
                showBannerAdmob(
                    binding.bannerAdView.bannerContainer,
                    this@IEExploreImageDetailsActivity,
                    getString(R.string.ad_mob_banner_id)
                ) {
                    // On LOADED the shimmer placeholder gives way to the banner; any other state
                    // collapses the banner layout and divider.
                    if (it == BannerState.LOADED) {
                        Log.d(
                            "chksplashdeb",
                            "startSplash 2 "
                        )

                        binding.lineView.beVisible()
                        binding.bannerAdViewLyt.beVisible()
                        binding.bannerAdView.flShimemr.beGone()
                        binding.bannerAdView.bannerContainer.beVisible()
                    } else {
                        Log.d(
                            "chksplashdeb",
                            "startSplash 3 "
                        )
                        binding.bannerAdViewLyt.beGone()
                        binding.lineView.beGone()
                    }


                }
            } else {
                Log.d(
                    "chksplashdeb",
                    "startSplash 4 "
                )
                binding.bannerAdViewLyt.beGone()
                binding.lineView.beGone()
            }
        } else {

            binding.bannerAdViewLyt.beGone()
            binding.lineView.beGone()
        }

        // initView must run first: it creates progressDialog and generatingDialog, which the click
        // handlers and generateImage use through safe calls, and it loads the image that the
        // watermark listener measures.
        initView()
        handleClicks()
        getStabilityImagesData()
        calculateAndSetWaterMark()

    }

    /**
     * Wires every button; several handlers rely on the dialogs and the bitmap prepared by
     * initView.
     */
    private fun handleClicks() {
        binding.ivBack.setSafeOnClickListener {
            onBackPressed()
        }

        binding.flagIcon.setSafeOnClickListener {
            // Confirming a flag clears the picture and shows the warning panel. It also hides the
            // watermark, flag and save button until a new image is generated.
            FlagDialog(this) {
                binding.ivResultImage.setImageBitmap(null)
                binding.warningLayout.beVisible()
                binding.waterMark.beGone()
                binding.flagIcon.beGone()
                binding.cSaveImageBtn.beGone()
            }
        }

        // Writes the bitmap to internal storage, then opens the share flow with the resulting
        // file; a null file just closes the dialog without a message.
        binding.btnShare.setOnClickListener {
            if (bitmapExploreImage != null) {
                progressDialog?.show()
                imageSaver.saveBitmapToInternalDirectoryAndShare(bitmapExploreImage!!) { sharableImage ->
                    if (sharableImage != null) {
                        progressDialog?.dismiss(true) {
                            // Set before leaving for the share flow; onResume clears it when the
                            // user returns.
                            isInterstitialAdOnScreen = true
                            this.shareFile(sharableImage)
                        }
                    } else {
                        progressDialog?.dismiss()
                    }
                }
            } else {
                toast(getString(R.string.something_went_wrong))
            }
        }

        binding.btnEdit.setOnClickListener {
            val currentPrompt = binding.etPrompt.text.toString().trim()
            // The edited text only replaces the prompt field; nothing regenerates until the
            // regenerate button is pressed.
            EditPromptDialog(this, currentPrompt) { updatedPrompt ->
                binding.etPrompt.setText(updatedPrompt)
            }
        }

        // When isTiramisuPlus is true the request is for READ_MEDIA_IMAGES, otherwise for
        // WRITE_EXTERNAL_STORAGE. Both paths explain the need, offer a route to settings after a
        // lasting denial and call saveImage only when granted.
        binding.cSaveImageBtn.setOnClickListener {
            if (isTiramisuPlus()) {
                PermissionX.init(this)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            getString(R.string.core_fundemental_based_on_permission),
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )

                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            getString(R.string.allow_necessary_permission),
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )
                    }
                    .request { granted, _, deniedList ->
                        if (granted) {
                            saveImage()
                        } else {
                            // The toast lists the names of the denied permissions.
                            toast("Permission denied: $deniedList", Toast.LENGTH_LONG)
                        }
                    }
            } else {

                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            getString(R.string.core_fundemental_based_on_permission),
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )

                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            getString(R.string.allow_necessary_permission),
                            getString(R.string.ok),
                            getString(R.string.cancel)
                        )
                    }
                    .request { granted, _, deniedList ->
                        if (granted) {
                            saveImage()
                        } else {
                            toast("Permission denied: $deniedList", Toast.LENGTH_LONG)
                        }
                    }
            }

        }

        binding.btnCopy.setOnClickListener {
            copyToClipboard(binding.etPrompt.text.toString())
        }

        binding.cRegenerateImageBtn.setOnClickListener {

            // Users with the ads subscription but without the features subscription go to the
            // subscription screen instead of regenerating.
            if ((getBaseConfig()!=null && getBaseConfig().isAdsSubscribed)&&(getBaseConfig()!=null &&  !getBaseConfig().isFeaturesSubscribed)){
                startActivity(Intent(this@IEExploreImageDetailsActivity, IESubscriptionActivity::class.java))
                return@setOnClickListener
            }

            inputText = binding.etPrompt.text.toString().trim()
            Log.d("inputText", "inputText: $inputText")
            // The text was already trimmed, so an empty or whitespace-only field falls through to
            // the enter-text toast.
            if (inputText.trim().isNotEmpty()) {
                // Feature subscribers generate straight away, with no ad and no attempt used.
                if (this.getBaseConfig().isFeaturesSubscribed) {
                    if (inputCode == "en") {
                        generatingDialog?.show()
                        Log.d("TAG", "translationData: genrating2222222222222222")
                        generateImage(inputText)
                    }
                } else if ((this.getBaseConfig().imageAtempt ?: 0) > 0
                    && MeditoRemoteConfig.aiRewarded
                ) {

                    // Free users with at least one remaining attempt, and with rewarded ads
                    // enabled in remote config, must confirm and then watch a rewarded ad. A
                    // missing attempt count counts as zero and leads to the subscription screen.
                    RegenerateDialog(this) {
                        var string = getResources().getString(R.string.aiArt_rewarded_genrate_iamge)

                        loadAndShowRewardedAd(this, string) {
                            when (it) {
                                RewardedAdClass.Companion.STATES.EARNED -> {
                                    if (inputCode == "en") {
                                        // Only EARNED spends an attempt, so 3 remaining becomes 2
                                        // before the request goes out; any other ad state leaves
                                        // the count unchanged.
                                        this.getBaseConfig()?.imageAtempt = (getBaseConfig().imageAtempt ?: 0) - 1
                                        generatingDialog?.show()
                                        generateImage(inputText)
                                    }
                                }

                                else -> {}
                            }
                        }
                    }

                } else {
                   // Reached with no attempts left or with rewarded ads switched off in remote
                   // config.
                   startActivity(Intent(this, IESubscriptionActivity::class.java))
                    this.toast("Your free trial ended.")
                }
                Log.d(
                    "TAG",
                    "handleClicks: remianing images atempt ${this.getBaseConfig().imageAtempt}"
                )
            } else {
                this.toast(getString(R.string.enter_text_))
            }
        }
        binding.pro.setOnClickListener {
            startActivity(Intent(this, IESubscriptionActivity::class.java))
        }
        binding.waterMark.setOnClickListener {
            startActivity(Intent(this, IESubscriptionActivity::class.java))
        }
    }

    /**
     * Rechecks whether the artwork is already saved each time the screen returns, which also
     * repeats the permission toast while permission is missing.
     */
    override fun onResume() {
        super.onResume()
        updateSaveButton()
        hideNavigationBar(false)
        isInterstitialAdOnScreen = false
    }

    /**
     * Hides the pro badge and watermark for feature subscribers, loads the artwork from the server
     * by its id and fills the prompt field.
     */
    private fun initView() {
        if (this.getBaseConfig().isFeaturesSubscribed!!) {
            binding.pro.beGone()
        }

        if (this.getBaseConfig().isFeaturesSubscribed!!) {
            binding.waterMark.beGone()
        }
        exploreImagesData = intent.getParcelableExtra<AllAiArtsModel>("explore_images")
        if (exploreImagesData != null) {

            // The URL is serverBaseURL, then "creatify_ai_images/", then the id; disk caching is
            // off, so every opening downloads the image again.
            Glide
                .with(application)
                .load("$serverBaseURL" + "creatify_ai_images/" + exploreImagesData?.id)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(
                    RequestOptions().priority(Priority.IMMEDIATE)
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling on the view to Glide as usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Keeps a Bitmap copy for share and save, and returning false still lets
                        // Glide put the drawable into ivResultImage itself.
                        bitmapExploreImage = resource.toBitmap()
                        return false
                    }
                })
                .into(binding.ivResultImage)

            binding.etPrompt.setText(exploreImagesData?.prompts)
        }
        // Both dialogs are created here, after the Glide request starts and before any click can
        // reach them.
        progressDialog = SavingDialog(this)
        generatingDialog = ProgressDialog(this)
    }

    /**
     * Rechecks the permission, then writes bitmapExploreImage into a folder named after the app
     * inside Downloads. The file is named after the artwork id with spaces turned into
     * underscores, so "sunset city" becomes "sunset_city". A failed mkdirs returns without a
     * message. A null result from getImageDownloadPath is treated as already saved and shows that
     * toast instead of writing.
     */
    private fun saveImage() {
        if (isTiramisuPlus()) {
            // The permission ids passed to hasPermission select permissions through the shared
            // helper; on older versions either one is enough.
            if (!hasPermission(PERMISSION_READ_MEDIA_IMAGES)) {

                this.toast(getString(R.string.permission_not_granted))
                return
            }
        } else {
            if (!hasPermission(PERMISSION_WRITE_STORAGE) && !hasPermission(PERMISSION_READ_STORAGE)) {

                this.toast(getString(R.string.permission_not_granted))
                return
            }
        }

        // With no artwork from the intent nothing is saved and no message appears.
        exploreImagesData?.let { img ->

            val downloads =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val directory = File(downloads, resources.getString(R.string.app_name))
            if (!directory.exists()) {
                if (!directory.mkdirs()) return
            }
            imageSaver.getImageDownloadPath(img) { imageExist ->

                if (imageExist != null) {
                    if (bitmapExploreImage != null) {
                        progressDialog?.show()
                        imageSaver.saveBitmapToExternalDirectory(
                            bitmapExploreImage!!,
                            directory = directory,
                            fileName = img.id?.replace(" ", "_"),
                            callback = { file ->
                                progressDialog?.dismiss()
                                if (file != null) {
                                    // A null file only closes the dialog, and savedImageFile keeps
                                    // its earlier value.
                                    savedImageFile = file
                                }
                            })
                    } else {
                        this.toast(getString(R.string.something_went_wrong))
                        updateSaveButton()
                    }

                } else {
                    updateSaveButton()
                    this.toast(getString(R.string.art_already_saved))
                }
            }
        }

    }


    /**
     * Sets the save label to the already-saved text when ImageSaver finds the artwork stored. It
     * never resets the label, and it returns early with a toast while the storage permission is
     * missing.
     */
    fun updateSaveButton() {

        if (isTiramisuPlus()) {
            if (!hasPermission(PERMISSION_READ_MEDIA_IMAGES)) {
                this.toast(getString(R.string.permission_not_granted))
                return
            }
        } else {
            if (!hasPermission(PERMISSION_WRITE_STORAGE) && !hasPermission(PERMISSION_READ_STORAGE)) {
                this.toast(getString(R.string.permission_not_granted))
                return
            }
        }

        exploreImagesData?.let {
            imageSaver.checkImageAlreadyExist(it) {
                if (it) {
                    binding.tvBtn.text = getString(R.string.art_already_saved)
                }
            }
        }

    }
}
