/*
 * Shows the result of an image operation as a before/after comparison, keeps an internal PNG copy
 * of the result, and on save copies that file out and opens the share screen. onCreate logs a view
 * event for each result flag the launching intent carries and decides whether to show a native ad.
 * It then calls initView, which subscribes to the original and result bitmaps held by
 * ImageEnhancer, and handleClicks, which wires the buttons. saveImage can only proceed once
 * initView's internal save has filled savedImageFile, and it forwards the same intent flags to the
 * share screen.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.loadAndShowNativeAd
import com.ai.art.aiart.aiartmaker.databinding.ActivityIeapiResultBinding
import com.ai.art.aiart.aiartmaker.dialogs.FlagDialog
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.BeforeAfterLayoutManualDemo
import com.ai.art.aiart.aiartmaker.utils.ImageSaver
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_MEDIA_IMAGES
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_STORAGE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_STORAGE
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import java.io.File
import java.util.UUID
import unnamed.baseConfig
import unnamed.beGone
import unnamed.beVisible
import unnamed.hasPermission
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener
import unnamed.toast

class IEApiResultActivity : BaseClass() {
    private lateinit var binding: ActivityIeapiResultBinding
    private var progressDialog: ProgressDialog? = null

    /**
     * Set only by the internal-save callback in initView, and only with a non-null file, so a
     * failed write keeps any earlier file.
     */
    private var savedImageFile: File? = null
    private val imageSaver = ImageSaver(this)
    private val TAG = "IEApiResultActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIeapiResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The four flags are checked independently, so an intent carrying two true flags logs two
        // events.
        if (intent.getBooleanExtra("enhanceApiResult", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhancerScreen_result_view")
        }
        if (intent.getBooleanExtra("upscaleApiResult", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("UpscaleScreen_result_view")
        }
        if (intent.getBooleanExtra("sketchApiResult", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("ImagetoSketchScreen_resultView")
        }
        if (intent.getBooleanExtra("bgRemoverApiResult", false)) {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("BgRemover_Result_View")
        }

        // The ad container is shown only when all four conditions hold: network available, no ad
        // subscription, ImageEnhancer.canRequestAd, and the remote flag
        // aiNativeStabilityApiResults; any false value hides it.
        if (isNetworkAvailable() && !baseConfig.isAdsSubscribed() && ImageEnhancer.canRequestAd) {
            if (MeditoRemoteConfig.aiNativeStabilityApiResults) {
                binding.flAdNative.beVisible()
                binding.flAdNative.background = null
                loadAndShowNativeAd(
                    binding.flAdNative,
                    R.layout.native_ad_04,
                    getString(R.string.aiArt_native_stability_api_results)
                )
            } else binding.flAdNative.beGone()
        } else binding.flAdNative.beGone()

        initView()
        handleClicks()
    }

    /**
     * Runs on every resume, so the navigation bar state is reapplied after returning from the
     * share screen or a dialog.
     */
    override fun onResume() {
        super.onResume()
        hideNavigationBar(false)
    }

    private fun handleClicks() {
        binding.ivBack.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tryAgainButton.setSafeOnClickListener {
            val intent = Intent(this, IEMainActivity::class.java)
            // With CLEAR_TOP plus SINGLE_TOP, an IEMainActivity already in the back stack has
            // everything above it, this screen included, finished and receives the intent through
            // onNewIntent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.ivSave.setOnClickListener {
            if (intent.getBooleanExtra("enhanceApiResult", false)) {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhancerScreen_saveButton_Click")
            }
            if (intent.getBooleanExtra("upscaleApiResult", false)) {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent("UpscaleScreen_saveButton_Click")
            }
            if (intent.getBooleanExtra("sketchApiResult", false)) {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent("ImagetoSketchScreen_Click_Saved")
            }
            if (intent.getBooleanExtra("bgRemoverApiResult", false)) {
                MeditoRemoteConfig.logFirebaseAnalyticsEvent("BgRemover_Saved_Click")
            }
            saveImage()
        }

        // The dialog's callback swaps the result and save button for the warning layout, and
        // nothing in this activity switches them back.
        binding.flagIcon.setOnClickListener {
            FlagDialog(this) {
                binding.scrollView.visibility = View.GONE
                binding.ivSave.visibility = View.GONE
                binding.warningLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun initView() {
        // The result observer is registered inside the original observer, so the comparison is
        // built only after an original bitmap has been emitted; both bitmaps must be non-null when
        // emitted because of the !! conversions.
        ImageEnhancer.getInstance()?.imageOrignalSelectedBitmap?.observe(this) { originalBitmap ->
            ImageEnhancer.getInstance()?.apiResponseImageBitmap?.observe(this) { resultBitmap ->
                val beforeImage = originalBitmap!!.asImageBitmap()
                val afterImage = resultBitmap!!.asImageBitmap()

                binding.composeView.setContent {
                    BeforeAfterLayoutManualDemo(beforeImage, afterImage)
                }

                // Every result emission writes another internal copy, and savedImageFile follows
                // the latest successful write.
                imageSaver.saveBitmapToInternalDirectory(resultBitmap) { file ->
                    if (file != null) {
                        savedImageFile = file
                    }
                }
            }
        }
        // Created after the observers are registered; saveImage reaches it through ?. so nothing
        // is shown if it does not exist yet.
        progressDialog = ProgressDialog(this)

    }

    private fun saveImage() {
        // Permission ids as understood by hasPermission
        if (isTiramisuPlus()) {
            // On API 33 and above only READ_MEDIA_IMAGES is required; below that, the save is
            // refused only when both write and read storage are missing, so either one is enough.
            if (!hasPermission(PERMISSION_READ_MEDIA_IMAGES)) {
                toast(getString(R.string.permission_not_granted))
                return
            }
        } else {
            if (!hasPermission(PERMISSION_WRITE_STORAGE) && !hasPermission(
                    PERMISSION_READ_STORAGE
                )
            ) {
                toast(getString(R.string.permission_not_granted))
                return
            }
        }
        // When no internal copy has been stored yet, nothing is copied and no progress dialog is
        // shown. Otherwise the dialog is dismissed only inside the delayed callback, after the
        // share screen has been started.
        savedImageFile?.let { savedImageFile ->
            progressDialog?.show()
            // The target name is the imageType extra followed by a random UUID and .png, for
            // example "enhanced_" gives "enhanced_<uuid>.png", so repeated saves never reuse a
            // name.
            imageSaver.copyImageToExternalStorageAndReturnFile(
                savedImageFile,
                this.intent.getStringExtra("imageType") + "${UUID.randomUUID()}.png"
            ) { savedFile ->

                Handler(Looper.myLooper()!!).postDelayed({
                    // Launch waits 5000 ms on the current thread's looper, so the copy callback
                    // must run on a thread that has one or the !! throws.
                    val intent = Intent(this, IEShareAndSavedActivity::class.java)
                    Log.d(TAG, "initView: savedImageFile$savedImageFile")
                    // The lambda parameter shadows the field, so this passes the internal file's
                    // path, not the copied savedFile that the callback receives.
                    intent.putExtra("savedUri", savedImageFile.toString())
                    // The qualified intent is needed because the local intent shadows the
                    // activity's; each flag is forwarded only when it is true here.
                    if (this@IEApiResultActivity.intent.getBooleanExtra(
                            "enhanceApiResult",
                            false
                        )
                    ) {
                        intent.putExtra("enhanceApiResult", true)
                    }
                    if (this@IEApiResultActivity.intent.getBooleanExtra(
                            "upscaleApiResult",
                            false
                        )
                    ) {
                        intent.putExtra("upscaleApiResult", true)
                    }
                    if (this@IEApiResultActivity.intent.getBooleanExtra(
                            "sketchApiResult",
                            false
                        )
                    ) {
                        intent.putExtra("sketchApiResult", true)
                    }
                    if (this@IEApiResultActivity.intent.getBooleanExtra(
                            "bgRemoverApiResult",
                            false
                        )
                    ) {
                        intent.putExtra("bgRemoverApiResult", true)
                    }
                    startActivity(intent)
                    // The dialog stays up for the whole delay and is dismissed only after the
                    // share screen has been started.
                    progressDialog?.dismiss()
                }, 5000)

            }
        }

    }
}
