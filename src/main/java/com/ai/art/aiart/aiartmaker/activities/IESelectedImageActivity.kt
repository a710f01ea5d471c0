/*
 * Shows one picked image or video for an AI tool and starts processing it through
 * StabilityViewModel. onCreate reads the intent extras into the URI fields, copying most of them
 * into cache files, then initView sets the title, the button labels and the preview, and
 * handleClicks wires the buttons. Which tool runs depends on which URI field is non-null, checked
 * in the same fixed order by detectImageType, initView and handleEnhancement. Start buttons check
 * the network, the subscription state and remote config flags, sometimes passing through a
 * rewarded ad, and they show progressDialog while a request runs; a null result dismisses it.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.MediaController
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.BannerState
import com.ai.art.aiart.aiartmaker.ads.showBannerAdmob
import com.ai.art.aiart.aiartmaker.databinding.ActivityIeselectedImageBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.new_admob_ads.RewardedAdClass
import com.ai.art.aiart.aiartmaker.new_admob_ads.loadAndShowRewardedAd
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.baseConfig
import unnamed.beGone
import unnamed.beVisible
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener
import unnamed.toast

/**
 * Hilt generates Hilt_IESelectedImageActivity with BaseClass as its superclass, and this activity
 * extends that generated class so fields can be injected during onCreate.
 */
