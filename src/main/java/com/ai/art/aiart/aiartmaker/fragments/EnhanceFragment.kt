/*
 * Lets the user pick an image from the camera or gallery, crop it, and open it in one of six photo
 * tools. Each tool's click handler sets the shared imagePickerCallback and shows
 * ImagePickerDialog. The camera or gallery result passes the chosen Uri to that callback, which
 * starts CorpActivity through the tool's own crop launcher. The tool's result handler then reads
 * the "CroppedUri" extra and starts the next activity, with recolor results checked for size
 * first. The crop launchers are lateinit and registered in onViewCreated, so a crop can only start
 * after the view has been created.
 */
package com.ai.art.aiart.aiartmaker.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.activities.ChangeColorActivity
import com.ai.art.aiart.aiartmaker.activities.CorpActivity
import com.ai.art.aiart.aiartmaker.activities.IESelectedImageActivity
import com.ai.art.aiart.aiartmaker.activities.SelectBackgroundActivity
import com.ai.art.aiart.aiartmaker.ads.OpenApp
import com.ai.art.aiart.aiartmaker.ads.loadAndShowNativeAd
import com.ai.art.aiart.aiartmaker.databinding.FragmentEnhanceBinding
import com.ai.art.aiart.aiartmaker.dialogs.ImagePickerDialog
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.ImageSaver
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.beGone
import unnamed.beVisible
import unnamed.clearCache
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable

/**
 * Besides the tool flow, onViewCreated decides whether the flAdNative container shows a native ad
 * or is hidden.
 */
class EnhanceFragment : Fragment() {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : FragmentEnhanceBinding
    /**
     * Holds the FileProvider Uri of the file the camera writes to, set just before a capture
     * starts and read again when the result arrives.
     */
    private lateinit var cameraImageUri : Uri
    /**
     * Only one callback is held at a time, so the tool last tapped decides where every later
     * camera or gallery result goes.
     */
    private var imagePickerCallback: ((Uri) -> Unit)? = null

    /**
     * These six crop launchers are assigned in onViewCreated and each sends its crop result to a
     * different tool.
     */
    private lateinit var cropImageEnhanceLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropImageUpscaleLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropImageRecolorLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropImageSketchLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropImageBgRemoveLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropImageChangeBgLauncher: ActivityResultLauncher<Intent>
    private lateinit var bgRemoverAnimatedLauncher: ActivityResultLauncher<Intent>

    /**
     * Created in onViewCreated and used only when a recolor crop passes its size checks.
     */
    private lateinit var imageSaver: ImageSaver

