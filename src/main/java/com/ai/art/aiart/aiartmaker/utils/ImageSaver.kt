/*
 * Writes bitmaps as JPEG files into app-private folders under filesDir or into a public
 * Downloads/<app name> folder, and copies, lists, checks and deletes those files. When
 * isFeaturesSubscribed is false, the save paths first draw a scaled watermark onto a copy of the
 * bitmap. Most public methods do their file work in a new IO coroutine and report back through a
 * callback launched on the main dispatcher. Several of them funnel into save, which writes on
 * whatever thread calls it. The directory helpers create their folder on first use, so callers
 * never need to create it themselves.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.models.AllAiArtsModel

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.getBaseConfig

/**
 * Holds only the Context, which supplies filesDir, resources, strings and the content resolver; it
 * keeps no other state between calls.
 */
class ImageSaver(private val context: Context) {

    // function to add watermark to bitmap
    private fun addWatermarkToImage(inputImage: Bitmap): Bitmap {
        // The watermark is decoded afresh on every call and drawn at its native aspect ratio
        // below.
        val watermarkBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.water_mark)

        // Drawing into a new ARGB_8888 bitmap leaves the caller's bitmap untouched, whatever its
        // config or mutability.
        val canvasBitmap = Bitmap.createBitmap(
            inputImage.width,
            inputImage.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(canvasBitmap)
        canvas.drawBitmap(inputImage, 0f, 0f, null)

        // The watermark is sized to a tenth of the image width, with its height kept in
        // proportion, and is placed 16 pixels from the right and bottom edges. For a 1024x1024
        // image and a 200x80 watermark, this gives a width of 102 and a height of 40 (40.8
        // truncated), so left is 906, top is 968, and the destination Rect is (906, 968, 1008,
        // 1008).
        val scaleWidth = (inputImage.width * 0.1).toInt()
        val scaleHeight =
            (scaleWidth.toDouble() / watermarkBitmap.width * watermarkBitmap.height).toInt()
        val left = inputImage.width - scaleWidth - 16
        val top = inputImage.height - scaleHeight - 16
        canvas.drawBitmap(
            watermarkBitmap, null,
            Rect(left, top, left + scaleWidth, top + scaleHeight), null
        )
        return canvasBitmap
    }

