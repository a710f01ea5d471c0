/*
 * Lets the user pick a background image or a solid color for a picture whose background is removed
 * by BackgroundRemover.aiCut, then opens EditAndSaveVideoScreen with both. On creation it reads
 * the picture's URI from the intent and starts the cut in a coroutine, which stores the result as
 * a file and then sets isAiCutComplete. The grid adapters' callbacks fill backgroundLink or
 * backgroundColor. A replace button checks the network, may require a rewarded ad, and calls
 * startLoading, which waits for the cut flag. navigateToNextScreen then turns the chosen
 * background into the shared EDIT_VIDEO_BACKGROUND file, starts the editor and finishes this
 * screen.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.adapters.BackgroundColorsRecyclerViewAdapter
import com.ai.art.aiart.aiartmaker.adapters.SelectBackgroundImageRecyclerViewAdapter
import com.ai.art.aiart.aiartmaker.adapters.ViewAllBackgroundRecyclerViewAdapter
import com.ai.art.aiart.aiartmaker.backgroundRemover.BackgroundRemover
import com.ai.art.aiart.aiartmaker.databinding.ActivitySelectBackgroundBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.new_admob_ads.RewardedAdClass
import com.ai.art.aiart.aiartmaker.new_admob_ads.loadAndShowRewardedAd
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.EDIT_VIDEO_BACKGROUND
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.bitmapToFile
import unnamed.beGone
import unnamed.beVisible
import unnamed.createBitmapFileWithColor
import unnamed.downloadFileFromUrl
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable
import unnamed.toast

class SelectBackgroundActivity : BaseClass(){
    private lateinit var binding : ActivitySelectBackgroundBinding
    /**
     * Read from the "changeBgImageUri" extra in initViews; aiImageCut dereferences it with !!, so
     * the activity must be started with that extra.
     */
    private var changeImageBackgroundUri: Uri? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * The selection callbacks fill this link or backgroundColor, and downloadGif uses the link
     * whenever it is non-null, falling back to the color only when it is null.
     */
    private var backgroundLink: String? = null
    private var backgroundColor: Int? = null



    /**
     * Set only by the cut coroutine, as its last step, even when the picture could not be decoded
     * and no cut-out file exists; startLoading reads it and observeAiCutCompletion polls it.
     */
    internal var isAiCutComplete = false

    /**
     * Starts at NONE, so the first pick clears no other list.
     */
    private var selectedAdapterType = AdapterType.NONE
    enum class AdapterType {
        SIMPLE, ANIMATED, COLOR, NONE
    }


    private fun updateSelection(adapterType: AdapterType) {
        // Only the previously selected list is cleared, so exactly one of the simple or color
        // lists shows a selection. The analytics event names the list just picked.
        if (selectedAdapterType != adapterType) {
            when (selectedAdapterType) {
                AdapterType.SIMPLE -> {
                    (binding.simpleBgRecyclerView.adapter as? SelectBackgroundImageRecyclerViewAdapter)?.clearSelection()
                }
                AdapterType.COLOR -> {
                    (binding.colorsRecyclerView.adapter as? BackgroundColorsRecyclerViewAdapter)?.clearSelection()
                }
                else -> {}
            }
            when (adapterType) {
                AdapterType.SIMPLE -> MeditoRemoteConfig.logFirebaseAnalyticsEvent("ChangeBg_SimpleBackground_Selected")
                AdapterType.COLOR -> MeditoRemoteConfig.logFirebaseAnalyticsEvent("ChangeBg_BackgroundColor_Selected")
                else -> {}
            }
        }
        // Stored even when unchanged, so picking again in the same list logs no new event.
        selectedAdapterType = adapterType
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySelectBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content drawn edge to edge is not hidden
        // under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("ChangeBg_ChooseBG_View")

        setOnClickListeners()
        initViews()
        setBackgroundColors()
        setSimpleBgRecyclerView()
    }

    private fun setSimpleBgRecyclerView() {
        // Two columns; a pick sets the link and clears any color so downloadGif takes the link
        // branch.
        binding.simpleBgRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.simpleBgRecyclerView.adapter = SelectBackgroundImageRecyclerViewAdapter(this, false) { link ->
            backgroundLink = link
            backgroundColor  = null
            updateSelection(AdapterType.SIMPLE)
        }
    }

    private fun setBackgroundColors() {
        // Six columns; a pick stores the color and clears the link, which makes downloadGif build
        // a color file instead of downloading.
        binding.colorsRecyclerView.layoutManager = GridLayoutManager(this, 6)
        binding.colorsRecyclerView.adapter =
            BackgroundColorsRecyclerViewAdapter(this) { color ->
                updateSelection(AdapterType.COLOR)
                backgroundColor = color
                Log.d("backgroundColor", "Color2---------------------------->$color")
                backgroundLink = null
            }
    }

    private fun setOnClickListeners() {
        binding.replaceBG.setOnClickListener {
            Log.d("replaceBgBtnWithoutAds", "replaceBgBtnWithoutAds: clicked")
            // A background counts as chosen when the link is non-empty or a color is set; with
            // neither, only a toast is shown.
            if (!backgroundLink.isNullOrEmpty() || backgroundColor != null) {
                if (isNetworkAvailable()) {
                    // progressDialog is the instance made in initViews, while startLoading gets a
                    // new one, so two dialogs can be shown at once here; navigateToNextScreen
                    // closes this one when loading ends.
                    progressDialog?.show()
                    startLoading(ProgressDialog(this))
                } else {
                    toast(this, getString(R.string.please_check_your_internet_connection))
                }
            } else {
                toast(this, resources.getString(R.string.select_background_first))
                Log.d("replaceBgBtnWithoutAds", "replaceBgBtnWithoutAds: backgroundLink null")
            }
        }
        binding.viewAllSimpleBackgrounds.setOnClickListener {
            binding.viewBackgroundLayout.visibility = View.GONE
            binding.viewAllBackgroundLayout.visibility = View.VISIBLE
            // A new adapter is attached each time this is tapped, and its callback sets only the
            // link, leaving backgroundColor and the simple or color selections as they were.
            allBackgroundsRecyclerView(false)
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("ChangeBg_SimpleBackground_ViewAll_Screen")
        }

        binding.backArrow.setOnClickListener {
            if (binding.viewAllBackgroundLayout.isVisible) {
                binding.viewBackgroundLayout.visibility = View.VISIBLE
                binding.viewAllBackgroundLayout.visibility = View.GONE
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Opens the subscription screen with the "fromReplaceBg" flag; the pro button below opens
        // it without extras.
        binding.replaceWithNoAds.setOnClickListener {
            startActivity(
                Intent(
                    this@SelectBackgroundActivity,
                    IESubscriptionActivity::class.java
                ).putExtra(
                    "fromReplaceBg",
                    true
                )
            )
        }

        binding.pro.setOnClickListener {
            startActivity(
                Intent(
                    this@SelectBackgroundActivity,
                    IESubscriptionActivity::class.java
                )
            )
        }
        // Same checks as replaceBG, but users without either subscription must watch a rewarded ad
        // first; loading starts only on the EARNED state, and every other state leaves the screen
        // as it is.
        binding.replaceBgBtn.setOnClickListener {
            if (!backgroundLink.isNullOrEmpty() || backgroundColor != null) {
                if (isNetworkAvailable()) {
                    if (!getBaseConfig().isFeaturesSubscribed && !getBaseConfig().isAdsSubscribed){
                        MeditoRemoteConfig.logFirebaseAnalyticsEvent("ChangeBg_SimpleBackground_viewAll_rewardClick")
                        loadAndShowRewardedAd(
                            this@SelectBackgroundActivity,
                            getString(R.string.admob_rewarded_ad)
                        ) { state ->
                            when (state) {
                                RewardedAdClass.Companion.STATES.EARNED -> {
                                    progressDialog?.show()
                                    startLoading(ProgressDialog(this@SelectBackgroundActivity))
                                }

                                else -> {
                                }
                            }
                        }
                    }else{
                        // Subscribed users skip the ad and the shared progressDialog; only the
                        // dialog passed to startLoading is shown.
                        startLoading(ProgressDialog(this@SelectBackgroundActivity))
                    }
                } else {
                    toast(this, getString(R.string.please_check_your_internet_connection))
                }
            } else {
                toast(this, resources.getString(R.string.select_background_first))
            }
        }
    }

    private fun initViews() {
        changeImageBackgroundUri =
            intent.getStringExtra("changeBgImageUri")?.toUri()
        // One dialog kept for the whole screen, shown by the replace buttons and dismissed in
        // navigateToNextScreen.
        progressDialog = ProgressDialog(this)
        aiImageCut()

        // Button visibility is set only when online; offline, the buttons keep the visibility from
        // the layout.
        if (isNetworkAvailable()){
            // The ad-gated button pair is used only for users with neither subscription and only
            // when the remote aiRewarded flag is true; otherwise the plain replace button is
            // shown.
            if (!getBaseConfig().isFeaturesSubscribed && !getBaseConfig().isAdsSubscribed && MeditoRemoteConfig.aiRewarded){
                binding.replaceBgBtn.beVisible()
                binding.replaceWithNoAds.beVisible()
                binding.replaceBG.beGone()
            }else{
                binding.replaceBgBtn.beGone()
                binding.replaceWithNoAds.beGone()
                binding.replaceBG.beVisible()
            }
        }

    }

    private fun aiImageCut() {

        // Get Bitmap from URI
        val bitmap = contentResolver.openInputStream(changeImageBackgroundUri!!)?.use {
            // Yields null if the stream cannot be opened or decoding fails; the cut is then
            // skipped and removedBackgroundImage stays null.
            BitmapFactory.decodeStream(it)
        }
        var removedBitmap: Bitmap? = null

        // The cut starts in onCreate, before any background is chosen, so it usually finishes
        // while the user picks; startLoading only waits for the remainder. It is cancelled if the
        // screen is destroyed first.
        lifecycleScope.launch {

            removedBitmap = bitmap?.let {
                BackgroundRemover.aiCut(
                    originalImage = it,
                    segmenter = segmenter
                )
            }

            // The cut-out is written to a file so only its path has to cross to the next screen.
            removedBackgroundImage = removedBitmap?.let {  bitmap ->
                this@SelectBackgroundActivity.bitmapToFile(bitmap)
            }

            isAiCutComplete = true
        }
    }


    private fun allBackgroundsRecyclerView(isAddEndOfAdapterList: Boolean) {
        binding.allBackgroundsRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.allBackgroundsRecyclerView.adapter =
            ViewAllBackgroundRecyclerViewAdapter(this, isAddEndOfAdapterList) { link ->
                backgroundLink = link
            }
    }

    /**
     * Shows its own dialog, then writes the background to the shared EDIT_VIDEO_BACKGROUND file: a
     * non-null link is downloaded, otherwise a file filled with the chosen color is created. On
     * success the callback gets true only after the dialog has closed; on failure a toast is shown
     * and it gets false.
     */
    private fun downloadGif(onDownloadComplete: (Boolean) -> Unit) {
        val loadingDialog = ProgressDialog(this)
        loadingDialog.show()

        backgroundLink?.let { link ->
            downloadFileFromUrl(this, link) { file ->
                if (file != null) {
                    // A shared variable, not an intent extra, is how the next screen receives the
                    // background file.
                    EDIT_VIDEO_BACKGROUND = file

                    loadingDialog.dismiss {
                        onDownloadComplete(true)
                    }

                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.unable_to_download),
                        Toast.LENGTH_SHORT
                    ).show()
                    loadingDialog.dismiss()
                    onDownloadComplete(false)
                }
            }

        } ?: run {
            // Reached only when the link is null; the replace buttons already required a link or a
            // color, so the color is set on this path.
            createBitmapFileWithColor(this, backgroundColor!!) { file ->
                if (file != null) {
                    EDIT_VIDEO_BACKGROUND = file
                    loadingDialog.dismiss {
                        onDownloadComplete(true)
                    }

                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.unable_to_download),
                        Toast.LENGTH_SHORT
                    ).show()
                    onDownloadComplete(false)
                    loadingDialog.dismiss()
                }
            }
        }
    }
    /**
     * Filled by the cut coroutine; navigateToNextScreen passes its path as the
     * "removedBackgroundImage" extra and omits the extra when it is null.
     */
    private var removedBackgroundImage: File? = null
    private fun navigateToNextScreen() {
        downloadGif { success ->
            // The dialog the replace buttons showed closes whether or not loading succeeded.
            progressDialog?.dismiss(0L)
            if (success) {
                val intent = Intent(this@SelectBackgroundActivity, EditAndSaveVideoScreen::class.java)
                removedBackgroundImage?.let { file ->
                    intent.putExtra("removedBackgroundImage", file.toString())
                }
                startActivity(intent)
                // This screen is finished after the editor starts, so going back from the editor
                // skips it.
                finish()
            }
        }
    }
    private fun observeAiCutCompletion(loadingDialog: ProgressDialog) {
        lifecycleScope.launch {
            // Polls the flag every 500 ms instead of awaiting the cut job; the wait has no
            // timeout, so if the cut coroutine never reaches its end this loop and its dialog stay
            // up until the screen is destroyed, which cancels it.
            while (!isAiCutComplete) {
                delay(500) // Check every 500ms
            }
            // Navigation waits for the dialog to close, so the next screen does not open under a
            // dialog still on screen.
            loadingDialog.dismiss {
                navigateToNextScreen()
            }
        }
    }

    /**
     * If the cut has already finished, it goes straight to downloadGif and the passed dialog is
     * never shown. If the tap comes while the cut runs, the dialog is shown and polling continues
     * until the flag flips, then the dialog closes and navigation starts.
     */
    private fun startLoading(loadingDialog: ProgressDialog) {
        if (isAiCutComplete) {
            navigateToNextScreen()
        } else {
            loadingDialog.show()
            observeAiCutCompletion(loadingDialog)
        }
    }
}
