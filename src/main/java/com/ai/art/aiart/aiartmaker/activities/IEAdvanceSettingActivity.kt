/*
 * Lets the user adjust image-generation settings: a negative prompt, an aspect ratio (height and
 * width), a model id and a slider value. All of them are read from baseConfig when the screen
 * opens and written back only when the save button is tapped. onCreate sets up insets and decides
 * whether to show a banner, then runs initViews, handleClicks and setupImagesSizesAdapter in that
 * order. The height, width and selectedModel fields hold the pending choice between loading and
 * saving. The size picker's click callback overwrites height and width.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.adapters.ImageSizeAdapter
import com.ai.art.aiart.aiartmaker.ads.BannerState
import com.ai.art.aiart.aiartmaker.ads.showBannerAdmob
import com.ai.art.aiart.aiartmaker.databinding.ActivityIeadvanceSettingBinding
import com.ai.art.aiart.aiartmaker.models.ImageSizesModel
import com.ai.art.aiart.aiartmaker.models.StabilityEngine
import com.ai.art.aiart.aiartmaker.network.stability_api_states.StabilityEngineStates
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.baseConfig
import unnamed.beGone
import unnamed.beVisible
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener

@AndroidEntryPoint(AppCompatActivity::class)
class IEAdvanceSettingActivity : Hilt_IEAdvanceSettingActivity() {
    /**
     * Holds the saved prompt read in initViews. It is used only to decide whether to prefill
     * etInput.
     */
    private var negativePrompt: String = ""
    private val viewModel: StabilityViewModel by viewModels()



    private lateinit var binding: ActivityIeadvanceSettingBinding
    /**
     * Pending aspect ratio. It is seeded from baseConfig in initViews, replaced when a size item
     * is clicked, and persisted only by the save button.
     */
    var height: Int = 0
    var width: Int = 0
    var selectedModel : String = ""
    internal var modelsData = ArrayList<StabilityEngine>()
    /**
     * Filled only with engine ids that pass the check below. Entries are appended on every Success
     * emission and never cleared here.
     */
    internal val listSpinnerItems = ArrayList<String>()

    @Inject
    lateinit var adapterImageSize: ImageSizeAdapter



    private fun getStabilityEngineListData() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed, and it
        // reacts to every emitted state.
        lifecycleScope.launch {
            viewModel.engineList.collect { states ->
                when (states) {
                    is StabilityEngineStates.Loading -> Log.d("TAG", "initViews: loading")
                    is StabilityEngineStates.Success -> {
                        // Each Success replaces modelsData with a fresh copy of the emitted data.
                        modelsData = ArrayList(states.data)
                        Log.d("TAG", "initViews: success "+modelsData.size)
                        modelsData.forEach {
                            Log.d("TAG", "getStabilityEngineListData: $it")
                            // Only the SDXL 1.0 engine is offered
                            if(it.id == "stable-diffusion-xl-1024-v1-0"){
                                listSpinnerItems.add(it.id)
                            }
                        }
                    }

                    is StabilityEngineStates.Failure -> Log.d("TAG", "initViews: Failure")
                    else -> Log.d("TAG", "initViews: Empty")
                }
            }
        }
    }

    private fun handleClicks() {
        binding.ivBack.setSafeOnClickListener {
            onBackPressed()
        }
        // The prompt field starts disabled. The edit button enables it and hides itself, so it can
        // be used only once per visit to the screen.
        binding.btnEditPrompt.setOnClickListener {
            binding.etInput.isEnabled  = true
           it.visibility  =  View.GONE
        }
      binding.   pro.setOnClickListener {
            startActivity(Intent(this, IESubscriptionActivity :: class.java))
        }
        // This is the only place settings are written. Leaving with the back arrow discards every
        // change made on this screen.
        binding.cSaveSettingBtn.setOnClickListener {
                baseConfig.negativePrompts =binding.etInput.text.toString()
            baseConfig.selectedAspectRatioHeight = height
            baseConfig.selectedAspectRatioWidth = width
            baseConfig.selectedAIModel = selectedModel
            // The slider's progress is stored as the selected CFG scale and restored from it in
            // initViews.
            baseConfig.selectedCfcScale = binding.slider.progress
            onBackPressed()
        }

    }

    private fun initViews() {

        val isFeaturesSubscribed = baseConfig.isFeaturesSubscribed
        // Subscribers never see the pro entry point.
        if (isFeaturesSubscribed){
           binding.pro.beGone()
        }
        // First asks the view model to load engines, then starts collecting the resulting states.
        viewModel.getStabilityEngineListData()
        getStabilityEngineListData()
        height = baseConfig.selectedAspectRatioHeight
        width = baseConfig.selectedAspectRatioWidth
        selectedModel = baseConfig.selectedAIModel
        binding.slider.progress = baseConfig.selectedCfcScale
        binding.etInput.isEnabled = false

        negativePrompt = baseConfig.negativePrompts
        // A blank or whitespace-only saved prompt leaves etInput with whatever text the layout
        // gives it.
        if (negativePrompt.trim().isNotEmpty()) {
            binding.etInput.setText(negativePrompt)
        }

    }
    private fun setupImagesSizesAdapter() {
        binding.rvImageSizes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.rvImageSizes.adapter = adapterImageSize
        viewModel.getImagesSizesData(this)
       // Shared by the observer and the click callback below. The callback always works on the
       // list most recently delivered by the observer, which is the same list the adapter was
       // given.
       var list : ArrayList<ImageSizesModel> = ArrayList()
        viewModel.imagesData.observe(this, Observer {
            list  = it
            it.forEach {
              // Selects the entry whose size matches the saved one. With a saved 1024×1024, only
              // the item with height 1024 and width 1024 is marked. If nothing matches, no item is
              // selected.
              it.isSelected = it.height == baseConfig.selectedAspectRatioHeight && it.width == baseConfig.selectedAspectRatioWidth

            }
            adapterImageSize.updateData(it)
        })
        // Receives the clicked index. For example, clicking index 2 selects item 2 and clears
        // every item whose name differs from item 2's name. Items at other indices that share that
        // name keep their current flag.
        adapterImageSize.onSizeChanged {
            for ((i, item) in list.withIndex()) {
                if(item.name == list[it].name){
                    list[it].isSelected = true
                }else{
                    list[i].isSelected = false
                }
            }
            adapterImageSize.updateData(list)
            // Only updates the pending values. baseConfig changes on save.
            height = list[it].height
            width = list[it].width
        }

        adapterImageSize.onPremiumActivity {
            startActivity(Intent(this, IESubscriptionActivity :: class.java))
        }
    }

    /**
     * Back just finishes the activity. The back arrow and the save button both route through here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIeadvanceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Fires each time onCreate runs, including when the activity is recreated.
        MeditoRemoteConfig.logFirebaseAnalyticsEvent("advanced_setting_screen_view")


        // The banner is requested only when the network is available, the user is not subscribed,
        // ImageEnhancer.canRequestAd is true and the remote flag is on. Every other branch hides
        // both the banner layout and the divider line.
        if (isNetworkAvailable()) {
            if (!baseConfig.isFeaturesSubscribed) {
                if (ImageEnhancer.canRequestAd) {
                    if (MeditoRemoteConfig.aiBannerAspectRatioSetting) {
                        showBannerAdmob(
                            binding.bannerAdView.bannerContainer,
                            this@IEAdvanceSettingActivity,
                            getString(R.string.aiArt_banner_aspect_ratio_setting)
                        ) {
                            when (it) {
                                // On a successful load the shimmer placeholder is swapped for the
                                // real banner container. Any other state hides the whole banner
                                // area.
                                BannerState.LOADED -> {
                                    Log.d("chksplashdeb", "startSplash 2 ")

                                    binding.lineView.beVisible()
                                    binding.bannerAdViewLyt.beVisible()
                                    binding.bannerAdView.flShimemr.beGone()
                                    binding.bannerAdView.bannerContainer.beVisible()
                                }

                                else -> {
                                    Log.d("chksplashdeb", "startSplash 3 ")
                                    binding.bannerAdViewLyt.beGone()
                                    binding.lineView.beGone()
                                }
                            }
                        }
                    } else {
                        Log.d("chksplashdeb", "startSplash 4 ")

                        binding.bannerAdViewLyt.beGone()
                        binding.lineView.beGone()
                    }
                } else {
                    binding.bannerAdViewLyt.beGone()
                    binding.lineView.beGone()
                }
            } else {
                binding.bannerAdViewLyt.beGone()
                binding.lineView.beGone()
            }
        } else  {
            binding.bannerAdViewLyt.beGone()
            binding.lineView.beGone()
        }
        // initViews must run before handleClicks so that height, width and selectedModel are
        // seeded before save can write them.
        initViews()
        handleClicks()
        setupImagesSizesAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so that the navigation bar state holds after returning from
        // another screen.
        hideNavigationBar(false)
    }
}