    // Image picker launchers
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // TakePicture returns only a success flag, so the photo is read back from the Uri that
            // openCamera passed to launch.
            imagePickerCallback?.let { it(cameraImageUri) }
        }
    }

    private val videoLauncher =  registerForActivityResult(ActivityResultContracts.CaptureVideo()) { success ->
        if (success) {
            // This is the same callback and Uri handling as the photo launcher, after a
            // CaptureVideo capture.
            imagePickerCallback?.let { it(cameraImageUri) }
        }
    }

    /**
     * GetContent gives null when the user backs out, and then neither the callback nor any crop is
     * started.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { imagePickerCallback?.let { callback -> callback(it) } }
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // A granted permission always leads to openCamera. A denial does nothing, so the
            // dialog has to be opened again.
            openCamera()
        }
    }


    private fun bgChangeImageLaunchFilePicker() {
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhanceScreen_Click_ChangeBackground")
        OpenApp.isShowingAd = true
        showImagePicker()
        // The callback is set after the dialog is shown, but that is early enough: the dialog only
        // triggers activities whose results arrive later.
        imagePickerCallback = { uri ->
            Log.d("URI", "Received image URI: $uri")
            startChangeImageBgCrop(uri)
        }
    }


    private fun bgRemoverImageLaunchFilePicker() {
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("EanceScreen_Click_BGRemover")
        OpenApp.isShowingAd = true
        showImagePicker()
        imagePickerCallback = { uri ->
            Log.d("URI", "Received image URI: $uri")
            startRemoveImageBgCrop(uri)
        }
    }

    private fun createImageFile(): File {
        // The name changes once per second, so two captures in the same second share a file name
        // and the second overwrites the first.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_${timeStamp}.jpg"
        // The file is not created here. It lives in the app cache dir, which the FileProvider
        // configuration must cover, or getUriForFile throws IllegalArgumentException.
        val storageDir = requireActivity().cacheDir
        val imageFile = File(storageDir, imageFileName)
        return imageFile
    }

    private fun enhanceLaunchFilePicker() {
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhanceScreen_Click_EnhancePhoto")
        OpenApp.isShowingAd = true
        showImagePicker()
        imagePickerCallback = { uri ->
            Log.d("URI", "Received image URI: $uri")
            startEnhanceCrop(uri)
        }
    }

    /**
     * Called by every crop result handler when CorpActivity returns a non-OK code that still
     * carries data.
     */
    private fun handleCropError() {
        Toast.makeText(requireActivity(), R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * This validates a recolor crop before opening ChangeColorActivity. A failed check shows a
     * toast and returns without saving.
     */
    private fun handleRecolorCropResult(croppedImageUri: String?) {
        val croppedImageUri = croppedImageUri?.toUri()
        if (croppedImageUri != null) {
            // If uriToBitmap returns null because the image could not be read or decoded, the
            // cannot-retrieve toast is shown.
            val bitmap = uriToBitmap(requireActivity(), croppedImageUri)
            bitmap?.let {
                val bitmapWidth: Int = bitmap.width
                val bitmapHeight: Int = bitmap.height
                // Each check below returns early, so only the first failed rule is reported.
                val pixelCount = bitmapWidth * bitmapHeight
                val aspectRatio = bitmapWidth.toFloat() / bitmapHeight.toFloat()

                // Example: a 50x200 crop fails here even though its 10,000 pixels would pass the
                // count check.
                if (bitmapWidth < 64 || bitmapHeight < 64) {
                    Toast.makeText(requireContext(), "Each side must be at least 64 pixels.", Toast.LENGTH_SHORT).show()
                    return
                }

                // Once both sides are at least 64, the product is already at least 4,096, so in
                // practice only the upper bound rejects here. Example: 4000x3000 = 12,000,000 is
                // rejected, while 3072x3072 = 9,437,184 passes.
                if (pixelCount < 4096 || pixelCount > 9_437_184) {
                    Toast.makeText(requireContext(), "Total pixel count must be between 4,096 and 9,437,184 pixels.", Toast.LENGTH_SHORT).show()
                    return
                }

                // Width divided by height: 200x600 gives 0.333 and is rejected, while 400x1000
                // gives exactly 0.4 and passes.
                if (aspectRatio < 0.4f || aspectRatio > 2.5f) {
                    Toast.makeText(requireContext(), "Aspect ratio must be between 1:2.5 and 2.5:1.", Toast.LENGTH_SHORT).show()
                    return
                }

                // ChangeColorActivity receives the path of the saved copy, not the crop Uri. When
                // the saver passes a null path, nothing is opened and no toast is shown.
                imageSaver.saveCropBitmapToInternalDirectory(bitmap) { path ->
                    path?.let {
                        val intent = Intent(requireActivity(), ChangeColorActivity::class.java).apply {
                            putExtra("recolorUri", it.toString())
                        }
                        startActivity(intent)
                    }
                }
            } ?: Toast.makeText(requireActivity(), R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireActivity(), R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each of the six cards starts the same pick-then-crop flow and differs only in which crop
     * launcher is used at the end.
     */
    private fun initViews() {
        binding.EnhanceImageLayout.setOnClickListener {
            enhanceLaunchFilePicker()
        }
        binding.UpscaleImageLayout.setOnClickListener {
            upscaleLaunchFilePicker()
        }
        binding.RecolorImageLayout.setOnClickListener {
            recolorLaunchFilePicker()
        }
        binding.ImageToSketchLayout.setOnClickListener {
            sketchLaunchFilePicker()
        }
        binding.BGRemoverLayout.setOnClickListener {
            bgRemoverImageLaunchFilePicker()
        }
        binding.ChangeBgLayout.setOnClickListener {
            bgChangeImageLaunchFilePicker()
        }
    }

    private fun sketchLaunchFilePicker() {
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhanceScreen_Click_ImageToSketch")
        OpenApp.isShowingAd = true
        showImagePicker()
        imagePickerCallback = { uri ->
            Log.d("URI","Received image URI: $uri")
            startSketchCrop(uri)
        }
    }

    private fun openCamera() {
        val imageFile = createImageFile()
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for the app, or this call throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireActivity().packageName}.fileprovider",
            imageFile
        )
        cameraImageUri = uri
        // cameraImageUri must be set before launch because the result callback reads the field
        // rather than getting the Uri back.
        cameraLauncher.launch(cameraImageUri)
    }

    private fun openVideoCamera() {
        val imageFile = createImageFile()
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireActivity().packageName}.fileprovider",
            imageFile
        )
        cameraImageUri = uri
        videoLauncher.launch(cameraImageUri)
    }

    private fun recolorLaunchFilePicker() {
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhanceScreen_Click_RecolorPhoto")
        OpenApp.isShowingAd = true
        showImagePicker()
        imagePickerCallback = { uri ->
            Log.d("URI","Received image URI: $uri")
            startRecolorCrop(uri)
        }

    }

    /**
     * Every caller uses the default true, so the video branches run only for a false argument. The
     * first lambda handles the camera choice and the trailing lambda handles the gallery choice.
     */
    private fun showImagePicker(isImagePicker: Boolean = true) {
        ImagePickerDialog(requireActivity(), {
            // If permission is already granted, the camera opens at once; otherwise the permission
            // result decides.
            val cameraPermissionStatus =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            if (cameraPermissionStatus == PackageManager.PERMISSION_GRANTED) {
                if (isImagePicker)
                    openCamera()
                else
                    openVideoCamera()
            } else {
                // This request path always ends in openCamera, whatever isImagePicker was.
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }) {
            if (isImagePicker)
                // The MIME filter limits what GetContent offers, and the chosen Uri goes to the
                // same imagePickerCallback.
                galleryLauncher.launch("image/*")
            else
                galleryLauncher.launch("video/*")
        }
    }

    /**
     * All six start*Crop methods send the source Uri to CorpActivity as a string in "CropUri" and
     * set OpenApp.isShowingAd to false, undoing the true set when the picker opened. They differ
     * only in the analytics event and the launcher, which decides where the crop result goes.
     */
    private fun startChangeImageBgCrop(imageUri: Uri) {
        OpenApp.isShowingAd = false
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("ChangeBg_CropView")
        val intent = Intent(requireContext(), CorpActivity::class.java).apply {
            putExtra("CropUri", imageUri.toString())
        }
        cropImageChangeBgLauncher.launch(intent)
    }

    private fun startEnhanceCrop(imageUri: Uri) {
        OpenApp.isShowingAd = false
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhancerScreen_Crop_View")
        val intent = Intent(requireContext(), CorpActivity::class.java).apply {
            putExtra("CropUri", imageUri.toString())
        }
        cropImageEnhanceLauncher.launch(intent)
    }

    private fun startRecolorCrop(imageUri: Uri) {
        OpenApp.isShowingAd = false
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("RecolorScreen_Crop_View")
        val intent = Intent(requireContext(), CorpActivity::class.java).apply {
            putExtra("CropUri", imageUri.toString())
        }
        cropImageRecolorLauncher.launch(intent)
    }

    private fun startRemoveImageBgCrop(imageUri: Uri) {
        OpenApp.isShowingAd = false
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("Remove_bg_CropView")
        val intent = Intent(requireContext(), CorpActivity::class.java).apply {
            putExtra("CropUri", imageUri.toString())
        }
        cropImageBgRemoveLauncher.launch(intent)
    }

    private fun startSketchCrop(imageUri: Uri) {
        OpenApp.isShowingAd = false
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("ImagetoSketchScreen_Crop_View")
        val intent = Intent(requireContext(), CorpActivity::class.java).apply {
            putExtra("CropUri", imageUri.toString())
        }
        cropImageSketchLauncher.launch(intent)
    }

    private fun startUpscaleCrop(imageUri: Uri) {
        OpenApp.isShowingAd = false
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("UpscaleScreen_Crop_View")
        val intent = Intent(requireContext(), CorpActivity::class.java).apply {
            putExtra("CropUri", imageUri.toString())
        }
        cropImageUpscaleLauncher.launch(intent)
    }

    private fun upscaleLaunchFilePicker() {
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("EnhanceScreen_Click_UpscalePhoto")
        OpenApp.isShowingAd = true
        showImagePicker()
        imagePickerCallback = { uri ->
            Log.d("URI","Received image URI: $uri")
            startUpscaleCrop(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without a parent, and the view is attached by the fragment
        // system from the returned root.
        binding = FragmentEnhanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad is shown only when all four conditions hold: network available, no ads
        // subscription, ImageEnhancer.canRequestAd, and the remote-config flag. If any one fails,
        // the container is hidden.
        if(requireActivity().isNetworkAvailable() && !requireActivity().getBaseConfig().isAdsSubscribed() && ImageEnhancer.canRequestAd && MeditoRemoteConfig.aiNativeEnhanceResults){
            // Runs before the ad load and only on the branch that shows an ad.
            requireContext().clearCache()
            binding.flAdNative.beVisible()
            binding.flAdNative.background = null
            requireActivity().loadAndShowNativeAd(binding.flAdNative, R.layout.native_ad_01, getString(R.string.admob_native_explore_arts))
        }
        else{
            binding.flAdNative.beGone()
        }
        // Must be created before the recolor launcher's result can reach handleRecolorCropResult.
        imageSaver = ImageSaver(requireActivity())

        // Unlike the crop launchers, this one reads the result Uri from result.data?.data and
        // passes it as a Uri extra, not a string.
        bgRemoverAnimatedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data?.data != null) {
                    val selectedImageUri: Uri? = result.data?.data
                    selectedImageUri?.let { uri ->
                        val intent = Intent(context, IESelectedImageActivity::class.java).apply {
                                putExtra("bgRemoverAnimatedUri", uri)
                            }
                        startActivity(intent)
                    }
                }
            }
        }

        // The click listeners are attached before the crop launchers are assigned. Both happen
        // within onViewCreated, so no tap can run in between.
        initViews()

        // The first four crop handlers share one pattern. On RESULT_OK, the "CroppedUri" string is
        // forwarded to IESelectedImageActivity under a tool-specific key. Otherwise the error
        // toast appears only when data is non-null, so a plain cancel with no data stays silent.
        cropImageEnhanceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing "CroppedUri" on RESULT_OK makes let skip, and no screen opens.
                result.data?.getStringExtra("CroppedUri")?.let {
                    val intent = Intent(requireActivity(), IESelectedImageActivity::class.java).apply {
                        putExtra("enhanceUri", it.toString())
                    }
                    startActivity(intent)}
            } else {
                if (result.data != null){
                    handleCropError()
                }
            }
        }
        // This is the same flow as enhance, but the key is "upscaleUri".
        cropImageUpscaleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("CroppedUri")?.let {
                    val intent = Intent(requireActivity(), IESelectedImageActivity::class.java).apply {
                        putExtra("upscaleUri", it.toString())
                    }
                    startActivity(intent)
                }
            } else {
                if (result.data != null){
                    handleCropError()
                }
            }
        }
        // Initialize Recolor Crop Launcher
        cropImageRecolorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing extra reaches the handler as null and produces the cannot-retrieve
                // toast, unlike the other tools, which stay silent.
                handleRecolorCropResult(result.data?.getStringExtra("CroppedUri"))
            } else {
                if (result.data != null){
                    handleCropError()
                }
            }
        }
        cropImageSketchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("CroppedUri")?.let {
                    val intent = Intent(requireActivity(), IESelectedImageActivity::class.java).apply {
                        putExtra("itsUri", it.toString())
                    }
                    startActivity(intent)
                }
            } else {
                if (result.data != null){
                    handleCropError()
                }
            }
        }
        // This is the same pattern, with the key "bgRemoverImageUri".
        cropImageBgRemoveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Like the sketch handler, this opens nothing when "CroppedUri" is missing.
                result.data?.getStringExtra("CroppedUri")?.let {
                    val intent = Intent(requireActivity(), IESelectedImageActivity::class.java).apply {
                        putExtra("bgRemoverImageUri", it.toString())
                    }
                    startActivity(intent)
                }
            } else {
                if (result.data != null){
                    handleCropError()
                }
            }
        }
        // This is the only crop handler whose result goes to SelectBackgroundActivity.
        cropImageChangeBgLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Like the sketch handler, this opens nothing when "CroppedUri" is missing. The
                // result here opens SelectBackgroundActivity instead of IESelectedImageActivity.
                result.data?.getStringExtra("CroppedUri")?.let {
                    val intent = Intent(requireActivity(), SelectBackgroundActivity::class.java).apply {
                        putExtra("changeBgImageUri", it.toString())
                    }
                    startActivity(intent)
                }
            } else {
                if (result.data != null){
                    handleCropError()
                }
            }
        }
    }
    /**
     * This returns null when the stream cannot be opened, when decoding throws, or when
     * decodeStream cannot decode the data. The caller shows a toast for null.
     */
    fun uriToBitmap(context: Context, imageUri: Uri): Bitmap? {
        // Any exception from opening or decoding is caught here, so the caller only ever has to
        // handle a null Bitmap.
        return try {
            val imageStream: InputStream? = context.contentResolver.openInputStream(imageUri)
            val bitmap = BitmapFactory.decodeStream(imageStream)
            // decodeStream has finished reading by this point, so closing the stream cannot cut
            // the decode short.
            imageStream?.close()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
