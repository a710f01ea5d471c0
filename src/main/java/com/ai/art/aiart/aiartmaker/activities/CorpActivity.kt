/*
 * Lets the user edit one image with crop, rotate/flip and perspective tools and hands the result
 * back to the caller. onCreate decodes the image named by the "CropUri" string extra off the main
 * thread and stores it as the first entry of undoRedoList; only then does it attach the listeners.
 * Tool buttons go through setTools, which opens one tool panel over the current entry. The tick
 * runs saveImageOnTick to append that tool's output as a new history entry, while the cross
 * discards it, and undo and redo only move currentIndex within the list. The next button writes
 * the entry at currentIndex to a cached PNG and returns its content URI as the "CroppedUri" extra
 * with RESULT_OK.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.ActivityCorpBinding
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.canhub.cropper.CropImageView

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.beGone
import unnamed.beVisible

class CorpActivity : BaseClass() {
    private lateinit var binding: ActivityCorpBinding
    /**
     * Every committed state in order, with the decoded original at index 0. Entries are only
     * appended (in onCreate and saveImageOnTick) or cut from the end of the list.
     */
    private val undoRedoList = ArrayList<Bitmap>()
    /**
     * Position of the shown state in undoRedoList; it stays between 0 and lastIndex once the list
     * has its first entry.
     */
    private var currentIndex =0
    private var isAnimating = false
    /**
     * Writes the bitmap to one fixed file in the app cache, so each call overwrites the previous
     * result. It then wraps the file in a FileProvider content URI under the package name plus
     * ".fileprovider". Any exception, including FileProvider rejecting a path it is not configured
     * for, is logged and turned into null.
     */
    private fun bitmapToUri(bitmap: Bitmap): Uri? {
        return try {
            val file = File(cacheDir, "cropped_image.png")
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            FileProvider.getUriForFile(this, "${applicationContext.packageName}.fileprovider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Resets the crop, rotate and perspective buttons to the default text colour, then paints the
     * given icon and label white to mark the active tool. Passing null for both just clears the
     * highlight, as the tick and cross handlers do.
     */
    private fun changeButtonColor(image:ImageView? ,text:TextView?){
        // Default Colors
        ImageViewCompat.setImageTintList(binding.cropIcon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
        binding.cropText.setTextColor(resources.getColor(R.color.home_text_color, theme))
        ImageViewCompat.setImageTintList(binding.rotateIcon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
        binding.rotateText.setTextColor(resources.getColor(R.color.home_text_color, theme))
        ImageViewCompat.setImageTintList(binding.perspectiveIcon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
        binding.perspectiveText.setTextColor(resources.getColor(R.color.home_text_color, theme))
        if(image!==null){
            ImageViewCompat.setImageTintList(image, ColorStateList.valueOf(resources.getColor(R.color.white, theme)))
        }
        if(text!=null) {
            text.setTextColor(resources.getColor(R.color.white, theme))
        }

    }
    /**
     * Reduces the bitmap size to its smallest whole-number ratio by dividing both sides by their
     * greatest common divisor. For a 1920 x 1080 bitmap, gcd runs 1920,1080 → 1080,840 → 840,240 →
     * 240,120 → 120,0 and returns 120, which gives 16:9.
     */
    private fun getAspectRatio(bitmap: Bitmap): Pair<Int, Int> {
        val width = bitmap.width
        val height = bitmap.height

        // Calculate GCD (Greatest Common Divisor)
        fun gcd(a: Int, b: Int): Int {
            // Euclid's algorithm: the recursion ends when the remainder reaches zero, and a is
            // then the divisor.
            return if (b == 0) a else gcd(b, a % b)
        }

        val divisor = gcd(width, height)
        val ratioWidth = width / divisor
        val ratioHeight = height / divisor

        return Pair(ratioWidth, ratioHeight)
    }

    /**
     * The bitmap is taken before the coroutine starts, so later changes to currentIndex do not
     * change what is written. The encode runs on the IO dispatcher and the UI work resumes on the
     * main thread inside lifecycleScope, so the coroutine is cancelled if the activity is
     * destroyed first. Both branches restore the next button and hide the progress view; on
     * failure the user stays on the screen and sees a message.
     */
    private fun prepareResultAndFinish(){
        val selectedBitmap = undoRedoList[currentIndex]
        lifecycleScope.launch {
            val selectedUri = withContext(Dispatchers.IO){
                bitmapToUri(selectedBitmap)
            }
            if (selectedUri != null) {
                binding.nextButton.beVisible()
                binding.loading.beGone()
                // The caller gets the URI as a string under "CroppedUri", the same form in which
                // the input arrived under "CropUri".
                val resultIntent = Intent().apply {
                    putExtra("CroppedUri", selectedUri.toString())
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            } else {
                binding.nextButton.beVisible()
                binding.loading.beGone()
                Toast.makeText(this@CorpActivity, resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Commits the open tool's output. The open tool is read from panel visibility, and setTools
     * leaves at most one panel visible, so only one branch runs. Trace: the list is [A,B,C] at
     * index 0 after two undos, and the crop gives D. redoStates becomes [B,C], the list is cut to
     * [A], D is appended and currentIndex becomes 1, so B and C are gone. Had the crop returned
     * null, the list would stay [A] with lastIndex 0, so [B,C] are added back and the index stays
     * 0.
     */
    private fun saveImageOnTick(){
        changeButtonColor(null,null)
        binding.nextButton.visibility = View.VISIBLE
       // Any redo states after the current position are dropped before the new state is added, so
       // history stays linear: after an undo, a new edit replaces the redo branch. They are kept
       // aside and come back if the tool adds nothing.
       val redoStates = ArrayList(undoRedoList.subList(currentIndex + 1, undoRedoList.size))
       if (currentIndex < undoRedoList.size - 1) {
                // Clear all states after the current position
                undoRedoList.subList(currentIndex + 1, undoRedoList.size).clear()
            }
        if(binding.cropLayout.visibility == View.VISIBLE){
            // A null result here means no crop is available; it is reported by the toast and
            // handled by the restore step below.
            val croppedBitmap = binding.CropImageView.getCroppedImage()
            if (croppedBitmap != null) {
                undoRedoList.add(croppedBitmap)
            } else {
                Toast.makeText(this, "No cropped image available", Toast.LENGTH_SHORT).show()
            }
            binding.cropLayout.visibility = View.GONE
            binding.CropImageView.visibility = View.GONE
        }else if(binding.rotateLayout.visibility == View.VISIBLE){
            binding.rotateLayout.visibility = View.GONE
            binding.rotateImageView.visibility = View.GONE
            // rotatedBitmap is only set by the rotate buttons, so opening rotate and pressing tick
            // without pressing a button leaves it null and appends nothing. It is reset afterwards
            // so a later tick cannot commit the same bitmap again.
            rotatedBitmap?.let {
                undoRedoList.add(it)
            }
           rotatedBitmap = null
        }else if(binding.perspectiveLayout.visibility == View.VISIBLE){
            // This branch appends whatever the perspective view returns, even when no seek bar was
            // moved.
            undoRedoList.add(binding.perspectiveView.getPerspectiveChangedBitmap())
            binding.perspectiveLayout.visibility = View.GONE
            binding.perspectiveView.visibility = View.GONE
        }

          // If nothing was added (no crop result, or rotate with no button pressed) the redo states
          // are put back and currentIndex stays; otherwise it points to the new entry.
          if (undoRedoList.lastIndex == currentIndex) undoRedoList.addAll(redoStates)
          else currentIndex = undoRedoList.lastIndex
        binding.mainImage.visibility = View.VISIBLE
        binding.undoRedoLayout.visibility = View.VISIBLE
        binding.tickIcon.visibility = View.GONE
        binding.crossIcon.visibility = View.GONE
        // Update ImageView with the new state
        binding.mainImage.setImageBitmap(undoRedoList[currentIndex])
        Log.d("currentIndex", "Current Index---->  $currentIndex")
        Log.d("currentIndex", "size---->  ${undoRedoList.size}")
    }

    /**
     * Highlights the chosen option among the five crop choices and applies its ratio to the crop
     * view. A null ratio removes the fixed ratio so the window can be resized freely. Every crop
     * option button calls this, and so does setTools when crop opens, where the image's own ratio
     * is the default.
     */
    private fun setCrop(textView:TextView, imageView: ImageView, aspectRatio: Pair<Int, Int>?) {
        // Default Colors
        ImageViewCompat.setImageTintList(binding.cropOriginalIcon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
        binding.cropOriginalText.setTextColor(resources.getColor(R.color.home_text_color, theme))
        ImageViewCompat.setImageTintList(binding.cropFreeIcon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
        binding.cropFreeText.setTextColor(resources.getColor(R.color.home_text_color, theme))
        ImageViewCompat.setImageTintList(binding.cropSquareIcon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
        binding.cropSquareText.setTextColor(resources.getColor(R.color.home_text_color, theme))
        ImageViewCompat.setImageTintList(binding.crop34Icon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
        binding.crop34Text.setTextColor(resources.getColor(R.color.home_text_color, theme))
        ImageViewCompat.setImageTintList(binding.crop43Icon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
        binding.crop43Text.setTextColor(resources.getColor(R.color.home_text_color, theme))

        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(resources.getColor(R.color.white, theme)))
        textView.setTextColor(resources.getColor(R.color.white, theme))

        if(aspectRatio!==null){
            binding.CropImageView.setAspectRatio(aspectRatio.first, aspectRatio.second)
        }else{
            binding.CropImageView.clearAspectRatio()
        }
    }
    private fun setOnClickListeners() {

        // While the progress view shows, the button stays hidden, so it cannot be pressed again
        // until prepareResultAndFinish restores it.
        binding.nextButton.setOnClickListener {
           binding.nextButton.beGone()
           binding.loading.beVisible()
            prepareResultAndFinish()
        }
        // Goes through the back dispatcher, so registered callbacks get the press before the
        // activity's default back handling.
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tickIcon.setOnClickListener {
            saveImageOnTick()
        }
        // Cancel appends nothing and leaves currentIndex untouched, so the main view goes back to
        // the current entry. All tool views and panels are hidden, matching the state
        // saveImageOnTick leaves behind. rotatedBitmap is not cleared here; setTools clears it the
        // next time rotate opens.
        binding.crossIcon.setOnClickListener {
            binding.mainImage.setImageBitmap(undoRedoList[currentIndex])
            binding.mainImage.visibility = View.VISIBLE
            binding.perspectiveView.visibility = View.GONE
            binding.CropImageView.visibility = View.GONE
            binding.rotateImageView.visibility = View.GONE
            binding.cropLayout.visibility = View.GONE
            binding.rotateLayout.visibility = View.GONE
            binding.perspectiveLayout.visibility = View.GONE
            binding.tickIcon.visibility = View.GONE
            binding.crossIcon.visibility = View.GONE
            binding.undoRedoLayout.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE
            changeButtonColor(null,null)

        }
        // setTools acts only on the three strings passed by these buttons: "perspective", "rotate"
        // and "crop".
        binding.perspectiveButton.setOnClickListener {
            setTools("perspective")

        }
        binding.rotateButton.setOnClickListener {
            setTools("rotate")
        }
        binding.cropButton.setOnClickListener {
            setTools("crop")
        }
        // true steps back and false steps forward; undoRedo enforces the bounds.
        binding.undoIcon.setOnClickListener {
            undoRedo(true)
        }
        binding.redoIcon.setOnClickListener {
           undoRedo(false)
        }

        // Crop Options
        binding.cropOriginal.setOnClickListener {
            // Uses the current entry's own reduced ratio, so the crop window keeps the image's
            // proportions.
            setCrop(binding.cropOriginalText,binding.cropOriginalIcon, getAspectRatio(undoRedoList[currentIndex]))
        }
        binding.cropFree.setOnClickListener {
            setCrop(binding.cropFreeText,binding.cropFreeIcon, null)
        }
        binding.cropSquare.setOnClickListener {
            setCrop(binding.cropSquareText,binding.cropSquareIcon, Pair(1,1))

        }
        binding.crop34.setOnClickListener {
            setCrop(binding.crop34Text,binding.crop34Icon, Pair(3,4))
        }
        binding.crop43.setOnClickListener {
            setCrop(binding.crop43Text,binding.crop43Icon, Pair(4,3))
        }

        //Rotate Options
        binding.rotateLeft.setOnClickListener {
            // Each press transforms what the rotate view currently shows and keeps the result, so
            // presses stack: left followed by mirror commits a rotated and mirrored bitmap on
            // tick.
            rotatedBitmap = transformImageView(binding.rotateImageView, "left")
        }
        binding.rotateRight.setOnClickListener {
            rotatedBitmap = transformImageView(binding.rotateImageView, "right")
        }
        binding.rotateMirror.setOnClickListener {
            rotatedBitmap = transformImageView(binding.rotateImageView, "mirror")
        }
        binding.rotateFlip.setOnClickListener {
            rotatedBitmap = transformImageView(binding.rotateImageView, "flip")
        }

        // Perspective options
        binding.perspectiveHorizontalSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Both seek bars feed the same updatePerspective call. The axis the value applies to
            // is set beforehand by toggleDirection in the horizontal and vertical handlers.
            override fun onProgressChanged(seekBar: SeekBar?, rawProgress: Int, fromUser: Boolean) {
                binding.perspectiveView.updatePerspective(rawProgress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        binding.perspectiveVerticalSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, rawProgress: Int, fromUser: Boolean) {

                binding.perspectiveView.updatePerspective(rawProgress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}



        })

        // Switches the perspective view to the horizontal axis and shows only its seek bar, with
        // the vertical option drawn in the default colour.
        binding.perspectiveHorizontal.setOnClickListener {
            ImageViewCompat.setImageTintList(binding.perspectiveVerticalIcon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
            binding.perspectiveVerticalText.setTextColor(resources.getColor(R.color.home_text_color, theme))
            ImageViewCompat.setImageTintList(binding.perspectiveHorizontalIcon, ColorStateList.valueOf(resources.getColor(R.color.white, theme)))
            binding.perspectiveHorizontalText.setTextColor(resources.getColor(R.color.white, theme))
            binding.perspectiveView.toggleDirection(true)
            binding.perspectiveHorizontalSeekBar.visibility = View.VISIBLE
            binding.perspectiveVerticalSeekBar.visibility = View.GONE
        }
        // Same as the horizontal handler but for the vertical axis and the vertical seek bar.
        binding.perspectiveVertical.setOnClickListener {
            ImageViewCompat.setImageTintList(binding.perspectiveVerticalIcon, ColorStateList.valueOf(resources.getColor(R.color.white, theme)))
            binding.perspectiveVerticalText.setTextColor(resources.getColor(R.color.white, theme))
            ImageViewCompat.setImageTintList(binding.perspectiveHorizontalIcon, ColorStateList.valueOf(resources.getColor(R.color.home_text_color, theme)))
            binding.perspectiveHorizontalText.setTextColor(resources.getColor(R.color.home_text_color, theme))
            binding.perspectiveHorizontalSeekBar.visibility = View.GONE
            binding.perspectiveVerticalSeekBar.visibility = View.VISIBLE
            binding.perspectiveView.toggleDirection(false)
        }
    }

    /**
     * Hides every tool panel and tool view first, so after a known tool name exactly one panel is
     * visible, which saveImageOnTick relies on. While a tool is open, tick and cross replace
     * undo/redo and next. Every tool starts from undoRedoList[currentIndex]. An unknown name
     * leaves all tool panels hidden, with only tick and cross shown.
     */
    private fun setTools(tool: String) {
            binding.tickIcon.visibility = View.VISIBLE
            binding.crossIcon.visibility = View.VISIBLE
            binding.undoRedoLayout.visibility = View.GONE
            binding.nextButton.visibility = View.GONE
        binding.cropLayout.visibility = View.GONE
        binding.perspectiveLayout.visibility = View.GONE
        binding.rotateLayout.visibility = View.GONE
        binding.mainImage.visibility = View.GONE
        binding.perspectiveView.visibility = View.GONE
        binding.CropImageView.visibility = View.GONE
        binding.rotateImageView.visibility = View.GONE
        when(tool){
            "perspective" -> {
                changeButtonColor(binding.perspectiveIcon,binding.perspectiveText)
                binding.perspectiveLayout.slideUp()
                binding.perspectiveView.visibility = View.VISIBLE
                binding.perspectiveView.setBitmap(undoRedoList[currentIndex])
            }
            "crop" ->{
                changeButtonColor(binding.cropIcon,binding.cropText)
                binding.cropLayout.slideUp()

                binding.CropImageView.visibility = View.VISIBLE
                binding.CropImageView.setImageBitmap(undoRedoList[currentIndex])
                binding.CropImageView.guidelines = CropImageView.Guidelines.ON_TOUCH
                setCrop(binding.cropOriginalText,binding.cropOriginalIcon, getAspectRatio(undoRedoList[currentIndex]))

            }
            "rotate" ->{
                changeButtonColor(binding.rotateIcon,binding.rotateText)
                binding.rotateLayout.slideUp()
                binding.rotateImageView.visibility = View.VISIBLE
                // Clears any leftover result and view transforms, so a tick commits only the
                // presses made in this session.
                rotatedBitmap = null
                binding.rotateImageView.apply {
                    rotation = 0f
                    scaleX = 1f
                    scaleY = 1f
                    translationX = 0f
                    translationY = 0f
                }
                binding.rotateImageView.setImageBitmap(undoRedoList[currentIndex])
                Log.d("Rotate","MainFunctionClick")
            }
        }
    }

    /**
     * Places the view one full height below its position and animates translationY back to 0 over
     * 300 ms. Height is read at call time, so a view that has not been laid out yet has height 0
     * and appears without moving.
     */
    private fun View.slideUp() {
        translationY = height.toFloat() // Start below the view
        visibility = View.VISIBLE
        ObjectAnimator.ofFloat(this, "translationY", height.toFloat(), 0f).apply {
            duration = 300L
            start()
        }
    }

    private var rotatedBitmap: Bitmap? = null // Store the rotated bitmap
    /**
     * Takes the crop view's current cropped image, applies one rotation or flip through a Matrix,
     * and shows the result in the same view. For a 400 x 300 crop, "right" rotates by 90 degrees
     * and createBitmap returns a 300 x 400 bitmap, since the output takes the bounds of the mapped
     * rectangle. Returns null when the view has no cropped image, which sets the caller's
     * rotatedBitmap to null.
     */
    private fun transformImageView(imageView: CropImageView, transformation: String, animationDuration: Long = 500): Bitmap? {
        val croppedBitmap = imageView.getCroppedImage() ?: return null

        val matrix = Matrix()
        // lowercase makes the names case-insensitive; an unknown name is logged and the cropped
        // image is returned untouched.
        when (transformation.lowercase()) {
            "left" -> matrix.postRotate(-90f)
            "right" -> matrix.postRotate(90f)
            "mirror" -> matrix.postScale(-1f, 1f)
            "flip" -> matrix.postScale(1f, -1f)
            else -> {
                Log.d("TransformImageView", "Unknown transformation: $transformation")
                return croppedBitmap
            }
        }

        // Generate the new transformed bitmap
        val transformedBitmap = Bitmap.createBitmap(
            croppedBitmap, 0, 0, croppedBitmap.width, croppedBitmap.height, matrix, true
        )


        imageView.setImageBitmap(transformedBitmap)

        return transformedBitmap // Return the transformed bitmap for further use
    }

 /**
  * Moves currentIndex one step and shows that entry without changing the list. With three entries
  * at index 2, undo gives 1 and redo returns to 2; a further redo at the last index, or an undo at
  * 0, does nothing.
  */
 private fun undoRedo(undo:Boolean){
        if(undo){
            if (currentIndex > 0) {
                currentIndex--
                binding.mainImage.setImageBitmap(undoRedoList[currentIndex])
                
            }
        }else{
            if (currentIndex < undoRedoList.size - 1) {
                currentIndex++
                binding.mainImage.setImageBitmap(undoRedoList[currentIndex])
                
            }
        }
    }

    @SuppressLint("WrongThread")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
       binding = ActivityCorpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing lets content extend under the system bars, so the root view is
        // padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The coroutine runs on the main thread; only the decode moves to the IO dispatcher.
        lifecycleScope.launch {
            val intentUri = intent.getStringExtra("CropUri")
            if (!intentUri.isNullOrEmpty()) {
                val uri = Uri.parse(intentUri)
                val bitmap = withContext(Dispatchers.IO) {
                    try {
                        // ImageDecoder exists from API 28; older versions fall back to
                        // MediaStore.Images.Media.getBitmap.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val source = ImageDecoder.createSource(contentResolver, uri)
                            // Requests a mutable bitmap in ordinary memory rather than a hardware
                            // bitmap, whose pixels cannot be changed or read directly.
                            ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                                decoder.isMutableRequired = true
                                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                            }
                        } else {
                            MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                // If there is no "CropUri" extra or decoding fails, the list stays empty and no
                // listeners are set, so none of the handlers that index undoRedoList can run; a
                // failed decode is told to the user and the screen closes.
                if (bitmap != null) {

                    // Save Original image to undoRedoList
                    undoRedoList.add(bitmap)
                    binding.mainImage.setImageBitmap(bitmap)
                    // Show the latest image
                    if (undoRedoList.isNotEmpty()) {
                        binding.mainImage.setImageBitmap(undoRedoList.last())
                    }

                    // Puts the crop view into a known state: guidelines on touch, no fixed ratio,
                    // centre drag enabled, a full crop window and no rotation.
                    binding.CropImageView.guidelines = CropImageView.Guidelines.ON_TOUCH
                    binding.CropImageView.setAspectRatio(1, 1)
                    binding.CropImageView.clearAspectRatio()
                    binding.CropImageView.setCenterMoveEnabled(true)
                    binding.CropImageView.resetCropRect()
                    binding.CropImageView.rotateImage(0) // Reset rotation
                    setOnClickListeners()
                } else {
                    Toast.makeText(this@CorpActivity, resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }


    }
}
