/*
 * Lets the user pick a hair color for a photo whose file path arrives in the intent, asks the view
 * model to recolor that photo with a prompt built from the color name, and saves the current
 * bitmap under Downloads. onCreate decodes the file into GENERATED_IMAGE, builds the color strip
 * and wires the click handlers. Picking a color stores it in color and, when generatedColor
 * already holds a bitmap under that name, shows that bitmap in the Compose preview. Both recolor
 * buttons pass subscription, network and optional rewarded-ad checks before calling recolorImage,
 * and each hands the returned stream to a decode helper on an IO coroutine.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.adapters.SelectColorsRecyclerViewAdapter
import com.ai.art.aiart.aiartmaker.databinding.ActivityChangeColorBinding
import com.ai.art.aiart.aiartmaker.dialogs.FlagDialog
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.new_admob_ads.loadAndShowRewardedAd
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.ImageSaver
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_MEDIA_IMAGES
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_STORAGE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_STORAGE
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.beGone
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.hasPermission
import unnamed.isNetworkAvailable
import unnamed.toast
import java.io.File
import java.util.UUID

/**
 * Hilt generates Hilt_ChangeColorActivity as a subclass of BaseClass, so this activity inherits
 * BaseClass through it and gets its viewModels() factory wired for injection.
 */
@AndroidEntryPoint(BaseClass::class)
class ChangeColorActivity : Hilt_ChangeColorActivity() {
    lateinit var binding: ActivityChangeColorBinding
    /**
     * The selected color as (display name, drawable id); it stays null until the user taps a
     * color, and both recolor buttons refuse to run while it is null.
     */
    var color: Pair<String, Int>? = null
    /**
     * Path of the source image file, read from the "recolorUri" extra; it is both decoded for
     * display and sent to recolorImage.
     */
    private var recolorUri: String? = null
    /**
     * Compose copy of the decoded source bitmap, set only when decoding succeeds.
     */
    var originalImageBitmap: ImageBitmap? = null
    /**
     * Bitmap that saveImage writes: first the decoded source, then replaced by a cached result
     * when a color with a stored bitmap is picked.
     */
    var GENERATED_IMAGE: Bitmap? = null
    private val imageSaver = ImageSaver(this)
    private val viewModel: StabilityViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing puts content under the system bars, so the insets listener below
        // pads the root by their sizes to keep controls uncovered.
        enableEdgeToEdge()
        binding = ActivityChangeColorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setColorsAdapter()

        // Read before setOnClickListeners so the handlers see the path; they still test it for
        // null at click time.
        recolorUri = intent.getStringExtra("recolorUri")

        setOnClickListeners()

        // BitmapFactory.decodeFile returns null when the file cannot be decoded, leaving
        // GENERATED_IMAGE and originalImageBitmap null.
        val file = recolorUri?.let { File(it) }
        GENERATED_IMAGE = BitmapFactory.decodeFile(file?.absolutePath)
        GENERATED_IMAGE?.let {
            originalImageBitmap = it.asImageBitmap()

        }