@AndroidEntryPoint(BaseClass::class)
class IESelectedImageActivity : Hilt_IESelectedImageActivity() {
    /**
     * Scoped to this activity by viewModels(), so it lasts across configuration changes while the
     * activity stays alive.
     */
    private val viewModel: StabilityViewModel by viewModels()
    /**
     * Stays null until initView runs, so any progressDialog?. call made before then does nothing.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Each URI field below holds the input for one tool. For enhance, upscale, sketch and image
     * background removal, onCreate stores the path of a copy in the cache directory. For recolor
     * and video, it stores the raw extra string.
     */
    var enhanceUri: String? = null
    var upscaleUri: String? = null
    lateinit var binding: ActivityIeselectedImageBinding
    var itsUri: String? = null
    var bgRemoverImageUri: String? = null
    private var bgRemoverVideoUri: String? = null
    private var reColorUri: String? = null
    /**
     * Returns the label of the first non-null URI field. For example, if both enhanceUri and
     * itsUri are set, the result is "EnhanceImage".
     */
    fun detectImageType(): String {
        return when {
            enhanceUri != null -> "EnhanceImage"
            upscaleUri != null -> "UpScale"
            reColorUri != null -> "reColor"
            itsUri != null -> "sketch"
            bgRemoverImageUri != null -> "bgRemover"
            bgRemoverVideoUri != null -> "bgRemoverVideo"
            else -> "Unknown"
        }
    }
    /**
     * Disk and memory caching are both turned off, so each call decodes the file again rather than
     * reusing an earlier cached result. A null uri reaches the listener as an empty string.
     */
    @SuppressLint("CheckResult")
    private fun glideImage(uri: String?) {
        Glide.with(application)
            .load(uri)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(RequestOptions().priority(Priority.IMMEDIATE))
            .listener(
                GlideImageRequestListener(uri.orEmpty(), this)
            )
            .into(binding.ivSelectedImage)
    }
    private fun handleBitmapStream(stream: InputStream?, type: String) {
        // A null stream (failed request) closes the dialog without decoding. The type argument is
        // not read here.
        if (stream == null) {
            progressDialog?.dismiss()
            return
        }
        // decodeStream returns null for data it cannot decode, and handleBitmapResult then
        // dismisses the dialog.
        val bitmap: Bitmap? = BitmapFactory.decodeStream(stream)

        handleBitmapResult(bitmap)
    }
    /**
     * Takes a bitmap result from a request. A null result closes the dialog. A non-null result is
     * passed to scaleBitmapForResult on an IO coroutine, which keeps that work off the main
     * thread.
     */
    fun handleBitmapResult(bitmap: Bitmap?) {
        if (bitmap == null) {
            progressDialog?.dismiss()
            return
        }
        CoroutineScope(Dispatchers.IO).launch { scaleBitmapForResult(this@IESelectedImageActivity, bitmap) }
    }
    /**
     * Wires three buttons. cBtnNoAd opens the subscription screen, cBtn runs the rewarded-ad or
     * subscriber path, and cSubscribedBtn calls the view model directly with its own result
     * callbacks.
     */
    private fun handleClicks() {
        binding.ivBack.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Every non-null URI adds its own boolean extra, so the subscription screen can tell which
        // tool the user came from. Recolor adds its flag without logging an analytics event.
        binding.cBtnNoAd.setOnClickListener {
                val intent = Intent(this, IESubscriptionActivity::class.java)
            if (enhanceUri != null) {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhancerScreen_ProScreen_Click")
                intent.putExtra("enhanceProClick", true)
            }
            if (upscaleUri != null) {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent("UpscaleScreen_ProScreen_Click")
                intent.putExtra("upscaleProClick", true)
            }
            if (reColorUri != null) {
                intent.putExtra("recolorProClick", true)
            }
            if (itsUri != null) {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent("ImagetoSketchScreen_click_purchases")
                intent.putExtra("sketchProClick", true)
            }
            if (bgRemoverImageUri != null) {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent("BgRemover_click_purchases")
                intent.putExtra("bgRemoverProClick", true)
            }
            startActivity(intent)
            }
        binding.cBtn.setOnClickListener {
            // Without a network the click ends at a toast, before any ad or request is started.
            if (!this.isNetworkAvailable()) {
                this.toast(getString(R.string.please_check_your_internet_connection))
                return@setOnClickListener
            }
            // Sends the user to the subscription screen when features are not subscribed and
            // either ads are subscribed or rewarded AI is off. For example, features false and ads
            // true opens the subscription screen whatever aiRewarded is. With features subscribed,
            // control falls to the final else and processing starts at once.
            if ((!baseConfig.isFeaturesSubscribed && baseConfig.isAdsSubscribed) || (!baseConfig.isFeaturesSubscribed && !MeditoRemoteConfig.aiRewarded)) {
                    startActivity(Intent(this, IESubscriptionActivity::class.java))
                    return@setOnClickListener
                }
                else if (!baseConfig.isFeaturesSubscribed && MeditoRemoteConfig.aiRewarded) {
                // Each tool has its own remote rewarded flag. If that flag is off, the user goes
                // to subscription. If it is on, a rewarded ad is shown, and processing starts only
                // when the callback reports EARNED.
                if (enhanceUri != null) {
                    if (!MeditoRemoteConfig.rewardedEnhance) {
                        startActivity(Intent(this, IESubscriptionActivity::class.java))
                        return@setOnClickListener
                    }
                    MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhancerScreen_watchads_Click")
                    this.loadAndShowRewardedAd(this, getString(R.string.admob_rewarded_ad)) {
                        if (it == RewardedAdClass.Companion.STATES.EARNED) {
                            handleEnhancement()
                        }
                    }
                }
                if (upscaleUri != null) {
                    if (!MeditoRemoteConfig.rewardedUpscale) {
                        startActivity(Intent(this, IESubscriptionActivity::class.java))
                        return@setOnClickListener
                    }
                    MeditoRemoteConfig.logFirebaseAnalyticsEvent("UpscaleScreen_watchads_Click")
                    this.loadAndShowRewardedAd(this, getString(R.string.admob_rewarded_ad)) {
                        if (it == RewardedAdClass.Companion.STATES.EARNED) {
                            handleEnhancement()
                        }
                    }
                }
                if (itsUri != null) {
                    if (!MeditoRemoteConfig.rewardedImageToSketch) {
                        startActivity(Intent(this, IESubscriptionActivity::class.java))
                        return@setOnClickListener
                    }
                    MeditoRemoteConfig.logFirebaseAnalyticsEvent("ImagetoSketchScreen_click_rewardedAd")
                    this.loadAndShowRewardedAd(this, getString(R.string.admob_rewarded_ad)) {
                        if (it == RewardedAdClass.Companion.STATES.EARNED) {
                            handleEnhancement()
                        }
                    }
                }
                if (bgRemoverImageUri != null) {
                    if (!MeditoRemoteConfig.rewardedRemoveBG) {
                        startActivity(Intent(this, IESubscriptionActivity::class.java))
                        return@setOnClickListener
                    }
                    MeditoRemoteConfig.logFirebaseAnalyticsEvent("BgRemover_click_rewardedAd")
                    this.loadAndShowRewardedAd(this, getString(R.string.admob_rewarded_ad)) {
                        if (it == RewardedAdClass.Companion.STATES.EARNED) {
                            handleEnhancement()
                        }
                    }
                }
                } else {
                    // Reached only when features are subscribed: no ad is shown and
                    // handleEnhancement runs at once.
                    handleEnhancement()
                }
            }
        // This button skips the rewarded ad. Unlike handleEnhancement, it also has a branch for
        // recolor.
        binding.cSubscribedBtn.setOnClickListener {
            if (!this.isNetworkAvailable()) {
                this.toast(getString(R.string.please_check_your_internet_connection))
                return@setOnClickListener
            }
            // When ads are subscribed but features are not, only sketch and image background
            // removal may go ahead. Every other tool goes to the subscription screen.
            if (baseConfig.isAdsSubscribed && !baseConfig.isFeaturesSubscribed) {
                if (itsUri == null && bgRemoverImageUri == null) {
                    startActivity(Intent(this, IESubscriptionActivity::class.java))
                    return@setOnClickListener
                }
                handleEnhancement()
                return@setOnClickListener
            }
            // Same check as the first branch of cBtn: without features and with rewarded AI off,
            // processing is blocked.
            if ((!baseConfig.isFeaturesSubscribed && !MeditoRemoteConfig.aiRewarded)
            ) {
                startActivity(Intent(this, IESubscriptionActivity::class.java))
                return@setOnClickListener
            }
            // The dialog opens before the request, and every callback below either hands the
            // result to a result method or dismisses the dialog on null.
            progressDialog?.show()
            enhanceUri?.let { Log.d("IESelectedImageActivity", "Image Uri: $it") }
            if (enhanceUri != null) {
                // The inline callback passes a non-null bitmap to enhanceImageResult on an IO
                // coroutine.
                viewModel.enhanceImage(enhanceUri!!) { bitmap ->
                    if (bitmap == null) {
                        progressDialog?.dismiss {}
                    }
                    bitmap?.let {
                        CoroutineScope(Dispatchers.IO).launch { enhanceImageResult(this@IESelectedImageActivity, it) }
                    }
                }
            } else if (upscaleUri != null) {
                upscaleUri?.let { Log.d("IESelectedImageActivity", "Image Uri: $it") }
                upscaleUri?.let {
                    // The arguments are positional and match the upscale call in
                    // handleEnhancement. A non-null response stream goes to decodeStreamAndShow on
                    // an IO coroutine.
                    viewModel.upscaleImage(
                        it,
                        "upscale to 1080p, and don't change the face make it real and same",
                        0,
                        "lowres, bad anatomy, bad hands, text, error, missing fingers, extra digit, fewer digits, cropped, worst quality, low quality",
                        "png",
                        0.3f
                    ) { stream ->
                        Log.d("fkjdkfjkf", "generateTextToImage: My work fragment")
                        // A failed request (null stream) closes the dialog.
                        stream?.let { responseBody ->
                            CoroutineScope(Dispatchers.IO).launch { decodeStreamAndShow(responseBody) }
                        } ?: progressDialog?.dismiss()
                    }
                }
            } else if (reColorUri != null) {
                reColorUri?.let { Log.d("IESelectedImageActivity", "Image Uri: $it") }
                reColorUri?.let { uri ->
                    viewModel.recolorImage(
                        imageUri = uri,
                        selectElement = "Transform the person's hair to a any rendom color, ensuring the new hue is evenly distributed across their hairstyle while keeping all other features untouched.",
                        prompt = "The primary focus is on altering their hair color to any rendom color, ensuring the change looks natural and seamless, while leaving the rest of the image unchanged",
                        gridSize = 3,
                        seed = 0,
                        negativePrompt = "lowres, bad anatomy, bad hands, text, error, missing fingers, extra digit, fewer digits, cropped, worst quality, low quality",
                        outputFormat = "png",

                        ){ stream ->
                        Log.d("fkjdkfjkf", "generateTextToImage: My work fragment")
                        // A non-null stream goes to decodeStreamAndRecolor, and a null one closes
                        // the dialog.
                        stream?.let { responseBody ->
                            CoroutineScope(Dispatchers.IO).launch { decodeStreamAndRecolor(responseBody) }
                        } ?: progressDialog?.dismiss()
                    }
                }
            }  else if (itsUri != null) {
                // itsUri holds the path of the compressed cache copy, so a File can be built from
                // it directly.
                viewModel.sketchImage(File(itsUri!!)) { bitmap ->
                    bitmap?.let {
                        CoroutineScope(Dispatchers.IO).launch { showSketchResult(it) }
                    } ?: progressDialog?.dismiss()
                }
            } else if (bgRemoverImageUri != null) {
                // A bitmap result is shown by running ShowBgRemoverResultTask on an IO coroutine,
                // and a null result closes the dialog.
                bgRemoverImageUri?.let {
                    viewModel.removeImageBg(it, segmenter) { bitmap ->
                        bitmap?.let {
                            CoroutineScope(Dispatchers.IO).launch { ShowBgRemoverResultTask(this@IESelectedImageActivity, it).run() }
                        } ?: progressDialog?.dismiss()
                    }
                }
            }
        }
    }
    /**
     * Shared by cBtn after its checks and by cSubscribedBtn for ads-only subscribers. It picks the
     * first non-null URI in the same order as detectImageType and sends it to the matching view
     * model call.
     */
    private fun handleEnhancement() {
        progressDialog?.show()
        // If all six fields are null, the dialog is closed again and a toast explains why.
        val imageUri = listOf(enhanceUri, upscaleUri, reColorUri, itsUri, bgRemoverImageUri, bgRemoverVideoUri)
            .firstNotNullOfOrNull { it }
        if (imageUri == null) {
            progressDialog?.dismiss()
            toast("No image or video selected")
            return
        }
        imageUri.let { Log.d("IESelectedImageActivity", "Selected Uri: $it") }

        // Delegate processing based on which Uri was selected
        when (imageUri) {
            enhanceUri -> viewModel.enhanceImage(imageUri, BitmapResultHandler(this))
            upscaleUri -> viewModel.upscaleImage(
                imageUri,
                "upscale to 1080p, and don't change the face make it real and same",
                0,
                "lowres, bad anatomy, bad hands, text, error, missing fingers, extra digit, fewer digits, cropped, worst quality, low quality",
                "png",
                0.3f
            ) { handleBitmapStream(it, "UpScale") }
            itsUri -> viewModel.sketchImage(File(imageUri), BitmapResultHandler(this))
            bgRemoverImageUri -> viewModel.removeImageBg(imageUri, segmenter, BitmapResultHandler(this))
        }
    }

