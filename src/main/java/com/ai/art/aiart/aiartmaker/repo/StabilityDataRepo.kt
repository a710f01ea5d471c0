/*
 * Wraps a set of remote image services and some local catalog data behind one repository.
 * Text-to-image and the engine list return cold Flows that hand their collector to top-level
 * functions in this package. Every other network method builds a multipart form from a local file,
 * calls one Retrofit service from RetrofitClient and reports through a callback, passing null for
 * non-2xx replies and thrown exceptions. Upscaling submits the job, then polls by the returned id;
 * background removal, enhancement and sketching download the finished result from a path or id
 * found in the reply. The class also builds fixed size and style lists and loads prompt data into
 * allArtsData, which stays empty until getAllArtsData runs.
 */
package com.ai.art.aiart.aiartmaker.repo

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.models.AllAiArtsModel
import com.ai.art.aiart.aiartmaker.models.ImageSizesModel
import com.ai.art.aiart.aiartmaker.models.ImageStylesModel
import com.ai.art.aiart.aiartmaker.models.StabilityIMageRequestModel
import com.ai.art.aiart.aiartmaker.network.RetrofitClient
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityEngineStates
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityImageStates
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.readToObjectList

/**
 * Apart from TAG, the only state is allArtsData, so the network methods share nothing and can run
 * on separate coroutines. Because they suspend, each must be called from a coroutine.
 */
class StabilityDataRepo {


    /**
     * Only the upscale methods log under this tag; the other methods use their own literal tag.
     */
    private val TAG = "StabilityDataRepo"

    // The bodies are the top-level functions of the same names in this package (qualified so that
    // they do not resolve to these members).
    fun fetchEngineListFromStability(): Flow<StabilityEngineStates> = flow {
        // Passing the flow's collector (this) lets the top-level function emit states straight to
        // whoever collects the returned Flow. Nothing is requested until collection starts, and
        // each new collector runs the fetch again.
        com.ai.art.aiart.aiartmaker.repo.fetchEngineListFromStability(this)
    }


    /**
     * Building the flow does not suspend. The request starts only when the returned Flow is
     * collected, and it runs once per collector.
     */
    suspend fun generateTextToImage(model: StabilityIMageRequestModel): Flow<StabilityImageStates> =
        flow {
            com.ai.art.aiart.aiartmaker.repo.generateTextToImage(model, this)
        }

    /**
     * The result arrives through the callback, never as a return value. The callback gets null for
     * a non-2xx submit, an empty body or any exception. On success, control passes to
     * checkUpscaleResult, which delivers the final stream, so this call returns only after polling
     * ends.
     */
    suspend fun upscaleImage(
        imageFile: String, // Assuming it's a path to the image file
        prompt: String,
        seed: Int,
        negativePrompt: String,
        outputFormat: String,
        creativity: Float,
        callback: (InputStream?) -> Unit // Callback to return the result
    ) {
        try {
            Log.d(TAG, "upscaleImage: " + " image ans prompt \n" + imageFile + "  \n" + prompt + " ")
            val imagePart = MultipartBody.Part.createFormData(
                "image",
                File(imageFile).name,
                RequestBody.create("image/*".toMediaTypeOrNull(), File(imageFile))
            )
            // Every scalar travels as its own text form field, e.g. seed 42 becomes "42" and
            // creativity 0.35f becomes "0.35".
            val promptPart = MultipartBody.Part.createFormData("prompt", prompt)
            val seedPart = MultipartBody.Part.createFormData("seed", seed.toString())
            val negativePromptPart =
                MultipartBody.Part.createFormData("negative_prompt", negativePrompt)
            val creativityPart =
                MultipartBody.Part.createFormData("creativity", creativity.toString())
            val outputFormatPart = MultipartBody.Part.createFormData("output_format", outputFormat)

            // Arguments follow the service method's parameter order, which differs from the build
            // order above because creativity goes last.
            val response = RetrofitClient.retrofitUpscale.upscaleImage(
                imagePart, promptPart, seedPart, negativePromptPart, outputFormatPart, creativityPart
            )

            if (response.isSuccessful) {
                // The upscale runs asynchronously; poll for the result by its id
                val upscaleResponse = response.body()
                if (upscaleResponse != null) {
                    val id = upscaleResponse.id
                    // The id from the submit reply is the only link between the job and its
                    // result, and it is handed on together with the caller's callback.
                    checkUpscaleResult(id, callback)
                } else {
                    callback(null)
                }
            } else {
                Log.d(TAG, "Upscaling request failed with code: ${response.code()}")
                callback(null)
            }
        } catch (e: Exception) {
            Log.d(TAG, "Error: ${e.message}")
            callback(null)
        }
    }

