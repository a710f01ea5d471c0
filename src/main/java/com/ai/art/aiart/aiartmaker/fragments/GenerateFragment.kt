/*
 * Hosts the text-to-image screen: the user types, picks at random or dictates a prompt, chooses an
 * aspect ratio and a style, and taps generate. The generate click checks remote flags,
 * subscription state, network and remaining attempts, then either sends the prompt straight away,
 * runs it after a rewarded ad, or opens the subscription screen. generateImage filters banned
 * words, builds a request from the saved config and asks the shared StabilityViewModel to run it.
 * A single collector on the view model's response flow then decodes the returned image, stores it
 * in the shared ImageEnhancer holder and opens the result activity. Size and style choices are
 * written back to the base config, so the next request picks them up.
 */
package com.ai.art.aiart.aiartmaker.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.activities.IEAdvanceSettingActivity
import com.ai.art.aiart.aiartmaker.activities.IEExploreActivity
import com.ai.art.aiart.aiartmaker.activities.IEImageResultActivity
import com.ai.art.aiart.aiartmaker.activities.IESubscriptionActivity
import com.ai.art.aiart.aiartmaker.ads.showLoadedNativeAd
import com.ai.art.aiart.aiartmaker.adapters.ImageSizeAdapter
import com.ai.art.aiart.aiartmaker.adapters.ImageStyleAdapter
import com.ai.art.aiart.aiartmaker.databinding.FragmentGenerateBinding
import com.ai.art.aiart.aiartmaker.dialogs.ProgressDialog
import com.ai.art.aiart.aiartmaker.dialogs.RegenerateDialog
import com.ai.art.aiart.aiartmaker.dialogs.WarningProhibitedWordDialog
import com.ai.art.aiart.aiartmaker.models.ImageSizesModel
import com.ai.art.aiart.aiartmaker.models.ImageStylesModel
import com.ai.art.aiart.aiartmaker.models.StabilityIMageRequestModel
import com.ai.art.aiart.aiartmaker.models.TextPrompt
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityImageStates
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.new_admob_ads.RewardedAdClass
import com.ai.art.aiart.aiartmaker.new_admob_ads.loadAndShowRewardedAd
import com.ai.art.aiart.aiartmaker.utils.bannedWords
import com.ai.art.aiart.aiartmaker.utils.getBitmapFromDrawableRes
import com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.beGone
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable
import unnamed.toast

@AndroidEntryPoint(Fragment::class)
class GenerateFragment : Hilt_GenerateFragment() {
    private lateinit var binding: FragmentGenerateBinding
    /**
     * Scoped to the host activity, so the image response flow and list data outlive this
     * fragment's view.
     */
    private val viewModel: StabilityViewModel by activityViewModels()

    @Inject
    lateinit var adapterImageSize: ImageSizeAdapter

    @Inject
    lateinit var adapterImageStyle: ImageStyleAdapter