    /**
     * Creates the dialog first, so the click handlers wired later can show and dismiss it. Only
     * one branch runs, in the same order as detectImageType. The image tools load their preview
     * with Glide, and the video tool swaps the image view for the video view.
     */
    private fun initView() {
        progressDialog = ProgressDialog(this)
        if (enhanceUri != null){

            binding.tvAppName.text = resources.getString(R.string.enhance)
            binding.tvBtn.text = resources.getString(R.string.enhance_photo)
            binding.tvSubscribedBtn.text = resources.getString(R.string.enhance_photo)
            binding.ivVideo.visibility = View.GONE
            binding.ivSelectedImage.visibility = View.VISIBLE
            glideImage(enhanceUri)
        }
        else if (upscaleUri != null){
            binding.tvAppName.text = resources.getString(R.string.upscale)
            binding.tvBtn.text = resources.getString(R.string.upscale_photo)
            binding.tvSubscribedBtn.text = resources.getString(R.string.upscale_photo)
            binding.ivVideo.visibility = View.GONE
            binding.ivSelectedImage.visibility = View.VISIBLE
            glideImage(upscaleUri)
        }
        else if (reColorUri != null){
            binding.tvAppName.text = resources.getString(R.string.recolor)
            binding.tvBtn.text = resources.getString(R.string.recolor_photo)
            binding.tvSubscribedBtn.text = resources.getString(R.string.recolor_photo)
            binding.ivVideo.visibility = View.GONE
            binding.ivSelectedImage.visibility = View.VISIBLE
            glideImage(reColorUri)

        }
        else if(itsUri != null){
            binding.tvAppName.text = resources.getString(R.string.image_to_sketch)
            binding.tvBtn.text = resources.getString(R.string.sketch_photo)
            binding.tvSubscribedBtn.text = resources.getString(R.string.sketch_photo)
            binding.ivVideo.visibility = View.GONE
            binding.ivSelectedImage.visibility = View.VISIBLE
            glideImage(itsUri.toString())
        }
        else if(bgRemoverImageUri != null){
            Log.d("chkrest", "bgRemoverImageUri: $bgRemoverImageUri")
            binding.tvAppName.text = resources.getString(R.string.photo_bg_remover)
            binding.tvBtn.text = resources.getString(R.string.remove_bg)
            binding.tvSubscribedBtn.text = resources.getString(R.string.remove_bg)
            binding.ivVideo.visibility = View.GONE
            binding.ivSelectedImage.visibility = View.VISIBLE
            glideImage(bgRemoverImageUri)
        }
        else if(bgRemoverVideoUri != null){
            Log.d("chkrest", "bgRemoverVideoUri: $bgRemoverVideoUri")
            binding.tvAppName.text = resources.getString(R.string.video_bg_remover)
            binding.tvBtn.text = resources.getString(R.string.remove_bg)
            binding.tvSubscribedBtn.text = resources.getString(R.string.remove_bg)
            binding.ivSelectedImage.visibility = View.GONE
            binding.ivVideo.visibility = View.VISIBLE
            // The MediaController is attached to the video view, and playback starts as soon as
            // the screen is set up.
            val mediaController = MediaController(binding.ivVideo.context)
            binding.ivVideo.setVideoURI(bgRemoverVideoUri?.toUri())
            mediaController.setMediaPlayer(binding.ivVideo)
            binding.ivVideo.setMediaController(mediaController)
            binding.ivVideo.requestFocus()
            binding.ivVideo.start()
        }

    }
    /**
     * Used in onCreate only for the sketch input. It writes a JPEG at the given quality (0 to 100,
     * default 60) into a new temp file in cacheDir and leaves the original file in place. If
     * decodeFile cannot read the file, it returns null, and the compress call then throws.
     */
    fun compressImageFile(context: Context, originalFile: File, quality: Int = 60): File {
        // 1. Decode the original file into a Bitmap
        val originalBitmap = BitmapFactory.decodeFile(originalFile.absolutePath)

        // 2. Create a new temporary file to store the compressed image
        val compressedFile = File.createTempFile("compressed_", ".jpg", context.cacheDir)

        // 3. Write the compressed Bitmap to that file
        FileOutputStream(compressedFile).use { out ->
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }

        // 4. Return the new, smaller file
        return compressedFile
    }
    /**
     * Order matters here: the URI fields must be filled before initView and handleClicks, because
     * both read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIeselectedImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets, because enableEdgeToEdge lets the content
        // draw under those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // A banner is requested only when there is a network, ads are not subscribed and
        // ImageEnhancer.canRequestAd allows it. In that case the button visibility is left as the
        // layout sets it.
        if (this.isNetworkAvailable() && !this.baseConfig.isAdsSubscribed && ImageEnhancer.canRequestAd) {

            if (MeditoRemoteConfig.aiBannerSelectedImageOrVideo) {
                showBannerAdmob(
                    binding.bannerAdView.bannerContainer,
                    this,
                    getString(R.string.aiArt_banner_selected_image_or_video)
                ) { state ->
                    if (state == BannerState.LOADED) {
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
        } else {
            // Without a banner request, the banner area is hidden and only the subscriber button
            // is left.
            binding.bannerAdViewLyt.beGone()
            binding.lineView.beGone()
            binding.cBtnNoAd.beGone()
            binding.cBtn.beGone()
            binding.cSubscribedBtn.beVisible()
        }
        // Runs after the banner logic, so feature subscribers, or users for whom rewarded AI is
        // off, always see only the subscriber button, whatever the network or ad state.
        if (baseConfig.isFeaturesSubscribed || !MeditoRemoteConfig.aiRewarded) {
            binding.cBtnNoAd.beGone()
            binding.cBtn.beGone()
            binding.cSubscribedBtn.beVisible()
        }
        // These four extras are copied into cache files through uriToFile, so the view model and
        // the sketch File call get plain paths. A Uri the resolver cannot open makes onCreate
        // throw.
        val enhanceUriString = intent.getStringExtra("enhanceUri")
        if (enhanceUriString != null) {
            val parsedUri = enhanceUriString.toUri() // Convert string back to Uri
            enhanceUri = uriToFile(parsedUri).toString()
        }
        val upscaleUriString = intent.getStringExtra("upscaleUri")
        if (upscaleUriString != null) {
            val parsedUri = upscaleUriString.toUri() // Convert string back to Uri
            upscaleUri = uriToFile(parsedUri).toString()
        }
        val sketchUriString = intent.getStringExtra("itsUri")
        if (sketchUriString != null) {
            val parsedUri = sketchUriString.toUri() // Convert string back to Uri
            // The sketch input is copied and then compressed, which creates two temp files, and
            // only the compressed path is kept.
            itsUri = compressImageFile(this,uriToFile(parsedUri)).toString()
        }
        val bgRemoverUriString = intent.getStringExtra("bgRemoverImageUri")
        if (bgRemoverUriString != null) {
            val parsedUri = bgRemoverUriString.toUri() // Convert string back to Uri
            bgRemoverImageUri = uriToFile(parsedUri).toString()
        }
        // Recolor and video URIs are stored as given, with no copy, and the preview loads them
        // straight from the string.
        reColorUri = intent.getStringExtra("recolorUri")
        bgRemoverVideoUri = intent.getStringExtra("bgRemoverVideoUri")
        initView()
        handleClicks()
    }
    /**
     * Copies the content behind the Uri into a new temp ".jpg" file in cacheDir, so later steps
     * can work with a plain file path instead of a content Uri. The "!!" throws if the resolver
     * cannot open the Uri, which means onCreate fails for an unreadable extra. Both streams are
     * closed once the copy ends.
     */
    fun uriToFile(uri: Uri): File {
        val inputStream = contentResolver.openInputStream(uri)!!

        // Create a temporary file in cache directory
        val tempFile = File.createTempFile("image", ".jpg", cacheDir)

        tempFile.outputStream().use { outputStream ->
            inputStream.use { it.copyTo(outputStream) }
        }

        return tempFile
    }


    /**
     * Hides the navigation bar each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        this.hideNavigationBar(false)
    }


}