    // Method to periodically check the upscale result
    private suspend fun checkUpscaleResult(id: String, callback: (InputStream?) -> Unit) {
        // Each pass waits 10 seconds before querying, and a 202 repeats the wait and the query
        // through a recursive call. For example, three 202 replies followed by a finished image
        // mean four waits, about 40 seconds in total.
        try {
            delay(10000)
            Log.d(TAG, "checkUpscaleResult: $id")
            // The result is looked up by the id returned from the submit call in upscaleImage.
            val response = RetrofitClient.retrofitUpscale.getUpscaleResult(id)
            if (response.isSuccessful) {
                if (response.code() == 202) {
                    // Image generation in progress, continue checking
                    Log.d(TAG, "checkUpscaleResult: ${response.body()?.string()}")
                    checkUpscaleResult(id, callback)
                } else if (response.code() == 400) {
                    // Error occurred during generation
                    Log.d(TAG, "checkUpscaleResult: Error code 400")
                } else {
                    // Image is ready, pass its stream to the callback
                    val imageBytes = response.body()?.byteStream()
                    // This logs the stream object's reference, not the image bytes, so the stream
                    // is still unread when it reaches the callback.
                    Log.d(TAG, "checkUpscaleResult: response.body()?.string() $imageBytes")
                    // The stream is passed on open; nothing in this method reads or closes it.
                    callback(imageBytes)
                }
            } else {
                // Handle error response
                Log.d(TAG, "Upscale result check failed with code: ${response.code()}")
                // A non-2xx reply to a poll stops the polling and reports null.
                callback(null)
            }
        } catch (e: Exception) {
            // Handle exception
            Log.d(TAG, "Error:123 ${e.message}")
            callback(null)
        }
    }


    /**
     * Unlike upscaling, this is a single request with no polling, and the reply body is the result
     * image itself. growMask and seed are sent as decimal text. The callback gets null for a
     * non-2xx reply, an absent 202 body or any exception.
     */
    suspend fun searchAndRecolorImage(
        imageFile: String,
        prompt: String,
        selectPrompt: String,
        growMask: Int,
        seed: Int,
        negativePrompt: String,
        outputFormat: String,
        callback: (InputStream?) -> Unit
    ) {
        try {
            val imagePart = MultipartBody.Part.createFormData(
                "image",
                File(imageFile).name,
                RequestBody.create("image/*".toMediaTypeOrNull(), File(imageFile))
            )
            val promptPart = MultipartBody.Part.createFormData("prompt", prompt)
            val selectPromptPart = MultipartBody.Part.createFormData("select_prompt", selectPrompt)
            val growMaskPart = MultipartBody.Part.createFormData("grow_mask", growMask.toString())
            val seedPart = MultipartBody.Part.createFormData("seed", seed.toString())
            val negativePromptPart =
                MultipartBody.Part.createFormData("negative_prompt", negativePrompt)
            val outputFormatPart = MultipartBody.Part.createFormData("output_format", outputFormat)

            // The parts are passed in the order the service interface declares. The form field
            // names above must match what the endpoint expects.
            val response = RetrofitClient.retrofitRecolor.searchAndRecolorImage(
                imagePart, promptPart, selectPromptPart, growMaskPart, seedPart,
                negativePromptPart, outputFormatPart
            )

            if (response.isSuccessful) {
                // A 202 and any other 2xx both hand over the body's byte stream. On this branch a
                // missing body gives an explicit null; on the other branch body?.byteStream() also
                // gives null.
                if (response.code() == 202) {
                    // Handle successful recoloring response
                    Log.d("fkjdkfjkf", "202: ${response.body() }")
                    val imageBytes = response.body()
                    if (imageBytes != null) {
                        val imageStream = imageBytes.byteStream()
                        Log.d("fkjdkfjkf", "imageStream: $imageStream")
                        // Here, pass the image bytes as InputStream to your callback
                        callback(imageStream)
                    } else {
                        callback(null)
                    }
                }
                else if (response.code() == 400) {
                    // Error occurred during generation
                    Log.d("fkjdkfjkf", "checkRecolorResult: Error code 400")
                }
                else {
                    // Handle successful recoloring response
                    val imageBytes = response.body()?.byteStream()
                    Log.d("fkjdkfjkf", "checkRecolorResult: response.body()?.string() $imageBytes")
                    callback(imageBytes)
                }
            } else {
                // Handle error response
                Log.d("fkjdkfjkf", "Recolor request failed with code: ${response.message()}")
                // errorBody().string() reads the error body once, only to put it in the log.
                Log.d("fkjdkfjkf", "Recolor request failed with code: ${response.errorBody()?.string()}")
                callback(null)
            }
        } catch (e: Exception) {
            Log.d("fkjdkfjkf", "Error: ${e.message}")
            callback(null)
        }
    }