        Glide.with(this)
            .load(GENERATED_IMAGE)
            .into(binding.ivSelectedImage)
        // Users with either subscription, or with the remote rewarded-recolor flag off, get only
        // replaceBgBtnWithoutAds; changeColorButton and the purchase button show only when neither
        // subscription is held and the flag is on.
        if (getBaseConfig(this).isFeaturesSubscribed||getBaseConfig(this).isAdsSubscribed||!MeditoRemoteConfig.rewardedReColor){
            beGone(binding.changeColorButton)
            beGone(binding.replaceWithNoAds)
            beVisible(binding.replaceBgBtnWithoutAds)
        }
    }

    /**
     * Cache of (color name, bitmap) pairs looked up by name when a color is picked; nothing in
     * this activity's shown code adds to it.
     */
    var generatedColor=ArrayList<Pair<String?,Bitmap?>>()
    /**
     * Nine fixed colors; each name feeds both the cache lookup and the prompt text, so renaming
     * one changes the prompt and misses cached entries stored under the old name.
     */
    private fun setColorsAdapter(){
        val arrayList=ArrayList<Pair<String,Int>>()
        arrayList.add(Pair("Red",R.drawable.red))
        arrayList.add(Pair("Dark Brown",R.drawable.dark_brown))
        arrayList.add(Pair("Soft Black",R.drawable.soft_black))
        arrayList.add(Pair("Textured",R.drawable.textured))
        arrayList.add(Pair("Green",R.drawable.green))
        arrayList.add(Pair("White & Black",R.drawable.white_and_black))
        arrayList.add(Pair("Brown",R.drawable.brown))
        arrayList.add(Pair("Chestnut",R.drawable.chestnut))
        arrayList.add(Pair("Blue",R.drawable.blue))

        binding.colorsRecyclerView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        val adapter=SelectColorsRecyclerViewAdapter(this,arrayList){
            color=it
            // Matches on name only; for example picking "Blue" reuses a stored ("Blue", bitmap)
            // pair, while with no match the view stays unchanged and the user must press a recolor
            // button.
            generatedColor.firstOrNull { _color->
                _color.first==color?.first
            }?.let {
                // Swapping GENERATED_IMAGE here makes the save button write the cached result
                // rather than the source.
                GENERATED_IMAGE=it.second
                binding.composeView.setContent { ColorsAdapterPreviewContent(this, it.second).Content() }
                beGone(binding.ivSelectedImage)
                beVisible(binding.saveButton)
                beVisible(binding.composeView)
                beVisible(binding.flagIcon)
                beGone(binding.warningLayout)
            }
        }

        binding.colorsRecyclerView.adapter=adapter

    }
    private fun setOnClickListeners(){
        binding.ivBack.setOnClickListener {  this.onBackPressedDispatcher.onBackPressed()}
        // When the FlagDialog callback runs, the preview, save button, spinner and flag are hidden
        // and the warning layout is shown in their place.
        binding.flagIcon.setOnClickListener { FlagDialog(this) {
            beGone(binding.ivSelectedImage)
            beGone(binding.saveButton)
            beGone(binding.spinKit)
            beGone(binding.flagIcon)
           beGone(binding.composeView)
            beVisible(binding.warningLayout)
        } }
        // Guard order matters: no color shows a toast, ads-only subscribers are sent to the
        // subscription screen, and only then is the network checked and a progress dialog opened.
        binding.changeColorButton.setOnClickListener {
            if (color==null) {
                toast(this,resources.getString(R.string.Please_select_color_first))
                return@setOnClickListener
            }
            // Holding only the ads subscription is not enough for recoloring; those users are
            // redirected instead of getting a request.
            if (getBaseConfig(this).isAdsSubscribed&&!getBaseConfig(this).isFeaturesSubscribed) {
                startActivity(Intent(this, IESubscriptionActivity::class.java))
                return@setOnClickListener
            }
            if (isNetworkAvailable(this)) {
                val progressDialog = ProgressDialog(this)
                progressDialog.show()
                // Free users with the remote flag on must watch a rewarded ad first; the request
                // starts inside the ad callback, while the progress dialog is already showing.
                if (!getBaseConfig(this).isFeaturesSubscribed&&MeditoRemoteConfig.rewardedReColor){
                    MeditoRemoteConfig.logFirebaseAnalyticsEvent("RecolorScreen_click_rewarded")
                    loadAndShowRewardedAd(this,getString(R.string.admob_rewarded_ad)){
                        Log.d("IESelectedImageActivity", "Image Uri: $recolorUri")
                        recolorUri?.let { _imageUri ->
                            viewModel.recolorImage(_imageUri, "Transform the person's hair to a ${color?.first}, ensuring the new hue is evenly distributed across their hairstyle while keeping all other features untouched.",
                                "The primary focus is on altering their hair color to ${color?.first}, ensuring the change looks natural and seamless, while leaving the rest of the image unchanged",
                                3, 0,"lowres, bad anatomy, bad hands, text, error, missing fingers, extra digit, fewer digits, cropped, worst quality, low quality","png" ) { stream ->
                                Log.d("fkjdkfjkf", "generateTextToImage: My work fragment")
                                // A null stream (failed request) starts no handler, so the dialog
                                // is dismissed here.
                                stream?.let {
                                    // Decoding runs off the main thread in a new scope not tied to
                                    // the activity's lifecycle; DecodeBitmapJob receives the
                                    // dialog and binding along with the stream.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        DecodeBitmapJob(it,progressDialog,this@ChangeColorActivity,binding).execute()
                                    }
                                } ?: progressDialog.dismiss()
                            }
                        } ?: progressDialog.dismiss() // no source path: no request starts
                    }
                }
                else{
                    // Reached when the user holds the features subscription or the rewarded flag
                    // is off; the request starts at once and decodeColorBitmap handles the stream.
                    Log.d("IESelectedImageActivity", "Image Uri: $recolorUri")
                    recolorUri?.let { _imageUri ->
                        viewModel.recolorImage(_imageUri, "Transform the person's hair to a ${color?.first}, ensuring the new hue is evenly distributed across their hairstyle while keeping all other features untouched.",
                            "The primary focus is on altering their hair color to ${color?.first}, ensuring the change looks natural and seamless, while leaving the rest of the image unchanged",
                            3, 0,"lowres, bad anatomy, bad hands, text, error, missing fingers, extra digit, fewer digits, cropped, worst quality, low quality","png" ) { stream ->
                            Log.d("fkjdkfjkf", "generateTextToImage: My work fragment")
                            stream?.let {
                                CoroutineScope(Dispatchers.IO).launch {
                                    decodeColorBitmap(it,progressDialog,this@ChangeColorActivity,binding)
                                }
                            } ?: progressDialog.dismiss()
                        }
                    } ?: progressDialog.dismiss() // no source path: no request starts
                }
            }
            else {
                toast(this, getString(R.string.please_check_your_internet_connection))
            }

        }
        // Same color and subscription guards as changeColorButton, but here the progress dialog is
        // shown only once the source path is known to be non-null, so a null path opens nothing to
        // dismiss.
        binding.replaceBgBtnWithoutAds.setOnClickListener {
            if (color==null) {
                toast(this,resources.getString(R.string.Please_select_color_first))
                return@setOnClickListener
            }
            if (getBaseConfig(this).isAdsSubscribed&&!getBaseConfig(this).isFeaturesSubscribed) {
                startActivity(Intent(this, IESubscriptionActivity::class.java))
                return@setOnClickListener
            }
            if (isNetworkAvailable(this)) {
                val progressDialog = ProgressDialog(this)

                // Features subscribers skip the ad; their result goes to
                // decodeGeneratedColorBitmap with the binding, while the ad path uses
                // decodeGeneratedBitmap without it.
                if (getBaseConfig(this).isFeaturesSubscribed){
                    Log.d("IESelectedImageActivity", "Image Uri: $recolorUri")
                    Log.d("IESelectedImageActivity", "Image Uri: ${getBaseConfig(this).isFeaturesSubscribed}")
                    recolorUri?.let { _imageUri ->
                        progressDialog.show()
                        viewModel.recolorImage(_imageUri, "Transform the person's hair to a ${color?.first}, ensuring the new hue is evenly distributed across their hairstyle while keeping all other features untouched.",
                            "The primary focus is on altering their hair color to ${color?.first}, ensuring the change looks natural and seamless, while leaving the rest of the image unchanged",
                            3, 0,"lowres, bad anatomy, bad hands, text, error, missing fingers, extra digit, fewer digits, cropped, worst quality, low quality","png" ) { stream ->
                            Log.d("fkjdkfjkf", "generateTextToImage: My work fragment")
                            stream?.let {
                                CoroutineScope(Dispatchers.IO).launch {
                                    decodeGeneratedColorBitmap(it,progressDialog,this@ChangeColorActivity,binding)
                                }
                            } ?: progressDialog.dismiss()
                        }
                    }
                }else{
                    // This branch does not check MeditoRemoteConfig.rewardedReColor, so it shows
                    // the rewarded ad whenever the features subscription is absent.
                    loadAndShowRewardedAd(this,getString(R.string.admob_rewarded_ad)){
                        Log.d("IESelectedImageActivity", "Else Condition")
                        recolorUri?.let { _imageUri ->
                            progressDialog.show()
                            viewModel.recolorImage(_imageUri, "Transform the person's hair to a ${color?.first}, ensuring the new hue is evenly distributed across their hairstyle while keeping all other features untouched.",
                                "The primary focus is on altering their hair color to ${color?.first}, ensuring the change looks natural and seamless, while leaving the rest of the image unchanged",
                                3, 0,"lowres, bad anatomy, bad hands, text, error, missing fingers, extra digit, fewer digits, cropped, worst quality, low quality","png" ) { stream ->
                                Log.d("fkjdkfjkf", "generateTextToImage: My work fragment")
                                stream?.let {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        // Runs on an IO thread; only the stream, the dialog and
                                        // the activity are passed, not the binding.
                                        decodeGeneratedBitmap(it,progressDialog,this@ChangeColorActivity)
                                    }
                                } ?: progressDialog.dismiss()
                            }
                        }
                    }
                }
            }
            else {
                toast(this, getString(R.string.please_check_your_internet_connection))
            }

        }
        // Logs the purchase click and opens the subscription screen with "recolorProClick" set so
        // that screen can tell where the user came from.
        binding.replaceWithNoAds.setOnClickListener {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("RecolorScreen_click_purchases")
            startActivity(Intent(
                this,
                IESubscriptionActivity::class.java
            ).putExtra("recolorProClick",true))
        }

        binding.saveButton.setOnClickListener {
            saveImage()
        }

    }
    /**
     * Writes GENERATED_IMAGE as a PNG into Downloads/<app name> and opens the share screen with
     * the saved file.
     */
    private fun saveImage() {
        val progressDialog = ProgressDialog(this)
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("RecolorScreen_saved_click")
        // Permission ids are the app's own codes
        if (isTiramisuPlus()) {
            if (!hasPermission(PERMISSION_READ_MEDIA_IMAGES)) {
                toast(this, getString(R.string.permission_not_granted))
                return
            }
        } else {
            if (!hasPermission(PERMISSION_WRITE_STORAGE) && !hasPermission(
                    PERMISSION_READ_STORAGE
                )
            ) {
                toast(this, getString(R.string.permission_not_granted))
                return
            }
        }
        // The dialog is shown only after both permission checks pass, so early returns above leave
        // nothing open.
        progressDialog.show()
        // Save bitmap to external directory
        GENERATED_IMAGE?.let { resultBitmap  ->
            val downloadsDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The folder is named by the app_name string; if it is missing and mkdirs fails, the
            // dialog is closed and nothing is saved.
            val photoDirectory = File(downloadsDirectory, resources.getString(R.string.app_name))
            if(!photoDirectory.exists()){
                if (!photoDirectory.mkdirs()) {
                    progressDialog.dismiss()
                    return
                }
            }
            // A random UUID keeps each file name unique, for example "reColor" followed by 36
            // characters of UUID and ".png", so earlier saves are never overwritten.
            val imageUUid = "reColor" + UUID.randomUUID() + ".png"
            imageSaver.saveBitmapToExternalDirectory(resultBitmap, photoDirectory,imageUUid) { savedImageFile ->
                Handler(Looper.myLooper()!!).postDelayed({
                    val intent = Intent(this, IEShareAndSavedActivity::class.java)
                    Log.d("Save recolor", "initView: savedImageFile $savedImageFile")
                    Log.d("Save recolor", "initView: savedImageFile $photoDirectory")
                    // The saved file's string form goes in "savedUri", and "recolorSaved" tells
                    // the share screen the image came from this recolor flow.
                    intent.putExtra("savedUri", savedImageFile.toString())
                    intent.putExtra("recolorSaved", true)
                    startActivity(intent)
                    progressDialog.dismiss()
                },1000)
            }
        }

    }

}