    // function to get pixels from dp
    private fun dpToPixels(context: Context, dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 30 dp at density
        // 2.75 gives 82.5 + 0.5 = 83.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    // function that returns the internal directory for cropped images
    private fun getCropInternalDirectoryPath(): File {
        // Files in this folder are not picked up by getAllMediaImages, which only reads the
        // app-name folder.
        val file =
            File(context.filesDir, "CropImageData")
        if (!file.exists()) {
            file.mkdir()
        }
        return file
    }

    // function that returns the internal directory
    private fun getInternalDirectoryPath(): File {
        // This folder is the one that getAllMediaImages lists and that the internal save methods
        // write into. mkdir creates only the last level, which is enough because filesDir already
        // exists.
        val file =
            File(context.filesDir, context.getString(R.string.app_name))
        if (!file.exists()) {
            file.mkdir()
        }
        return file
    }

    private fun getResizedWaterMarkBitmap(): Bitmap {
        val watermark = ContextCompat.getDrawable(context, R.drawable.water_mark)?.toBitmap()
        // The target size is 30 dp square, converted to pixels for the current screen density.
        val newWidthPixels = dpToPixels(context, 30)
        val newHeightPixels = dpToPixels(context, 30)
        val scaleWidth = newWidthPixels.toFloat() / watermark?.width!!
        val scaleHeight = newHeightPixels.toFloat() / watermark?.height!!
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val resizedWatermark =
            Bitmap.createBitmap(
                newWidthPixels,
                newHeightPixels,
                Bitmap.Config.ARGB_8888
            )
        return resizedWatermark
    }

    private fun isImageFile(file: File): Boolean {
        // The match is by extension only, lowercased first, so "photo.JPG" counts as an image and
        // a file with no extension does not.
        val imageExtensions = arrayOf("jpg", "jpeg", "png", "gif")
        val fileExtension = file.extension.lowercase(Locale.ROOT)
        return fileExtension in imageExtensions
    }

    /**
     * Reports true when a file named after the model id already exists in the public download
     * folder. Spaces in the id become underscores, so "sunset art" maps to sunset_art.jpg. A null
     * id produces the literal name null.jpg, because Kotlin concatenates the null.
     */
    fun checkImageAlreadyExist(model: AllAiArtsModel, callBack: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val imagePath = getExternalDir()
            val imageName: String? = model.id?.replace(" ", "_") + ".jpg"
            val file = File(imagePath.path + File.separator + imageName)
            if (file.exists()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callBack(true)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    callBack(false)
                }
            }
        }
    }

    /**
     * The shared msg variable starts as the success text and is overwritten on a duplicate or an
     * IOException. invokeOnCompletion fires after the coroutine ends, including the early return,
     * so the callback always receives the final message on the main thread.
     */
    fun copyImageToExternalStorage(sourceFile: File, callBack: (String) -> Unit) {
        var msg = context.getString(R.string.image_saved)
        CoroutineScope(Dispatchers.IO).launch {
            val destinationDir = getExternalDir()
            val destinationFile = File(destinationDir, sourceFile.name)

            // An existing file of the same name is never overwritten; the copy is skipped and the
            // "already exists" text is reported instead.
            if (destinationFile.exists()) {
                msg = context.getString(R.string.file_already_exist)
                return@launch
            }

            try {
                FileInputStream(sourceFile).channel.use { `in` ->
                    FileOutputStream(destinationFile).channel.use { out ->
                        `in`.transferTo(0, `in`.size(), out)
                    }
                }
                // Scanning makes the new copy visible to the media store and gallery apps.
                MediaScannerConnection.scanFile(context, arrayOf(destinationFile.path), null, null)
            } catch (e: IOException) {
                e.printStackTrace()
                msg = context.getString(R.string.something_went_wrong)
            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                callBack.invoke(msg)
            }
        }
    }

    /**
     * Unlike copyImageToExternalStorage, this version resolves and creates the destination folder
     * on the calling thread before the coroutine starts. newFileName, when given, replaces the
     * source file's name as it stands, with no extension added.
     */
    fun copyImageToExternalStorageAndReturnFile(
        sourceFile: File,
        newFileName: String? = null,
        callBack: (String) -> Unit
    ) {
        var msg = context.getString(R.string.image_saved)
        val destinationDir = getExternalDir()
        val destinationFile = File(destinationDir, newFileName ?: sourceFile.name)
        CoroutineScope(Dispatchers.IO).launch {
            if (destinationFile.exists()) {
                msg = context.getString(R.string.file_already_exist)
                return@launch
            }
            try {
                FileInputStream(sourceFile).channel.use { `in` ->
                    FileOutputStream(destinationFile).channel.use { out ->
                        `in`.transferTo(0, `in`.size(), out)
                    }
                }
                MediaScannerConnection.scanFile(context, arrayOf(destinationFile.path), null, null)
            } catch (e: IOException) {
                e.printStackTrace()
                msg = context.getString(R.string.something_went_wrong)
            }
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                // The copy's path stands for success; a duplicate or a failed copy hands over the
                // message that says so instead.
                callBack.invoke(if (msg == context.getString(R.string.image_saved)) destinationFile.toString() else msg)
            }
        }

    }

    /**
     * The callback fires only when the file existed. It then receives a fresh listing of the
     * internal image folder, which is built inside the main-thread coroutine. Exceptions are
     * caught and dropped, and no callback is made in that case.
     */
    fun deleteFileFromInternalDirectory(
        file: File,
        callBack: (ArrayList<File>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (file.exists()) {
                    file.delete()
                    CoroutineScope(Dispatchers.Main).launch {
                        callBack.invoke(getAllMediaImages())
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Lists only regular files directly inside the app-name folder under filesDir whose extension
     * passes isImageFile. Subfolders are not descended into. An unreadable or absent folder yields
     * an empty list.
     */
    fun getAllMediaImages(): ArrayList<File> {
        val directory = getInternalDirectoryPath()
        val imageFilesList = arrayListOf<File>()
        if (directory.exists() && directory.isDirectory) {
            val files = directory.listFiles()

            if (files != null) {
                Log.d("imagesFilesList", "files---->" + files.size)
                for (file in files) {
                    if (file.isFile && isImageFile(file)) {
                        imageFilesList.add(file)
                    }

                }
                Log.d("imagesFilesList", "files---->" + imageFilesList.size)
            } else {
                Log.d("imagesFilesList", "No files found or unable to read directory.")
            }
        } else {
            Log.d("imagesFilesList", "Directory does not exist or is not a directory.")
        }

        return imageFilesList
    }


    /**
     * Builds the path Downloads/<app name> on shared storage. mkdirs creates any missing parent
     * folders too, so the returned folder exists unless creation failed.
     */
    fun getExternalDir(): File {
        val path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).toString() + File.separator + context.getResources().getString(R.string.app_name)

        val folder = File(path)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        Log.d("TAG", "getDir: $folder")
        return folder
    }

    /**
     * Finds media-store rows under the app's download folder and rebuilds each as a File from the
     * Downloads folder, the app name and the row's display name. A null cursor from the query
     * leaves the list empty.
     */
    fun getFilesFromAppFolder(context: Context): List<File> {
        val files = mutableListOf<File>()
        val appName = context.getString(R.string.app_name)
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns._ID
        )
        // On Android Q and later, the query matches rows whose RELATIVE_PATH is under
        // Download/<app name>/. Older versions have no RELATIVE_PATH, so there the file's full
        // DATA path must lie under that same folder.
        val selectionArgs: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf("Download/$appName/%")
        } else {
            arrayOf(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName).path + "/%")
        }
        val selection: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.FileColumns.RELATIVE_PATH + " LIKE ?"
        } else {
            MediaStore.Files.FileColumns.DATA + " LIKE ?"
        }
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val contentUri = Uri.withAppendedPath(
                    MediaStore.Files.getContentUri("external"),
                    id.toString()
                )
                // The path is reconstructed from the display name rather than read from the row. A
                // row found in a nested folder under the app folder would still be mapped directly
                // under Downloads/<app name>.
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "$appName/$name"
                )
                files.add(file)
            }
        }
        Log.d("FilesListSize", "Files found: ${files.size}")
        return files
    }

    /**
     * This is the inverse of checkImageAlreadyExist, using the same file naming. It passes null
     * when the file is already downloaded, and otherwise passes the File where the image should be
     * written.
     */
    fun getImageDownloadPath(model: AllAiArtsModel, callBack: (File?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val imagePath = getExternalDir()
            val imageName: String? = model.id?.replace(" ", "_") + ".jpg"
            val file = File(imagePath.path + File.separator + imageName)
            if (file.exists()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callBack(null)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    callBack(file)
                }
            }
        }

    }

    /**
     * Writes synchronously on the caller's thread, so every caller here invokes it from an IO
     * coroutine. The output is always JPEG at quality 100, whatever extension imageFile has. Both
     * the success path and the failure path post the callback to the main dispatcher.
     */
    fun save(bitmap: Bitmap, imageFile: File, callBack: (File?) -> Unit) {
        Log.d("TAG11111", "ImageSaver handleClicks: saving image")
        try {
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )
                outputStream.flush()
            }
            // The file is scanned only after the stream has been flushed and closed, so the media
            // store indexes the complete image.
            MediaScannerConnection.scanFile(context, arrayOf(imageFile.path), null, null)
            CoroutineScope(Dispatchers.Main).launch {
                callBack.invoke(imageFile)
            }
            Log.d("TAG11111", "ImageSaver handleClicks: image saved")
        } catch (e: Exception) {
            Log.e("TAG11111", "ImageSaver handleClicks: error saving image $e")
            e.printStackTrace()
            CoroutineScope(Dispatchers.Main).launch {
                callBack.invoke(null)
            }
        }
    }

    /**
     * A null or empty fileName falls back to a timestamped name: "cat" becomes cat.jpg, while null
     * becomes default_<millis>.jpg. A file with the same name in the directory is replaced, since
     * FileOutputStream truncates it.
     */
    fun saveBitmapToExternalDirectory(
        bitmap: Bitmap, directory: File,
        fileName: String? = null,
        callback: (File?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val imageFile = if (!fileName.isNullOrEmpty()) {
                File(directory, "$fileName.jpg")
            } else {
                File(directory, "default_${System.currentTimeMillis()}.jpg")
            }
            if (!context.getBaseConfig().isFeaturesSubscribed) {
                val waterMarkBitmap = addWatermarkToImage(bitmap)
                save(waterMarkBitmap, imageFile, callback)
            } else {
                save(bitmap, imageFile, callback)
            }
        }
    }

    /**
     * Each call gets a new name, AI_ART_<millis>.jpg. Two saves within the same millisecond would
     * share a name, and the second would replace the first.
     */
    fun saveBitmapToInternalDirectory(bitmap: Bitmap, callBack: (File?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val fileName = "AI_ART_" + System.currentTimeMillis() + ".jpg"
            val file = getInternalDirectoryPath()
            val imageFile = File(file, fileName)

            if (!context.getBaseConfig().isFeaturesSubscribed) {
                val waterMarkBitmap = addWatermarkToImage(bitmap)
                if (waterMarkBitmap != null) {
                    save(waterMarkBitmap, imageFile, callBack)
                }
            } else {
                save(bitmap, imageFile, callBack)
            }
        }
    }

    /**
     * A single fixed file name is reused, and any previous copy is deleted first, so each share
     * replaces the last one. The file sits in the folder that getAllMediaImages lists, and its
     * name ends in .jpg, so that listing includes it.
     */
    fun saveBitmapToInternalDirectoryAndShare(bitmap: Bitmap, callBack: (File?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val file = getInternalDirectoryPath()
            val imageFile = File(file, "AI_ART_temp.jpg" + ".jpg")

            if (imageFile.exists()) {
                imageFile.delete()
            }

            if (!context.getBaseConfig().isFeaturesSubscribed) {
                val waterMarkBitmap = addWatermarkToImage(bitmap)
                if (waterMarkBitmap != null) {
                    save(waterMarkBitmap, imageFile, callBack)
                }
            } else {
                save(bitmap, imageFile, callBack)
            }
        }
    }

    /**
     * Crops go to their own folder under one fixed name, replacing the previous crop. No watermark
     * is added. Because save always encodes JPEG, this .png file holds JPEG data.
     */
    fun saveCropBitmapToInternalDirectory(bitmap: Bitmap, callBack: (File?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val file = getCropInternalDirectoryPath()
            val imageFile = File(file, "init_image" + ".png")

            if (imageFile.exists()) {
                imageFile.delete()
            }

            save(bitmap, imageFile, callBack)

        }
    }

}
