/*
 * Connects the screens to StabilityDataRepo and exposes results in four ways. Generated-image
 * states arrive as a non-replaying SharedFlow and the engine list as a StateFlow. The size, style
 * and art lists are LiveData, and the image-editing operations answer through callbacks. Each
 * request is a coroutine in viewModelScope, so work still running is cancelled when the ViewModel
 * is cleared. Background removal is the one operation done here rather than in the repository: the
 * file is decoded on the IO dispatcher and then cut by the segmenter.
 */
package com.ai.art.aiart.aiartmaker.view_model

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.art.aiart.aiartmaker.backgroundRemover.BackgroundRemover
import com.ai.art.aiart.aiartmaker.models.AllAiArtsModel
import com.ai.art.aiart.aiartmaker.models.ImageSizesModel
import com.ai.art.aiart.aiartmaker.models.ImageStylesModel
import com.ai.art.aiart.aiartmaker.models.StabilityIMageRequestModel
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityEngineStates
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityImageStates
import com.ai.art.aiart.aiartmaker.repo.StabilityDataRepo
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screens' access to StabilityDataRepo. Requests run in viewModelScope (main thread), so every
 * result and callback reaches the screens on the main thread.
 */
@HiltViewModel
class StabilityViewModel @Inject constructor(private val repository: StabilityDataRepo) : ViewModel() {

    // No replay: each Success opens the result screen and uses an attempt, so a new collector must
    // not receive an old result.
    private val _imagesResponseList = MutableSharedFlow<StabilityImageStates>(extraBufferCapacity = 1)
    /**
     * Read-only view handed to the screens; only this ViewModel emits.
     */
    val imagesResponseList: SharedFlow<StabilityImageStates> = _imagesResponseList

    /**
     * Starts at Empty and keeps the latest state, so a new collector gets the current engine list
     * at once, unlike imagesResponseList.
     */
    private val _engineList = MutableStateFlow<StabilityEngineStates>(StabilityEngineStates.Empty)
    /**
     * Read-only view of _engineList.
     */
    val engineList: StateFlow<StabilityEngineStates> = _engineList

    val imagesData = MutableLiveData<ArrayList<ImageSizesModel>>()
    val imagesStylesData = MutableLiveData<ArrayList<ImageStylesModel>>()
    val allArtsData = MutableLiveData<ArrayList<AllAiArtsModel>>()

    fun generateTextToImage(model: StabilityIMageRequestModel) {
        viewModelScope.launch {
            // A SharedFlow with no subscribers drops emitted values, so states produced while no
            // screen is collecting are lost. With a subscriber, one value can wait in the extra
            // buffer before emit suspends.
            repository.generateTextToImage(model).collect { _imagesResponseList.emit(it) }
        }
    }

    fun getStabilityEngineListData() {
        viewModelScope.launch {
            // Each state replaces the previous one; StateFlow skips a value equal to the current
            // one.
            repository.fetchEngineListFromStability().collect { _engineList.value = it }
        }
    }

    fun getImagesSizesData(context: Context) {
        // Runs synchronously on the caller's thread. Setting a LiveData value must happen on the
        // main thread.
        imagesData.value = repository.imagesSizesData(context)
    }

    fun getImagesStyleData(context: Context) {
        imagesStylesData.value = repository.imagesStyle(context)
    }

    fun getAllArtsData(activity: Activity) {
        // The repository fills its allArtsData field in this call, so the field must be read only
        // afterwards; swapping these lines would publish the old list.
        repository.getAllArtsData(activity)
        allArtsData.value = repository.allArtsData
    }

    fun enhanceImage(imagePath: String, callback: (Bitmap?) -> Unit) {
        viewModelScope.launch { repository.enhanceImageWithServer(imagePath, callback) }
    }

    fun upscaleImage(
        imagePath: String,
        prompt: String,
        seed: Int,
        negativePrompt: String,
        outputFormat: String,
        creativity: Float,
        callback: (InputStream?) -> Unit
    ) {
        // Arguments are forwarded unchanged; the callback's InputStream is null when the
        // repository reports no result.
        viewModelScope.launch {
            repository.upscaleImage(imagePath, prompt, seed, negativePrompt, outputFormat, creativity, callback)
        }
    }

    fun recolorImage(
        imageUri: String,
        selectElement: String,
        prompt: String,
        gridSize: Int,
        seed: Int,
        negativePrompt: String,
        outputFormat: String,
        callback: (InputStream?) -> Unit
    ) {
        viewModelScope.launch {
            // Passes prompt before selectElement, which is the order of this call, not of this
            // method's parameters.
            repository.searchAndRecolorImage(
                imageUri, prompt, selectElement, gridSize, seed, negativePrompt, outputFormat, callback
            )
        }
    }

    fun sketchImage(imageFile: File, callback: (Bitmap?) -> Unit) {
        viewModelScope.launch { repository.imageToSketchWithServer(imageFile, callback) }
    }

    // The cut is made on the device by the given segmenter.
    fun removeImageBg(imagePath: String, segmenter: SubjectSegmenter, callback: (Bitmap?) -> Unit) {
        viewModelScope.launch {
            // Reading the file stays off the main thread. decodeFile returns null for a missing or
            // undecodable file, and the callback then receives null.
            val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(imagePath) }
            // Runs back on viewModelScope's main dispatcher, so aiCut and the callback execute on
            // the main thread.
            callback(bitmap?.let { BackgroundRemover.aiCut(it, segmenter) })
        }
    }
}