    /**
     * Every generate path checks that this equals "en"; nothing in this class reassigns it.
     */
    private var inputCode = "en"
    var progressDialog: ProgressDialog? = null
    /**
     * Captured on each generate click and sent with the result activity as "PromptText" once the
     * image arrives.
     */
    var inputText : String =""
    /**
     * Assigned in init, because activity result launchers have to be registered while the fragment
     * is being constructed, not later in its lifecycle.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Sends one prompt to the view model, unless a banned word stops it or the saved config is
     * incomplete.
     */
    private fun generateImage(textPrompt: String) {

        // The scan runs only when the remote flag disallows banned words.
        if (!MeditoRemoteConfig.allowBannedWords) {

            for (word in bannedWords) {
                // The word is escaped so regex symbols in it are matched literally, and \b
                // requires whole-word matches: with "gun", "A GUN here" matches but "gunfire" does
                // not.
                val regex = Regex("\\b${Regex.escape(word)}\\b", RegexOption.IGNORE_CASE)
                if (regex.containsMatchIn(textPrompt)) {
                    // On a match, the dialog closes, a blurred placeholder becomes the shared
                    // bitmap, and the result screen opens with "bannedWord" set, so no request is
                    // sent.
                    progressDialog?.dismiss {
                        ImageEnhancer.instance?.imageBitmap?.value = getBitmapFromDrawableRes(
                            requireActivity(), R.drawable.blur_image
                        )
                        startActivity(
                            Intent(
                                activity,
                                IEImageResultActivity::class.java
                            ).putExtra("bannedWord", true)
                        )
                    }
                    return
                }
            }

        }
        // One prompt with weight 1. The preset, sampler, image count and safety flag are fixed
        // here, while the other settings come from the saved config.
        val prompt = TextPrompt(text = textPrompt, weight = 1)
        val config = activity?.getBaseConfig()
        val selectedAIModel = config?.selectedAIModel
        val selectedCfcScale = config?.selectedCfcScale
        val selectedAspectRatioHeight = config?.selectedAspectRatioHeight
        val selectedAspectRatioWidth = config?.selectedAspectRatioWidth
        val selectedStylePreset = "FAST_BLUE"
        val selectedImageSteps = config?.selectedImageSteps
        val selectedStyle = config?.selectedStyle
        val selectedSampler = "K_DPM_2_ANCESTRAL"
        val selectedNumberOfImages = 1
        val safetyValue = true


        // If any config value is null, for example because the fragment has no activity and the
        // config is null, no request is built and only a toast is shown.
        val requestModel = if (selectedAIModel != null && selectedCfcScale != null && selectedAspectRatioHeight != null && selectedAspectRatioWidth != null && selectedImageSteps != null && selectedStyle != null) {
            StabilityIMageRequestModel(
                selectedCfcScale,
                selectedAIModel,
                selectedStylePreset,
                selectedAspectRatioHeight,
                selectedAspectRatioWidth,
                selectedSampler,
                selectedNumberOfImages,
                selectedImageSteps,
                selectedStyle,
                listOf(prompt),
                safetyValue
            )
        } else {
            null
        }
        //generation block
        if (requestModel != null){
            progressDialog?.show()
            viewModel.generateTextToImage(requestModel)
            // Makes sure the response collector is running. Later calls return at once because the
            // flag is already set.
            getStabilityImagesData()
        }else{
            context?.toast(getString(R.string.something_went_wrong))
        }

    }




