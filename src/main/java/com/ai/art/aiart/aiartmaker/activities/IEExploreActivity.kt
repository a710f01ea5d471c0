/*
 * Displays a two-column staggered grid of art items from StabilityViewModel, with an optional
 * native ad. onCreate inflates the binding and applies system-bar padding. It then decides whether
 * the ad container is shown, requests the data, and wires the grid and click handlers. Every list
 * the view model's LiveData emits is copied into the injected adapter in full. Tapping an item
 * opens IEExploreImageDetailsActivity with that item under the "explore_images" extra.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.adapters.AllArtsWithAdsAdapter
import com.ai.art.aiart.aiartmaker.ads.loadAndShowNativeAd
import com.ai.art.aiart.aiartmaker.databinding.ActivityIeexploreBinding
import com.ai.art.aiart.aiartmaker.models.AllAiArtsModel
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.beGone
import unnamed.beVisible
import unnamed.getBaseConfig
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener

@AndroidEntryPoint(BaseClass::class)
class IEExploreActivity : Hilt_IEExploreActivity() {
    private lateinit var binding: ActivityIeexploreBinding
    /**
     * Activity-scoped view model, so it survives configuration changes while this activity lives.
     */
    private val viewModel by viewModels<StabilityViewModel>()
    /**
     * Holds the most recently observed list and is replaced wholesale on each emission.
     */
    private var exploreImagesData = ArrayList<AllAiArtsModel>()

    @Inject
    lateinit var exploreImagesAdapter: AllArtsWithAdsAdapter
    private fun handleClicks() {

        binding.ivBack.setSafeOnClickListener {
            onBackPressed()
        }
        exploreImagesAdapter.onCategorySelect {
            startActivity(
                Intent(this, IEExploreImageDetailsActivity::class.java).putExtra(
                    "explore_images",
                    it
                )
            )
        }
    }

    private fun initViews() {
        // The pro badge is hidden only for feature subscribers; otherwise it keeps its layout
        // visibility.
        if (getBaseConfig().isFeaturesSubscribed) binding.pro.beGone()
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        binding.recyclerView.adapter = exploreImagesAdapter
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.allArtsData.observe(this) {
            exploreImagesData = it
            setUpAdapter(exploreImagesData)
        }
    }

    private fun setUpAdapter(exploreImagesData: ArrayList<AllAiArtsModel>) {
        // The list is widened to ArrayList<Any> because the adapter takes mixed item types; only
        // art items are added here.
        val adsDataList = ArrayList<Any>()
        adsDataList.addAll(exploreImagesData)

        // The cache size tracks the item count so every item view stays cached; with 30 items, 30
        // views are kept.
        binding.recyclerView.setItemViewCacheSize(adsDataList.size)
        exploreImagesAdapter.updateData(this, adsDataList)
        exploreImagesAdapter.notifyDataSetChanged()
    }

    /**
     * Closes the screen directly with finish() instead of calling the superclass.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIeexploreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing, the root view is padded by the system-bar insets so content
        // is not hidden under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The native ad is shown only when online, not subscribed to ad removal and allowed by consent
        if (isNetworkAvailable() && !getBaseConfig().isAdsSubscribed && ImageEnhancer.canRequestAd) {
            // A remote config flag decides if the explore ad appears; every path that does not
            // load it hides the container.
            if (MeditoRemoteConfig.aiNativeExplore) {
                binding.flAdNative.beVisible()

                binding.flAdNative.background = null
                loadAndShowNativeAd(
                    binding.flAdNative,
                    R.layout.native_ad_01,
                    getString(R.string.admob_native_explore_arts)
                )
            } else {
                binding.flAdNative.beGone()
            }
        } else {
            binding.flAdNative.beGone()
        }
        // This must run after the binding exists, since initViews and handleClicks use it.
        // LiveData delivers its latest value once the observer attaches.
        viewModel.getAllArtsData(this)
        initViews()
        handleClicks()
    }
}
