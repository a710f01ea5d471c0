package com.ai.art.aiart.aiartmaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VideoEditing {



    private fun deleteFramesAndWebP(context: Context) {
        val framesFolder = File(context.cacheDir, "frames")
        val overlayedFrame = File(context.cacheDir, "animated_output.webp")


        // Delete the entire frames folder
        if (framesFolder.exists() && framesFolder.isDirectory) {
            // Children are deleted first because File.delete fails on a non-empty directory. A
            // nested subfolder would keep "frames" from being removed.
            framesFolder.listFiles()?.forEach { file ->
                Log.d("CacheCleanup", file.toString())
                file.delete()
            }
            framesFolder.delete()
        }

        // Delete the animated WebP file
        if (overlayedFrame.exists()) {
            overlayedFrame.delete()
        }

        Log.d("CacheCleanup", "Frames folder and animated_output.webp have been deleted")
    }

    private fun saveBitmapToCache(
        context: Context,
        bitmap: Bitmap,
        frameIndex: Int
    ): String {
        val cacheDir = context.cacheDir
        val frameDir = File(cacheDir, "removedFrames")

        if (!frameDir.exists()) {
            // mkdir creates one level only, which is enough since cacheDir already exists.
            frameDir.mkdir()
        }

        // Format frameIndex to ensure 3 digits with leading zeros
        val formattedIndex = String.format("%03d", frameIndex)

        // "%03d" keeps lexical order only up to 999. Index 1000 gives "overlayed_frame_1000",
        // which sorts before "overlayed_frame_999".
        val fileName = "overlayed_frame_$formattedIndex.png"
        val file = File(frameDir, fileName)

        // An existing frame with the same index is overwritten.
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()

        return file.absolutePath
    }
    fun processAndMerge(context: Context, foregroundFramesPath: String, backgroundFramesPath: String, outputFps: Int = 30, onCompletion: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val foregroundDir = File(context.cacheDir, foregroundFramesPath)
            val backgroundDir = File(context.cacheDir, backgroundFramesPath)

            // The early returns below still reach onCompletion, which runs when the coroutine
            // ends.
            if (!foregroundDir.exists() || !backgroundDir.exists()) {
                Log.e("FrameMerge", "Foreground or Background directory does not exist.")
                return@launch
            }

            // File sorting is by path string, so frame order relies on the zero-padded names from
            // saveBitmapToCache.
            val foregroundFiles = foregroundDir.listFiles { file -> file.name.startsWith("overlayed_frame") }?.sorted() ?: return@launch
            val backgroundFiles = backgroundDir.listFiles()?.sorted() ?: return@launch

            if (foregroundFiles.isEmpty() || backgroundFiles.isEmpty()) {
                Log.e("FrameMerge", "No valid frames found in foreground or background.")
                return@launch
            }

            // Integer division. At 30 fps this gives 33 ms, and an outputFps of 0 throws
            // ArithmeticException.
            val foregroundFrameDuration = 1000 / outputFps  // Frame duration in milliseconds (ms)

            val foregroundTotalTime = foregroundFiles.size.toFloat() / outputFps
            val backgroundTotalTime = backgroundFiles.size.toFloat() / outputFps

            val matchedBackgroundFiles = mutableListOf<File>()

            // Both durations divide by the same fps, so this compares frame counts. Each
            // foreground frame needs one background frame at the same index.
            if(foregroundTotalTime > backgroundTotalTime) {

                // Repeats the whole background list until it covers every foreground frame. For
                // example, 10 backgrounds and 25 foregrounds give 30 entries. This ends because
                // backgroundFiles was checked non-empty above.
                while (matchedBackgroundFiles.size < foregroundFiles.size ) {
                    matchedBackgroundFiles.addAll(backgroundFiles)
                }
                matchedBackgroundFiles.retainAll(matchedBackgroundFiles.take(foregroundFiles.size))
            }else{
                // Here the background count is at least the foreground count, so take() yields
                // exactly one background per foreground index.
                matchedBackgroundFiles.addAll(backgroundFiles.take(foregroundFiles.size))
            }

            for ((index, foregroundFrame) in foregroundFiles.withIndex()) {
                val backgroundFrame = matchedBackgroundFiles[index]

                val foregroundBitmap = BitmapFactory.decodeFile(foregroundFrame.absolutePath)
                val backgroundBitmap = BitmapFactory.decodeFile(backgroundFrame.absolutePath)

                Log.d("widthAndHeight",  "backgroundBitmap---->width---->${backgroundBitmap?.width},,,, height----->${backgroundBitmap?.height}" )

                Log.d("widthAndHeight",  "foregroundBitmap---->width---->${foregroundBitmap?.width},,,, height----->${foregroundBitmap?.height}" )

                if (foregroundBitmap != null && backgroundBitmap != null) {
                    // The background is stretched to the foreground's exact size, and its aspect
                    // ratio is not kept.
                    val scaledBackground = Bitmap.createScaledBitmap(backgroundBitmap, foregroundBitmap.width, foregroundBitmap.height, true)

                    val mergedBitmap = Bitmap.createBitmap(foregroundBitmap.width, foregroundBitmap.height, Bitmap.Config.ARGB_8888)
                    val canvas = android.graphics.Canvas(mergedBitmap)

                    // Background goes first so transparent foreground pixels let it show through.
                    canvas.drawBitmap(scaledBackground, 0f, 0f, null)
                    canvas.drawBitmap(foregroundBitmap, 0f, 0f, null)


                    try {
                        // Writes the merged result over the foreground frame itself, so a second
                        // run would merge onto already-merged frames.
                        FileOutputStream(foregroundFrame).use { out ->
                            mergedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        }
                        Log.d("FrameMerge", "Frame ${foregroundFrame.name} successfully merged.")
                    } catch (e: Exception) {
                        Log.e("FrameMerge", "Error saving merged frame ${foregroundFrame.name}: ${e.message}")
                    } finally {
                        // In finally, so the bitmaps are released even when writing fails.
                        foregroundBitmap.recycle()
                        backgroundBitmap.recycle()
                        scaledBackground.recycle()
                        mergedBitmap.recycle()
                    }

                } else {
                    Log.e("FrameMerge", "Failed to decode bitmaps for frame ${foregroundFrame.name}")
                }
            }
        }.invokeOnCompletion {
            // onCompletion runs on the main thread, after every frame has been attempted or an
            // early return found no frames to merge.
            CoroutineScope(Dispatchers.Main).launch {
                onCompletion()
            }
        }
    }

    fun processAndMergeImage(
        foregroundImageFile: File,
        backgroundFile: File,
        outputDir: File,
        batchSize: Int = 10,
        onCompletion: () -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Ensure the foreground image exists
            if (!foregroundImageFile.exists()) {
                Log.e("FrameMerge", "Foreground image does not exist.")
                return@launch
            }

            // Check if background is a directory or an image file
            val backgroundFiles = if (backgroundFile.isDirectory) {
                backgroundFile.listFiles()?.sorted() ?: emptyList()
            } else {
                listOf(backgroundFile) // Wrap single image file in a list
            }

            // batchSize must be positive, because chunked() below throws IllegalArgumentException
            // for 0 or less.
            if (backgroundFiles.isEmpty()) {
                Log.e("FrameMerge", "No valid background images found.")
                return@launch
            }

            // Decode the foreground image
            val foregroundBitmap = BitmapFactory.decodeFile(foregroundImageFile.absolutePath)
            if (foregroundBitmap == null) {
                Log.e("FrameMerge", "Failed to decode foreground image.")
                return@launch
            }

            // Create output directory if it doesn't exist
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            // Process background images in batches
            backgroundFiles.chunked(batchSize).forEachIndexed { batchIndex, batch ->
                batch.forEachIndexed { indexInBatch, backgroundFrame ->
                    val globalIndex = batchIndex * batchSize + indexInBatch + 1 // Ensuring correct order

                    // Decode the background image
                    val backgroundBitmap = BitmapFactory.decodeFile(backgroundFrame.absolutePath)
                    if (backgroundBitmap == null) {
                        Log.e("FrameMerge", "Failed to decode background image at index $indexInBatch.")
                        // Skips only this frame. Its globalIndex is not written, so output
                        // numbering has a gap.
                        return@forEachIndexed
                    }

                    // Resize background to match foreground dimensions
                    val scaledBackground = Bitmap.createScaledBitmap(
                        backgroundBitmap, foregroundBitmap.width, foregroundBitmap.height, true
                    )

                    // Create a new bitmap for merging
                    val mergedBitmap = Bitmap.createBitmap(
                        foregroundBitmap.width, foregroundBitmap.height, Bitmap.Config.ARGB_8888
                    )
                    val canvas = android.graphics.Canvas(mergedBitmap)

                    // Draw the background and foreground on the canvas
                    canvas.drawBitmap(scaledBackground, 0f, 0f, null)
                    canvas.drawBitmap(foregroundBitmap, 0f, 0f, null)

                    try {
                        // globalIndex is 1-based across batches. With batchSize 10, batch 2 and
                        // position 3 give 24, which becomes "marged_frame_024.png".
                        val outputFileName = "marged_frame_${String.format("%03d", globalIndex)}.png"
                        val outputFile = File(outputDir, outputFileName)

                        FileOutputStream(outputFile).use { out ->
                            mergedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        }
                        Log.d("FrameMerge", "Frame $globalIndex successfully merged.")
                    } catch (e: Exception) {
                        Log.e("FrameMerge", "Error saving merged frame $globalIndex: ${e.message}")
                    } finally {
                        backgroundBitmap.recycle()
                        scaledBackground.recycle()
                        mergedBitmap.recycle()
                    }
                }
            }

            // Recycled only after all batches, because every merged frame draws this foreground.
            foregroundBitmap.recycle()

            withContext(Dispatchers.Main) {
                onCompletion()
            }
        }
    }

    fun processImageFile(
        imageFile: File,
        videoDimensions: VideoDimensions,
        width: Int,
        height: Int,
        function: (File) -> Unit
    ) {

        // Runs on the calling thread, decoding and overwriting imageFile synchronously.
        Log.d("imageFile", "Processing image file: ${imageFile.name}")


        // A file that cannot be decoded leaves without rendering or calling function.
        val originalBitmap = BitmapFactory.decodeFile(imageFile.absolutePath) ?: return

        // Calculate the scale ratios to fit the image within width x height
        val widthRatio = width.toFloat() / originalBitmap.width
        val heightRatio = height.toFloat() / originalBitmap.height

        // Use the smallest ratio to ensure the image fits inside the target size while maintaining the aspect ratio
        val scaleRatio = minOf(widthRatio, heightRatio)

        // Fits the image inside width x height. For example, 1080x1920 into 720x720 gives ratios
        // 0.667 and 0.375. With 0.375 the image becomes 405x720, centred at left 157.5, top 0.
        val scaledWidth = (originalBitmap.width * scaleRatio).toInt()
        val scaledHeight = (originalBitmap.height * scaleRatio).toInt()

        // Scale the bitmap to the new dimensions while keeping the aspect ratio
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, true)

        // Create a transparent bitmap of width x height
        val transparentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(transparentBitmap)

        // Calculate position to center the scaled bitmap on the transparent canvas
        val left = (width - scaledWidth) / 2f
        val top = (height - scaledHeight) / 2f

        // Draw the original bitmap scaled on the transparent bitmap, with transparent background
        canvas.drawBitmap(scaledBitmap, left, top, null)

        val overLays = RenderOverLays(videoDimensions.id, videoDimensions.name, transparentBitmap, null,videoDimensions.translateX,videoDimensions.translateY,videoDimensions.rotation,videoDimensions.size,videoDimensions.scale)

        val bitmap = RenderOverLays.renderOverlay(overLays,width,height)


        // Overwrite the original image file with the rendered bitmap
        FileOutputStream(imageFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, out) // Use PNG for transparency
            out.flush()
        }

        // Recycle bitmaps to free memory
        originalBitmap.recycle()
        scaledBitmap.recycle()
        transparentBitmap.recycle()
        bitmap.recycle()

        Log.d("imageFile", "Finished processing image file: ${imageFile.name}")

        // Called with the same file, which now holds the rendered PNG, after all bitmaps are
        // recycled.
        function(imageFile)

    }

}