    /**
     * The file is posted under the field "file". The reply carries result_url, a path that is
     * appended to a fixed host, downloaded and decoded before the callback gets the Bitmap. A
     * failed download or decode reaches the callback as null.
     */
    suspend fun removeImageBgWithServer(imageFile: String, callback: (Bitmap?) -> Unit) {

        try {
            val imagePart = MultipartBody.Part.createFormData(
                "file",
                File(imageFile).name,
                RequestBody.create("image/*".toMediaTypeOrNull(), File(imageFile))
            )

            // The service call takes only the file part.
            val response = RetrofitClient.retrofitRemoveImageBg.removeImageBg(
                imagePart,

            )

            if (response.isSuccessful) {
                if (response.code() == 202) {
                    // Handle successful background removal response
                    Log.d("fkjdkfjkf", "202: ${response.body() }")
                    val body=response.body()
                    if (body != null) {
                        // downloadImage runs on the IO dispatcher, so the network read does not
                        // run on the caller's dispatcher. Its null result for a failed download is
                        // passed on unchanged.
                        val bitmap = downloadImage("https://bg-service.example"+body.result_url)
                        callback(bitmap)
                    } else {
                        callback(null)
                    }
                }
                else if (response.code() == 400) {
                    // Error occurred during generation
                    Log.d("fkjdkfjkf", "checkRemoveImageBgResult: Error code 400")
                }
                else {
                    // Handle successful background removal response
                    val imgUrl="https://bg-service.example"+response.body()?.result_url
                    // If the body is null here, string concatenation puts the text "null" in place
                    // of the path, and the download of that URL is what decides the outcome.
                    val bitmap = downloadImage(imgUrl)
                    callback(bitmap)
                }
            } else {
                // Handle error response
                Log.d("fkjdkfjkf", "RemoveImageBg request failed with code: ${response.message()}")
                Log.d("fkjdkfjkf", "RemoveImageBg request failed with code: ${response.errorBody()?.string()}")
                callback(null)
            }
        } catch (e: Exception) {
            Log.d("fkjdkfjkf", "Error: ${e.message}")
            callback(null)
        }
    }