    /**
     * The speech result writes the first recognised phrase into the prompt field.
     */
    init {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Get the recognized speech results
                val spokenText = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                // The first entry of EXTRA_RESULTS is the recogniser's best match.
                binding.etInput.setText(spokenText?.get(0).toString())

            }
        }

    }

    /**
     * Set once the collector starts. The coroutine runs in the fragment's lifecycleScope, so one
     * collector serves every later generation until the fragment is destroyed.
     */
    private var isFlowCollected = false  // track if flow is collected once

    /**
     * Opens the system speech recogniser with free-form English and a prompt string; the result
     * comes back through resultLauncher.
     */
    private fun getMicInput() {
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            "en"
        )
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.speech_prompt)
        )
        resultLauncher.launch(speechIntent)
    }
    /**
     * Picks any stored prompt uniformly. With 5 prompts, the index is drawn from 0..4. An empty
     * list gives the "no prompt available" string instead.
     */
    private fun getRandomPrompt(): String {
        val promptItems = ImageEnhancer.instance?.promptsData

        return if (promptItems!!.isNotEmpty()) {
            val randomIndex = promptItems.indices.random()
            val randomItem = promptItems[randomIndex]
            randomItem.text
        } else {
            getContext()?.getString(R.string.no_prompt_available)!!
        }
    }
    /**
     * Starts collecting viewModel.imagesResponseList only the first time it is called. Success and
     * Failure close the progress dialog, and all other states are ignored.
     */
    private fun getStabilityImagesData() {


        if (!isFlowCollected) {

            lifecycleScope.launch {

                viewModel.imagesResponseList.collect { flow ->
                    when (flow) {

                        is StabilityImageStates.Success -> {

                            val imageData = flow.data

                            // The dialog closes before decoding, so it is gone even if the decode
                            // step yields no bitmap.
                            progressDialog?.dismiss(0L)

                            // If the bytes are not a decodable image,
                            // decodeByteArray returns null and that null is stored as the shared
                            // bitmap.
                            val decodedBytes: ByteArray = Base64.decode(imageData.base64, Base64.DEFAULT)
                            val finalBitmap = BitmapFactory.decodeByteArray(
                                decodedBytes,
                                0,
                                decodedBytes.size
                            )

                            // The bitmap is stored before the result activity starts, so it is
                            // already in the shared holder when that screen opens.
                            ImageEnhancer.instance?.imageBitmap?.value = finalBitmap

                            startActivity(
                                Intent(
                                    activity,
                                    IEImageResultActivity::class.java
                                ).putExtra("PromptText", inputText)
                            )


                            // Each successful image uses one attempt. For example, 3 becomes 2,
                            // and at 0 the generate click sends the user to subscription instead.
                            context?.getBaseConfig()?.apply {
                                imageAtempt = this.imageAtempt - 1
                            }

                        }

                        is StabilityImageStates.Failure -> {

                            Toast.makeText(
                                activity,
                                resources.getString(R.string.something_went_wrong_please_try_again),
                                Toast.LENGTH_LONG
                            ).show()
                            progressDialog?.dismiss(0L)
                        }

                        else -> {}
                    }
                }
            }
            isFlowCollected = true
        }
    }
    /**
     * Wires the prompt helpers, generate, settings and explore buttons. All decisions about
     * whether and how to generate live in the generate listener.
     */
    private fun handleClicks() {


        binding.ivSuggestions.setOnClickListener {
            binding.etInput.setText(getRandomPrompt())
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("pre_generated_prompts")

        }
        binding.ivClear.setOnClickListener {
            binding.etInput.setText("")

        }

        binding.ivMic.setOnClickListener {
            getMicInput()
        }

        // The branches are tried in order: the remote allow flag, the ads-only subscriber
        // redirect, network and non-empty text, then ad availability combined with feature
        // subscription and remaining attempts.
        binding.clGenerate.setOnClickListener {

            MeditoRemoteConfig.logFirebaseAnalyticsEvent("Generate_image_button_Click")
            inputText = binding.etInput.text.toString()
            // When the remote flag allows generation, the prompt is sent at once and the click
            // ends here, before the network, empty-text and attempt checks below.
            if (MeditoRemoteConfig.allowGenerateImage){

                if(inputCode == "en"){
                    progressDialog?.show()
                    generateImage(inputText)

                }

                return@setOnClickListener
            }else{

                // A user with the ads subscription but without the features subscription is sent
                // to the subscription screen.
                if(context?.getBaseConfig()?.isAdsSubscribed == true && context?.getBaseConfig()?.isFeaturesSubscribed == false) {
                    startActivity(Intent(context, IESubscriptionActivity::class.java))
                    return@setOnClickListener
                }
            }

            if (context != null && isNetworkAvailable(requireContext())) {

                if (inputText.trim().isNotEmpty() && context != null && isNetworkAvailable(requireContext())) {

                    // When ads can be requested, feature subscribers generate directly. Other
                    // users either go to subscription, if rewarded generation is switched off
                    // remotely, or watch a rewarded ad while attempts remain.
                    if (ImageEnhancer.canRequestAd) {
                        if (context?.getBaseConfig()?.isFeaturesSubscribed == true) {
                            if (inputCode == "en") {
                                progressDialog?.show()
                                generateImage(inputText)
                            }
                            return@setOnClickListener
                        } else if (context?.getBaseConfig()?.isFeaturesSubscribed == false && !MeditoRemoteConfig.rewardedGenerateHome) {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    IESubscriptionActivity::class.java
                                )
                            )
                            return@setOnClickListener
                        }
                        // With attempts left, RegenerateDialog's callback loads a rewarded ad, and
                        // only the EARNED state triggers generation. Any other ad result does
                        // nothing.
                        if (context?.getBaseConfig()?.imageAtempt!! > 0) {
                            RegenerateDialog(requireActivity()) {
                                if (activity != null) {
                                    requireActivity().loadAndShowRewardedAd(
                                        context = requireContext(),
                                        adUnit = requireContext().getString(R.string.aiArt_rewarded_genrate_iamge),
                                        adResult = { result ->
                                            when (result) {
                                                RewardedAdClass.Companion.STATES.EARNED -> {
                                                    if (inputCode == "en") {
                                                        progressDialog?.show()
                                                        generateImage(inputText)
                                                    }
                                                }

                                                else -> {}
                                            }
                                        }
                                    )
                                }
                            }

                        } else {
                            // No attempts are left, so the subscription screen opens with
                            // "freeTrielEnded" set and a toast is shown.
                            MeditoRemoteConfig.logFirebaseAnalyticsEvent("Generate_Screen_free_trial_ended_purchaseView")
                            // Redirect to subscription if no retries are left
                            startActivity(
                                Intent(
                                    context,
                                    IESubscriptionActivity::class.java
                                ).putExtra("freeTrielEnded", true)
                            )
                            context?.toast("Your free trial ended.")
                        }
                    } else {
                        // When ads cannot be requested, generation depends only on the attempt
                        // count, with no ad shown.
                        if (context?.getBaseConfig()?.imageAtempt!! > 0) {
                            if (inputCode == "en") {
                                progressDialog?.show()
                                generateImage(inputText)
                            }
                        } else {
                            // Redirect to subscription if no retries are left
                            startActivity(
                                Intent(
                                    context,
                                    IESubscriptionActivity::class.java
                                )
                            )
                            context?.toast("Your free trial ended.")
                        }
                    }
                } else {
                    context?.toast(getString(R.string.enter_text_))
                }
            } else {
                context?.toast(getString(R.string.please_check_your_internet_connection))
            }

        }

        binding.ivSetting.setOnClickListener {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("generate_screen_advanced_setting_button")
            startActivity(Intent(context, IEAdvanceSettingActivity::class.java))
        }

        binding.tvViewMore.setOnClickListener {
            startActivity(Intent(context, IEExploreActivity::class.java))
        }
    }

    /**
     * When the remote flag is on, the fragment observes the shared native ad. A loaded ad is
     * inflated into the container, and null hides the container.
     */
    private fun handleNativeAd() {
        if (MeditoRemoteConfig.aiNativeHome) {
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            ImageEnhancer.instance?.nativeMain?.observe(viewLifecycleOwner, { data ->
                if (data != null) {
                    binding.flAdNative.background = null
                    binding.flAdNative.beVisible()

                    showLoadedNativeAd(
                        requireActivity(),
                        binding.flAdNative,
                        R.layout.native_ad_02,
                        data
                    )

                } else {
                    binding.flAdNative.beGone()
                }


            })

        } else {
            binding.flAdNative.beGone()
        }

    }

    /**
     * Fills the prompt with a random suggestion, creates the progress dialog from the host
     * activity, and sets up both option lists.
     */
    private fun initViews() {
        binding.etInput.setText(getRandomPrompt())
        // Stays null when there is no activity, and every later use is null-safe.
        progressDialog = activity?.let { ProgressDialog(it) }
        setupImagesSizesAdapter()
        setupImagesStylesAdapter()
    }

    /**
     * Loads the size options, marks the one that matches the saved aspect ratio, and saves the
     * user's new choice back to the config.
     */
    private fun setupImagesSizesAdapter() {
        binding.rvImageSizes.layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvImageSizes.adapter = adapterImageSize

        if (getActivity() != null) {
            viewModel.getImagesSizesData(requireActivity())
        }

        // Holds the latest list from the observer, so the tap callback changes the same objects
        // the adapter shows.
        var imageSizes = ArrayList<ImageSizesModel>()

        activity?.let {
            // This observer is tied to the view, so a recreated view replaces it rather than
            // adding another to the same LiveData.
            viewModel.imagesData.observe(viewLifecycleOwner) { list ->
                imageSizes = list
                // An item is selected only when both its height and width equal the saved values.
                // For example, with 1024 by 1024 saved, only the entry with that exact height and
                // width is marked.
                list.map { item ->
                    item.isSelected = (
                            item.height == it.getBaseConfig().selectedAspectRatioHeight && item.width == it.getBaseConfig().selectedAspectRatioWidth
                            )
                }

                adapterImageSize.updateData(list)

            }
        }

        // The tapped entry becomes the only selected one, the adapter is refreshed, and its height
        // and width are saved for the next request.
        adapterImageSize.onSizeChanged { position ->
            imageSizes.map { item ->
                if (item.name == imageSizes[position].name) {
                    imageSizes[position].isSelected = true
                } else {
                    item.isSelected = false
                }
            }
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("generate_image_aspect_ratio")
            adapterImageSize.updateData(imageSizes)

            context?.getBaseConfig()?.selectedAspectRatioHeight =
                imageSizes[position].height

            context?.getBaseConfig()?.selectedAspectRatioWidth =
                imageSizes[position].width

        }



        // Taps on premium sizes open the subscription screen instead of changing the selection.
        adapterImageSize.onPremiumActivity {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("generate_image_aspect_ratio")
            startActivity(Intent(requireActivity(), IESubscriptionActivity::class.java))
        }

    }

    /**
     * Styles load the same way as sizes, but no initial selection is computed here; the adapter
     * shows the list as it arrives.
     */
    private fun setupImagesStylesAdapter() {
        binding.rvImageStyles.adapter = adapterImageStyle


        if (getActivity() != null) {
            viewModel.getImagesStyleData(requireActivity())
        }

        // Replaced on every emission, so position indexes in the tap callback refer to the list
        // currently shown.
        var imageStyles = ArrayList<ImageStylesModel>()

        activity?.let {
            viewModel.imagesStylesData.observe(viewLifecycleOwner) { list ->
                imageStyles = list
                adapterImageStyle.updateData(list)



            }
        }

        // The tapped style is marked selected, the others cleared, and it is saved to the config
        // so the next request uses it.
        adapterImageStyle.onStyleChanged { position ->
            imageStyles.forEachIndexed { index, item -> item.isSelected = index == position }
            adapterImageStyle.updateData(imageStyles)
            context?.getBaseConfig()?.selectedStyle = imageStyles[position].style
        }

        adapterImageStyle.onPremiumActivity {

           context?.startActivity(Intent(context, IESubscriptionActivity::class.java))

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container and kept in binding, which every other method reads.
        binding = FragmentGenerateBinding.inflate(layoutInflater)


        return binding.root

    }

    /**
     * The setup order matters: the native ad decision comes first, then the views and adapters,
     * then the click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WarningProhibitedWordDialog(requireActivity())

        // The native ad area is shown only when the user has no ads subscription, a network is
        // available and ads may be requested; otherwise it stays hidden.
        if (!requireActivity().getBaseConfig().isAdsSubscribed && isNetworkAvailable(
                requireActivity()
            ) && ImageEnhancer.canRequestAd
        ) {
            handleNativeAd()
        } else {
            binding.flAdNative.beGone()
        }

        initViews()

        // Keep nested scrolling inside the lists until the touch is released
        binding.rvImageSizes.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // On ACTION_UP the parent may intercept again, so vertical scrolling of the page
            // resumes after the finger lifts.
            when (event.action) {
                android.view.MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            // The event still goes to the list itself, so it keeps its own scrolling and taps.
            v.onTouchEvent(event)
        }
        binding.rvImageStyles.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                android.view.MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            v.onTouchEvent(event)
        }


        // Logged once per view creation, before the click handlers are attached.
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("Generate_image_screen_view")
        handleClicks()

    }
}
