/*
 * Shows a foreground image layered over the shared EDIT_VIDEO_BACKGROUND image, and sizes the
 * editor area to the background's aspect ratio. The foreground is the file named by the
 * "removedBackgroundImage" extra, or REMOVED_BACKGROUND_VIDEO when that extra is absent. onCreate
 * attaches the listeners, then setInitialData records that file in removedBackgroundImage. A save
 * first checks permissions, then has VideoEditing fit the foreground to the editor size and merge
 * it with the background into a cache folder. The result is copied to external storage, and
 * IEShareAndSavedActivity opens after a delay.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ads.TAG
import com.ai.art.aiart.aiartmaker.databinding.ActivityEditAndSaveVideoScreenBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.EDIT_VIDEO_BACKGROUND
import com.ai.art.aiart.aiartmaker.utils.REMOVED_BACKGROUND_VIDEO
import com.ai.art.aiart.aiartmaker.utils.ImageSaver
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_MEDIA_IMAGES
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_STORAGE
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_STORAGE
import com.ai.art.aiart.aiartmaker.utils.VideoEditing
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.clearCache
import unnamed.getImageAspectRatioFromFile
import unnamed.hasPermission
import unnamed.toast
import java.io.File
import java.util.UUID

class EditAndSaveVideoScreen : BaseClass() {

    private lateinit var binding: ActivityEditAndSaveVideoScreenBinding
    /**
     * Holds null when no extra was passed; processImage then skips saving.
     */
    private var removedBackgroundImage: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityEditAndSaveVideoScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, content draws under the system bars, so the root is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setOnClickListeners()
        setInitialData()

    }

    private fun setInitialData() {
        removedBackgroundImage = if (intent.getStringExtra("removedBackgroundImage") != null) {
            File(intent.getStringExtra("removedBackgroundImage")!!)
        } else null
        // If EDIT_VIDEO_BACKGROUND is null or no ratio comes back, the editor keeps the size set
        // in its layout.
        val aspectRatio = EDIT_VIDEO_BACKGROUND?.let { getImageAspectRatioFromFile(it) }
        if (aspectRatio != null)
            setConstraintLayoutAspectRatio(binding.editorLayout, aspectRatio.first, aspectRatio.second)
        binding.backgroundVideo.isMoveable(false)
        if (removedBackgroundImage == null) {
            // Memory and disk caching are off, so a file rewritten under the same path is loaded
            // fresh and not served from an earlier load.
            Glide.with(this).load(REMOVED_BACKGROUND_VIDEO).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.foreGroundVideo)
        } else {
            Glide.with(this).load(removedBackgroundImage).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.foreGroundVideo)
        }
        Glide.with(this).load(EDIT_VIDEO_BACKGROUND).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.backgroundVideo)

    }

    /**
     * Sets the layout's own dimensionRatio, for example (16, 9) gives "16:9". It then re-adds
     * every child pinned to all four edges of the layout.
     */
    private fun setConstraintLayoutAspectRatio(
        layout: ConstraintLayout,
        widthRatio: Int,
        heightRatio: Int
    ) {
        // A zero or negative ratio throws IllegalArgumentException before any view is changed.
        require(widthRatio > 0 && heightRatio > 0) { "Width and Height ratios must be positive integers." }

        // The children are captured in their current order before removal, so they can be added
        // back in the same order.
        val childrenWithIndices =
            (0 until layout.childCount).map { index -> index to layout.getChildAt(index) }
        layout.removeAllViews()

        val layoutParams = layout.layoutParams
        // The ratio only applies when the layout's own params are ConstraintLayout params; any
        // other params throw here.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.dimensionRatio =
                "$widthRatio:$heightRatio"
            layout.layoutParams = layoutParams
        } else throw IllegalStateException("The provided view must have ConstraintLayout.LayoutParams.")

        layout.requestLayout()

        childrenWithIndices.forEach { (_, child) ->
            val childParams = if (child.layoutParams is ConstraintLayout.LayoutParams)
                child.layoutParams as ConstraintLayout.LayoutParams else ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Constraining to all four parent edges centres each child inside the resized layout.
            childParams.apply {
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }
            child.layoutParams = childParams
            layout.addView(child)
            child.requestLayout()
        }
    }

    private fun setOnClickListeners() {
        binding.backArrow.setOnClickListener {
            onBackPressed()
        }
        binding.pro.setOnClickListener {
            startActivity(Intent(this, IESubscriptionActivity::class.java))
        }
        binding.saveButton.setOnClickListener {
            // A new dialog is shown on each tap, and processImage dismisses it on every early
            // return.
            val loadingDialog = ProgressDialog(this)
            loadingDialog.show()
            processImage(loadingDialog)
        }
    }

    private fun processImage(loadingDialog: ProgressDialog?) {
        // Permission codes are the ones understood by hasPermission. Without permission the dialog
        // shown by the save button is closed again.
        if (isTiramisuPlus()) {
            if (!hasPermission(this, PERMISSION_READ_MEDIA_IMAGES)) {
                toast(this, getString(R.string.permission_not_granted)); loadingDialog?.dismiss(0L); return
            }
        } else {
            // Below Tiramisu either write or read storage permission is enough; the save stops
            // only when both are missing.
            if (!hasPermission(
                    this,
                    PERMISSION_WRITE_STORAGE
                ) && !hasPermission(this, PERMISSION_READ_STORAGE)
            ) {
                toast(this, getString(R.string.permission_not_granted)); loadingDialog?.dismiss(0L); return
            }
        }
        // Without the image extra (the screen shows the shared fallback) there is no image file to
        // process, so the dialog is closed and nothing is saved.
        VideoEditing.processImageFile(
            removedBackgroundImage ?: run { loadingDialog?.dismiss(0L); return },
            binding.foreGroundVideo.getVideoDimensions(binding.editorLayout.width, binding.editorLayout.height),
            binding.editorLayout.width,
            binding.editorLayout.height
        ) { mergeImage ->
            val outputDir = File(cacheDir, "mergedFrames").apply {
                // Deletes frames left by an earlier save, so this run's output is the only content
                // of the folder.
                if (!exists()) mkdirs() else listFiles()?.forEach { file -> file.delete() }
            }
            // The two `!!` operators throw if processImageFile hands back null or
            // EDIT_VIDEO_BACKGROUND is null.
            VideoEditing.processAndMergeImage(
                foregroundImageFile = mergeImage!!,
                backgroundFile = EDIT_VIDEO_BACKGROUND!!,
                outputDir = outputDir
            ) {
                // The merged result is read from this fixed name inside outputDir, so it must
                // match the name that processAndMergeImage writes.
                val imageFile = File(cacheDir, "mergedFrames/marged_frame_001.png")
                // A random UUID in the file name keeps repeated saves from overwriting one
                // another.
                ImageSaver(this).copyImageToExternalStorageAndReturnFile(
                    imageFile,
                    "ChangeBgImage${UUID.randomUUID()}.png"
                ) { savedImageFile ->
                    Handler(Looper.myLooper()!!).postDelayed({
                        // Runs 5000 ms after the copy callback, on the looper of the thread that
                        // delivered that callback.
                        loadingDialog?.dismiss()
                        val intent = Intent(this, IEShareAndSavedActivity::class.java)
                        Log.d(TAG, "initView: savedImageFile" + savedImageFile)
                        // The share screen gets the saved file under "savedUri", with "saveVideo"
                        // set to true.
                        intent.putExtra("savedUri", savedImageFile)
                        intent.putExtra("saveVideo", true)
                        startActivity(intent)
                    }, 5000)
                }
            }
        }
    }

    /**
     * The back arrow also calls this method, so both ways out clear the cache before the screen
     * finishes.
     */
    override fun onBackPressed() {
        clearCache(this)
        finish()
    }
}
