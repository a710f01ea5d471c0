/*
 * Hosts three pages in a ViewPager2 bound to a TabLayout, and animates each tab's custom view
 * between a selected look (filled background, icon beside a visible full label) and an unselected
 * look (centered icon, hidden label). onCreate inflates the binding, applies system-bar insets,
 * registers on EventBus, decides whether to load an interstitial and a banner, installs a back
 * handler, and then runs initViews and handleClicks. The page-change callback writes the shared
 * selected_page, and the back handler reads it to choose between the exit dialog and a return to
 * the first page. A language-refresh event restarts the activity with its own intent.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.adapters.ViewPagerAdapter
import com.ai.art.aiart.aiartmaker.ads.BannerState
import com.ai.art.aiart.aiartmaker.ads.loadAdmobInterstitial
import com.ai.art.aiart.aiartmaker.ads.setInterstitialAdOnScreen
import com.ai.art.aiart.aiartmaker.ads.showBannerAdmob
import com.ai.art.aiart.aiartmaker.databinding.ActivityIemainBinding
import com.ai.art.aiart.aiartmaker.dialogs.ExitDialog
import com.ai.art.aiart.aiartmaker.models.PromptsData
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.Events
import com.ai.art.aiart.aiartmaker.utils.reduceDragSensitivity
import com.ai.art.aiart.aiartmaker.view_model.StabilityViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.*

@AndroidEntryPoint(BaseClass::class)
class IEMainActivity : Hilt_IEMainActivity() {
    // Assigned in onCreate before initViews and handleClicks run; any earlier access throws
    // because it is lateinit.
    private lateinit var binding: ActivityIemainBinding
    private val viewModel: StabilityViewModel by viewModels()

    // Indexed by tab position, so it needs an entry for each of the three tabs. tabIconsSel holds
    // the same drawables in the same order, so the icon resource is the same in both states and
    // only the background, label and icon constraints change.
    private val tabIconsUnsel = intArrayOf(
        R.drawable.ic_generate, R.drawable.ic_enhance, R.drawable.ic_settings
    )
    private val tabIconsSel = intArrayOf(
        R.drawable.ic_generate, R.drawable.ic_enhance, R.drawable.ic_settings
    )

    // Declared in the same order as the page positions, 0 to 2, that onPageSelected maps.
    enum class Page {
        GENERATEPAGE,
        ENHANCEPAGE,
        SETTINGPAGE
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this activity. It stays
         * null until the page callback first sets it; the back handler treats null like any page
         * other than GENERATEPAGE.
         */
        var selected_page: Page? = null
    }


    private fun animateConstraintLayout(
        constraintLayout: ConstraintLayout,
        set: ConstraintSet,
        duration: Long
    ) {
        val changeBounds = ChangeBounds()
        changeBounds.interpolator = FastOutSlowInInterpolator()
        changeBounds.duration = duration
        // The delayed transition must start before applyTo so that ChangeBounds records the old
        // bounds and animates to the new ones.
        TransitionManager.beginDelayedTransition(constraintLayout, changeBounds)
        set.applyTo(constraintLayout)
    }

    private fun handleClicks() {

        binding.pro.setOnClickListener {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("Mainscreen_probutton_clicked")
            startActivity(Intent(this, IESubscriptionActivity::class.java).putExtra("isFromHome", true)); }

        binding.ivSavedWork.setSafeOnClickListener {
            MeditoRemoteConfig.logFirebaseAnalyticsEvent("mainscreen_myWork_button")
            startActivity(Intent(this, IEMySavedWorkActivity::class.java))
        }
    }

    private fun initViews() {
        if (getBaseConfig().isFeaturesSubscribed || getBaseConfig().isFeaturesSubscribed)
            binding.pro.beGone()
        viewModel.getAllArtsData(this)
        // Parses art_prompts.json into PromptsData items and stores them on the shared
        // ImageEnhancer instance; when that instance is null, nothing is stored.
        ImageEnhancer.instance?.promptsData =
            readToObjectList("art_prompts.json", this, PromptsData::class.java) as ArrayList<PromptsData>
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position above 1 falls through to SETTINGPAGE.
                selected_page = when (position) {
                    0 -> Page.GENERATEPAGE
                    1 -> Page.ENHANCEPAGE
                    else -> Page.SETTINGPAGE
                }
            }
        })

        // Tab labels are cut to two characters, so "Generate" becomes "Ge..."; the full label is
        // written into the custom view by setTabText only when a tab is styled as selected.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> truncateText(getString(R.string.generate), 2)
                1 -> truncateText(getString(R.string.enhance), 2)
                else -> truncateText(getString(R.string.setting), 2)
            }
        }.attach()

        binding.viewPager.reduceDragSensitivity(4)

        // Custom views can be set only after attach(), because attach() creates the tabs; before
        // that, getTabAt returns null and the safe call would skip the tab.
        binding.tabs.getTabAt(0)?.setCustomView(R.layout.custom_tab_view)
        binding.tabs.getTabAt(1)?.setCustomView(R.layout.custom_tab_view)
        binding.tabs.getTabAt(2)?.setCustomView(R.layout.custom_tab_view)

        // Gives the initial styling to match page 0; the selection listener is added afterwards,
        // so these explicit calls are what style the first state.
        setSelectedConstraints(binding.tabs.getTabAt(0))
        setUnSelectedConstraints(binding.tabs.getTabAt(1))
        setUnSelectedConstraints(binding.tabs.getTabAt(2))

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedConstraints(tab)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedConstraints(tab)
            }
        })
        // The TabLayout's first child is the strip that holds the tab views, and clearing each
        // tab's tooltip stops a long press from showing the label.
        for (i in 0 until binding.tabs.tabCount) {
            val vgTab = (binding.tabs.getChildAt(0) as ViewGroup).getChildAt(i)
            ViewCompat.setTooltipText(vgTab, null)
        }

    }

    // Requires a non-null tab whose custom view contains parent_layout; tab!! and
    // childConstraintLayout!! throw otherwise. The label fades in over 1000 ms, while the icon's
    // constraints animate over 500 ms.
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val childConstraintLayout: ConstraintLayout? =
            tab?.customView?.findViewById(R.id.parent_layout)
        val icon: ImageView? = tab?.customView?.findViewById(R.id.custom_tab_img)
        val text: TextView? = tab?.customView?.findViewById(R.id.custom_tab_text)

        childConstraintLayout?.setBackgroundResource(R.drawable.ic_sel_tab_bg)
        text?.setTextColor(resources.getColor(R.color.white))
        if (text != null) {
            text.beVisible()
            setTabText(text, tab!!.position)
            val params = text.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = 0.6f // Character bias for right alignment
            text.requestLayout()

            // Add fade in animation
            text.alpha = 0f
            text.animate()
                .alpha(1f)
                .setDuration(1000)
                .start()
        }
        icon?.setImageResource(tabIconsSel[tab!!.position])


        // The clone copies every current constraint, and only the icon's two horizontal
        // connections are replaced, placing it between the parent's start and the label's start.
        val set = ConstraintSet()
        set.clone(childConstraintLayout!!)
        set.connect(
            R.id.custom_tab_img,
            ConstraintSet.END,
            R.id.custom_tab_text,
            ConstraintSet.START,
            0
        )
        set.connect(
            R.id.custom_tab_img,
            ConstraintSet.START,
            R.id.parent_layout,
            ConstraintSet.START,
            0
        )

        animateConstraintLayout(childConstraintLayout, set, 500)

    }

    // Unlike the mediator's labels, these are the full strings, chosen by the same position
    // mapping.
    private fun setTabText(text: TextView, position: Int) {
        text.text = when (position) {
            0 -> getString(R.string.generate)
            1 -> getString(R.string.enhance)
            else -> getString(R.string.setting)
        }

    }

    // Reverses setSelectedConstraints: the background is unselected, the label is hidden with bias
    // 0.55, and the icon is attached to both parent edges so it centers in the tab.
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val childConstraintLayout: ConstraintLayout? =
            tab?.customView?.findViewById(R.id.parent_layout)
        val icon: ImageView? = tab?.customView?.findViewById(R.id.custom_tab_img)
        val text: TextView? = tab?.customView?.findViewById(R.id.custom_tab_text)

        childConstraintLayout?.setBackgroundResource(R.drawable.ic_unsel_tab_bg)
        text?.apply {
            setTextColor(resources.getColor(R.color.app_color))
            beInvisible()
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = 0.55f // Character bias for right alignment
            this.requestLayout()
        }
        icon?.setImageResource(tabIconsUnsel[tab!!.position])
        icon?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // text!! throws if the custom view has no custom_tab_text.
            params.rightToLeft = text!!.id
            it.requestLayout()
        }
        val set = ConstraintSet()
        set.clone(childConstraintLayout!!)
        set.connect(
            R.id.custom_tab_img,
            ConstraintSet.START,
            R.id.parent_layout,
            ConstraintSet.START,
            0
        )
        set.connect(
            R.id.custom_tab_img,
            ConstraintSet.END,
            R.id.parent_layout,
            ConstraintSet.END,
            0
        )
        animateConstraintLayout(childConstraintLayout, set, 500)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIemainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()

        // Because edge-to-edge lets content draw behind the system bars, the root is padded by
        // their sizes. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Paired with unregister in onDestroy; registration lets refreshLanguageStrings receive
        // events while the activity exists.
        EventBus.getDefault().register(this)

        // Ads are requested only when the network is up, the user has no ad subscription and
        // ImageEnhancer allows requests; in every other case the banner area and its divider are
        // hidden.
        if (isNetworkAvailable() && !this.getBaseConfig().isAdsSubscribed && ImageEnhancer.canRequestAd) {
            loadAdmobInterstitial(getString(R.string.admob_interistitial_low))

            // The remote-config flag gates the banner. The callback reveals the container and
            // hides the shimmer only on LOADED, and any other state hides the whole banner area.
            if(MeditoRemoteConfig.aiBannerHome)
            showBannerAdmob(binding.bannerAdView.bannerContainer,
                this,
                getString(R.string.ad_mob_banner_id)
            ) {
                if(it == BannerState.LOADED)
                {
                    Log.d("chksplashdeb","startSplash 2 ")
                    binding.lineView.beVisible()
                    binding.bannerAdViewLyt.beVisible()
                    binding.bannerAdView.flShimemr.beGone()
                    binding.bannerAdView.bannerContainer.beVisible()
                }
                else
                {
                    Log.d("chksplashdeb","startSplash 3 ")
                    binding.bannerAdViewLyt.beGone()
                    binding.lineView.beGone()
                }
            }
            else
            {
                Log.d("chksplashdeb","startSplash 4 ")
                binding.bannerAdViewLyt.beGone()
                binding.lineView.beGone()
            }
        } else {
            binding.bannerAdViewLyt.beGone()
            binding.lineView.beGone()
        }

        // Enabled from creation, so it replaces the default back behavior. On the first page it
        // shows ExitDialog, whose callback closes every activity in the task; on any other page it
        // jumps to page 0 and restyles all three tabs.
        onBackPressedDispatcher.addCallback(this@IEMainActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.viewPager.currentItem == 0 && selected_page == Page.GENERATEPAGE) {
                    ExitDialog(this@IEMainActivity) {
                        finishAffinity()
                    }
                } else {
                    binding.viewPager.setCurrentItem(0)
                    selected_page = Page.GENERATEPAGE
                    setSelectedConstraints(binding.tabs.getTabAt(0))
                    setUnSelectedConstraints(binding.tabs.getTabAt(1))
                    setUnSelectedConstraints(binding.tabs.getTabAt(2))
                }
            }
        })
        // Runs after the back callback is registered and the binding exists; the tabs are styled
        // inside, so handleClicks can follow in either order.
        initViews()
        handleClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        hideNavigationBar(false)
        setInterstitialAdOnScreen(false)

    }

    // Delivered on the main thread. Finishing and then starting the same intent recreates the
    // activity, so every string is loaded again.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLanguageStrings(event: Events.RefreshLanguageStrings) {
        Log.d("refreshLanguageStrings", "RefreshLanguageStrings implemented ")
        finish()
        startActivity(intent)
    }

    // Strings no longer than maxLength are returned unchanged; longer ones keep maxLength
    // characters plus "...", so "Enhance" with 2 gives "En...", which is three characters longer
    // than maxLength.
    fun truncateText(text: String, maxLength: Int): String {
        return if (text.length > maxLength) {
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }

}