    /**
     * Opens a plain HTTP connection and decodes the stream with BitmapFactory. It returns null on
     * IOException, which HttpURLConnection throws for status codes of 400 and above, and
     * decodeStream also returns null for data it cannot decode. Other exceptions reach the
     * caller's catch block.
     */
    private suspend fun downloadImage(url: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val connection =
                    URL(url).openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // use closes the stream after decoding, and the decoded Bitmap (or null) becomes
                // the value of the try expression.
                input.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                // Log the error
                e.printStackTrace()
                null

            }
        }
    }


    suspend fun removeVideoBgWithServer(videoFile: String, callback: (File?) -> Unit) {
        try {
            val videoPart = MultipartBody.Part.createFormData(
                "file",
                File(videoFile).name,
                RequestBody.create("video/*".toMediaTypeOrNull(), File(videoFile))
            )

            val response = RetrofitClient.retrofitRemoveVideoBg.removeVideoBg(videoPart)

            if (response.isSuccessful) {
                if (response.code() == 202) {
                    // Handle successful background removal response
                    Log.d("fkjdkfjkf", "202: ${response.body()}")
                    val body = response.body()
                    if (body != null) {
                        // This local videoFile shadows the path parameter of the same name, which
                        // is not used after the part is built.
                        val videoFile = downloadVideo("https://bg-service.example" + body.result_url)
                        callback(videoFile)
                    } else {
                        callback(null)
                    }
                } else if (response.code() == 400) {
                    // Error occurred during generation
                    Log.d("fkjdkfjkf", "checkRemoveVideoBgResult: Error code 400")
                } else {
                    // Handle successful background removal response
                    val videoUrl = "https://bg-service.example" + response.body()?.result_url
                    val videoFile = downloadVideo(videoUrl)
                    callback(videoFile)
                }
            } else {
                // Handle error response
                Log.d("fkjdkfjkf", "RemoveVideoBg request failed with code: ${response.message()}")
                Log.d("fkjdkfjkf", "RemoveVideoBg request failed with code: ${response.errorBody()?.string()}")
                callback(null)
            }
        } catch (e: Exception) {
            Log.d("fkjdkfjkf", "Error: ${e.message}")
            callback(null)
        }
    }

    /**
     * The result goes to a new temp file in the default temp directory, named with the prefix
     * "video" and the suffix ".mp4". It is copied in 4096-byte chunks. The file is not deleted
     * here, so the callback's receiver owns it.
     */
    private suspend fun downloadVideo(url: String): File? {
        return withContext(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val inputStream: InputStream = connection.inputStream

                // Create a temporary file to store the video
                val tempFile = File.createTempFile("video", ".mp4")
                val outputStream = FileOutputStream(tempFile)

                // Copy data from input stream to output stream
                val buffer = ByteArray(4096)
                var bytesRead: Int
                // read returns -1 only at end of stream, and each write covers just the bytes
                // actually read. Both streams are closed even when a read or write fails.
                inputStream.use {
                    outputStream.use {
                        // also stores the count returned by read in bytesRead before the
                        // comparison, so the write length matches this chunk, e.g. a final read of
                        // 1000 bytes writes only 1000.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }

                // Return the temporary file
                tempFile
            } catch (e: IOException) {
                // Log the error
                e.printStackTrace()
                null
            }
        }
    }


    /**
     * The reply carries data.unique_id, and the result is fetched from a fixed folder by that id.
     * The "_brightened_out.png" name is tried first and "_brightened.png" second, e.g. id "abc"
     * tries abc_brightened_out.png and then abc_brightened.png. The numeric log tags mark the
     * branch taken: 10 for non-2xx, 4–6 for 202, 8 for 400, 9 for other 2xx and 11 for an
     * exception.
     */
    suspend fun enhanceImageWithServer(imageFile: String, callback: (Bitmap?) -> Unit) {
        try {
            val imageMultipart = MultipartBody.Part.createFormData(
                "image",
                File(imageFile).name,
                RequestBody.create("image/*".toMediaTypeOrNull(), File(imageFile))
            )
            Log.d("fkjdkfjkf", "1")

            // Failures here, or in building the part, go to the catch block, which reports null.
            val response = RetrofitClient.retrofitEnhance.enhanceImage(imageMultipart)
            Log.d("fkjdkfjkf", "2")

            if (!response.isSuccessful) {
                // Handle error response
                Log.d("fkjdkfjkf", "10")
                Log.d("fkjdkfjkf", "enhance request failed with code: ${response.message()}")
                Log.d(
                    "fkjdkfjkf", "enhance request failed with code: ${
                        response.errorBody()?.string()
                    }"
                )
                callback(null)
            }else if (response.isSuccessful){
                Log.d("fkjdkfjkf", "3")
                if (response.code()==202){
                    Log.d("fkjdkfjkf", "4")
                    Log.d("fkjdkfjkf", "202: ${response.body()}")
                    val body = response.body()
                    if (body == null) {
                        Log.d("fkjdkfjkf", "6")
                        callback(null)
                    }else{
                        Log.d("fkjdkfjkf", "5")
                        // A null data or unique_id ends up in the URL as the text "null" through
                        // string interpolation.
                        val id = body.data?.unique_id
                        var bitmap = downloadImage("https://photo-service.example/outputs1/${id}_brightened_out.png")
                        // The fallback name is tried only when the first download returns null,
                        // that is, when it hit an IOException or could not be decoded.
                        if (bitmap == null) {
                            bitmap = downloadImage("https://photo-service.example/outputs1/${id}_brightened.png")
                        }
                        callback(bitmap)
                    }

                }else if (response.code()==400){
                    // Error occurred during generation
                    Log.d("fkjdkfjkf", "8")
                    Log.d("fkjdkfjkf", "checkEnhanceResult: Error code 400")
                }
                else{
                    Log.d("fkjdkfjkf", "9")
                    val body = response.body()
                    val id = body?.data?.unique_id
                    var bitmap = downloadImage("https://photo-service.example/outputs1/${id}_brightened_out.png")
                    if (bitmap == null) {
                        bitmap = downloadImage("https://photo-service.example/outputs1/${id}_brightened.png")
                    }
                    callback(bitmap)

                }

            }




        } catch (e: Exception) {
            Log.d("fkjdkfjkf", "11")
            Log.d("fkjdkfjkf", "Error: ${e.message}")
            callback(null)
        }
    }


    /**
     * Unlike the other image methods, this one takes a File instead of a path. The file is posted
     * under "file", and the result is downloaded from a fixed folder using the name of the last
     * entry in the reply's data list.
     */
    suspend fun imageToSketchWithServer(imageFile: File, callback: (Bitmap?) -> Unit) {
        try {
            val imageMultipart = MultipartBody.Part.createFormData(
                "file",
                imageFile.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)
            )

            val response = RetrofitClient.retrofitServer.sketchImage(imageMultipart)

            if (!response.isSuccessful) {
                // Handle error response
                Log.d("fkjdkfjkf", "sketch request failed with code: ${response.message()}")
                Log.d(
                    "fkjdkfjkf", "sketch request failed with code: ${
                        response.errorBody()?.string()
                    }"
                )
                callback(null)
            }else if (response.isSuccessful){
                if (response.code()==202){
                    Log.d("fkjdkfjkf", "202: ${response.body()}")
                    val body = response.body()
                    if (body != null) {
                        // If data is null or empty, lastOrNull gives null and toString() turns it
                        // into "null", which then becomes part of the URL.
                        val bitmap = downloadImage("https://drawing-service.example/SKETCH_FOLDER/"+body.data?.lastOrNull()?.name.toString())
                        callback(bitmap)
                    } else {
                        callback(null)
                    }
                }else if (response.code()==400){
                    // Error occurred during generation
                    Log.d("fkjdkfjkf", "checkSketchResult: Error code 400")
                }
                else{

                    val body = response.body()
                    // A null body follows the same path, and the URL again ends with "null".
                    val bitmap = downloadImage("https://drawing-service.example/SKETCH_FOLDER/"+body?.data?.lastOrNull()?.name.toString())
                    callback(bitmap)
                }

            }
        } catch (e: Exception) {
            Log.d("fkjdkfjkf", "Error: ${e.message}")
            callback(null)
        }
    }

    /**
     * Stays empty until getAllArtsData runs, and each call replaces the whole list rather than
     * adding to it.
     */
    var allArtsData: ArrayList<AllAiArtsModel> = arrayListOf()

    fun getAllArtsData(context: Activity){
        // readToObjectList parses the named JSON into model objects. The unchecked cast throws
        // ClassCastException if the helper returns a List that is not an ArrayList.
        allArtsData = readToObjectList("all_arts_prompts.json", context, AllAiArtsModel::class.java) as ArrayList<AllAiArtsModel>
    }

    /**
     * Builds a new list on every call, holding seven presets of label, width and height that share
     * one drawable. Every side is a multiple of 64, e.g. 896 = 14 × 64, and each area is near one
     * megapixel, e.g. 1024×1024 = 1,048,576 and 640×1536 = 983,040. Some labels are rounded:
     * 896×1152 is exactly 7:9 but is labelled "3:4".
     */
    fun imagesSizesData(context: Context):ArrayList<ImageSizesModel>{

        val imageSizeList= arrayListOf<ImageSizesModel>()

        // One Drawable instance is loaded once and shared by all seven entries.
        val image=context.resources.getDrawable(R.drawable.display_size)

        imageSizeList.add(ImageSizesModel("1:1",1024,1024,image))
        imageSizeList.add(ImageSizesModel("1:2",640,1536,image))
        imageSizeList.add(ImageSizesModel("2:1",1536,640,image))
        imageSizeList.add(ImageSizesModel("3:4",896,1152,image))
        imageSizeList.add(ImageSizesModel("4:3",1152,896,image))
        imageSizeList.add(ImageSizesModel("9:16",768,1344,image))
        imageSizeList.add(ImageSizesModel("16:9",1344,768,image))

        return imageSizeList

    }

    /**
     * Returns 16 styles in a fixed order. Each pairs a localized display name and preview drawable
     * with a hyphenated key that does not depend on the locale, and list position follows the
     * order of the add calls.
     */
    fun imagesStyle(context: Context):ArrayList<ImageStylesModel>{

        val imageStylesList= arrayListOf<ImageStylesModel>()

        val neonPunkName=context.getString(R.string.neon_punk)
        val neonPunkDrawable=context.resources.getDrawable(R.drawable.neon_punk)
        // Most keys match their resource names, but "fantasy-art", "digital-art" and "3d-model"
        // come from the fantasy, digital and d_art resources, so a key cannot be derived from a
        // resource name.
        imageStylesList.add(ImageStylesModel(neonPunkName,"neon-punk",neonPunkDrawable))

        val lowPolyName=context.getString(R.string.low_poly)
        val lowPolyDrawable=context.resources.getDrawable(R.drawable.low_poly)
        imageStylesList.add(ImageStylesModel(lowPolyName,"low-poly",lowPolyDrawable))


        val animeName=context.getString(R.string.anime)
        val animeDrawable=context.resources.getDrawable(R.drawable.anime)
        imageStylesList.add(ImageStylesModel(animeName,"anime",animeDrawable))


        val origamiName=context.getString(R.string.origami)
        val origamiDrawable=context.resources.getDrawable(R.drawable.origami)
        imageStylesList.add(ImageStylesModel(origamiName,"origami",origamiDrawable))

        val fantasyName=context.getString(R.string.fantasy)
        val fantasyDrawable=context.resources.getDrawable(R.drawable.fantasy)
        imageStylesList.add(ImageStylesModel(fantasyName,"fantasy-art",fantasyDrawable))

        val analogFilmName=context.getString(R.string.analog_film)
        val analogFilmDrawable=context.resources.getDrawable(R.drawable.analog_film)
        imageStylesList.add(ImageStylesModel(analogFilmName,"analog-film",analogFilmDrawable))

        val modelingCompoundName=context.getString(R.string.modeling_compound)
        val modelingCompoundDrawable=context.resources.getDrawable(R.drawable.modeling_compound)
        imageStylesList.add(ImageStylesModel(modelingCompoundName,"modeling-compound",modelingCompoundDrawable))

        val pixelArtName=context.getString(R.string.pixel_art)
        val pixelArtDrawable=context.resources.getDrawable(R.drawable.pixel_art)
        imageStylesList.add(ImageStylesModel(pixelArtName,"pixel-art",pixelArtDrawable))

        val enhanceName=context.getString(R.string.enhance)
        val enhanceDrawable=context.resources.getDrawable(R.drawable.enhance)
        imageStylesList.add(ImageStylesModel(enhanceName,"enhance",enhanceDrawable))

        val lineArtName=context.getString(R.string.line_art)
        val lineArtDrawable=context.resources.getDrawable(R.drawable.line_art)
        imageStylesList.add(ImageStylesModel(lineArtName,"line-art",lineArtDrawable))

        val photographicName=context.getString(R.string.photographic)
        val photographicDrawable=context.resources.getDrawable(R.drawable.photographic)
        imageStylesList.add(ImageStylesModel(photographicName,"photographic",photographicDrawable))

        val digitalName=context.getString(R.string.digital)
        val digitalDrawable=context.resources.getDrawable(R.drawable.digital)
        imageStylesList.add(ImageStylesModel(digitalName,"digital-art",digitalDrawable))

        val cinematicName=context.getString(R.string.cinematic)
        val cinematicDrawable=context.resources.getDrawable(R.drawable.cinematic)
        imageStylesList.add(ImageStylesModel(cinematicName,"cinematic",cinematicDrawable))

        val threedArtName=context.getString(R.string.d_art)
        val threedArtDrawable=context.resources.getDrawable(R.drawable.threed_art)
        imageStylesList.add(ImageStylesModel(threedArtName,"3d-model",threedArtDrawable))

        val comicBookName=context.getString(R.string.comic_book)
        val comicBookDrawable=context.resources.getDrawable(R.drawable.comic_book)
        imageStylesList.add(ImageStylesModel(comicBookName,"comic-book",comicBookDrawable))

        val tileTextureName=context.getString(R.string.tile_texture)
        val tileTextureDrawable=context.resources.getDrawable(R.drawable.tile_texture)
        imageStylesList.add(ImageStylesModel(tileTextureName,"tile-texture",tileTextureDrawable))

        return imageStylesList
    }


}
