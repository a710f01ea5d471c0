/*
 * Runs the onboarding pager and, when it ends, sends the user on. initViews picks one of two pager
 * adapters based on network, subscription, a remote-config flag and ImageEnhancer.canRequestAd. It
 * then builds one indicator dot per page and registers a page-change callback, which redraws the
 * dots, swaps the background and shows or hides the button and ad views. fragmentDestination is
 * shared state: the click handlers advance it, and each page selection resets it to the shown
 * page. On the last page the continue button checks the media permission and, if granted, marks
 * onboarding done and opens the next activity.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.adapters.OB4FragmentPagerAdapter
import com.ai.art.aiart.aiartmaker.adapters.OB5FragmentPagerAdapter
import com.ai.art.aiart.aiartmaker.databinding.ActivityIeonBoardingBinding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_READ_MEDIA_IMAGES
import com.ai.art.aiart.aiartmaker.utils.PERMISSION_WRITE_STORAGE
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.baseConfig
import unnamed.beGone
import unnamed.beInvisible
import unnamed.beVisible
import unnamed.hasPermission
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener
import unnamed.toast

class IEOnBoardingActivity : BaseClass() {
    private lateinit var binding: ActivityIeonBoardingBinding
    /**
     * Rewritten on every onPageScrolled call by comparing the new fractional position with
     * lastScrollPosition.
     */
    var isSwipeRight = false
    var lastScrollPosition: Float = 0f
    /**
     * Starts at 1, but onPageSelected overwrites it with the selected page, so after any selection
     * it equals the visible page index.
     */
    private var fragmentDestination = 1

    private fun goToNextScreen() {
        // Set before either startActivity call, so the flag is stored whichever screen follows.
        this.baseConfig.isOnBoardingDone = true
        // Subscribed users go straight to IEMainActivity; everyone else goes to RemoveAdsActivity;
        // both intents carry isComingFromSplash = true.
        if (baseConfig.isAdsSubscribed()) {
            startActivity(
                Intent(
                    this,
                    IEMainActivity::class.java
                ).putExtra("isComingFromSplash", true)
            )
        } else {
            startActivity(
                Intent(
                    this,
                    RemoveAdsActivity::class.java
                ).putExtra("isComingFromSplash", true)
            )
        }
        // Finishing removes onboarding from the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    private fun handleClicks() {

        binding.cBtn.setSafeOnClickListener {
            // fragmentDestination counts from 0 like the pager position, so the button advances
            // until the last page; a tap made on the last page reaches the permission check.
            if (fragmentDestination < (binding.viewPager.adapter?.itemCount ?: 0) - 1) {
                // With 4 pages the limit is 3: on page 2 the value becomes 3 and the pager moves
                // there, and the next tap takes the permission branch.
                fragmentDestination++
                binding.viewPager.setCurrentItem(fragmentDestination)
            } else {
                // Permission ids differ between Android 13+ and older versions
                if (isTiramisuPlus()) {
                    // READ_MEDIA_IMAGES is used on Android 13 and later, WRITE_EXTERNAL_STORAGE
                    // below it; without the granted permission the user stays on onboarding and
                    // only sees a toast.
                    if (hasPermission(PERMISSION_READ_MEDIA_IMAGES)) {
                        goToNextScreen()
                    } else {
                        toast(getString(R.string.permission_not_granted))
                    }
                } else {
                    if (hasPermission(PERMISSION_WRITE_STORAGE)) {
                        goToNextScreen()
                    } else {
                        toast(getString(R.string.permission_not_granted))
                    }
                }
            }
        }
        // Moves forward one page from fragmentDestination, without the last-page check the
        // continue button makes.
        binding.imvCloseFullNative.setOnClickListener {
            fragmentDestination++
            binding.viewPager.setCurrentItem(fragmentDestination)
        }
    }

    private fun initViews() {
        // All four conditions must hold for the ad layout; if any fails, OB4FragmentPagerAdapter
        // is used, and the page-change code treats a page count of 5 as the ad layout.
        if (isNetworkAvailable() && !baseConfig.isAdsSubscribed() && MeditoRemoteConfig.aiNativeOnBoardFullScreen && ImageEnhancer.canRequestAd) {
            binding.viewPager.adapter = OB5FragmentPagerAdapter(this)
        } else {
            binding.viewPager.adapter = OB4FragmentPagerAdapter(this)
        }

        // Must follow the adapter assignment because the dot count is read from the adapter; with
        // no adapter it would be 0 and no dots would be added.
        setupIndicatorDots()

        // Keeps one neighbouring page on each side created while the current page is shown.
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun setupIndicatorDots() {


        // Read once here; the callback below closes over this count and the dots array, so a later
        // adapter change would not resize them.
        val numPages = binding.viewPager.adapter?.itemCount ?: 0
        val dots = arrayOfNulls<ImageView>(numPages)

        for (i in 0 until numPages) {
            dots[i] = ImageView(this)
            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (i == 0) R.drawable.indicator_dot_selected else R.drawable.indicator_dot_unselected
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are in pixels, not dp, so the spacing changes with screen density.
            params.setMargins(8, 0, 8, 0)
            binding.indicatorLayout.addView(dots[i], params)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every dot is redrawn, so exactly one dot, the one at the selected position, uses
                // the selected drawable.
                for (i in 0 until numPages) {
                    dots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@IEOnBoardingActivity,
                            if (i == position) R.drawable.indicator_dot_selected else R.drawable.indicator_dot_unselected
                        )
                    )
                }
                // Pages 0, 1 and 3 use drawables, page 4 uses the plain app colour, and page 2
                // depends on the layout.
                when (position) {
                    1 -> {
                        binding.root.setBackgroundResource(R.drawable.ob_background2)
                    }

                    0 -> {
                        binding.root.setBackgroundResource(R.drawable.ob_background1)
                    }

                    2 -> {
                        // For example, 5 pages at position 2 gives the app colour, while 4 pages
                        // at position 2 gives ob_background1.
                        if (numPages == 5) {
                            binding.root.setBackgroundColor(
                                resources.getColor(
                                    R.color.app_bg_color,
                                    theme
                                )
                            )
                        } else {
                            binding.root.setBackgroundResource(R.drawable.ob_background1)
                        }
                    }

                    3 -> {
                        binding.root.setBackgroundResource(R.drawable.ob_background1)
                    }

                    4 -> {
                        binding.root.setBackgroundColor(
                            resources.getColor(
                                R.color.app_bg_color,
                                theme
                            )
                        )
                    }
                }
                // In the 5-page layout every page shows the continue button and indicator and
                // hides the close icon; only the native ad frame varies.
                if (numPages == 5) {
                    if (position + 1 == numPages) {
                        binding.cBtn.beVisible()
                        binding.imvCloseFullNative.beGone()
                        binding.flAdNative.beVisible()
                        binding.indicatorLayout.beVisible()
                    } else if (position == 0) {
                        binding.cBtn.beVisible()
                        binding.imvCloseFullNative.beGone()
                        binding.flAdNative.beVisible()
                        binding.indicatorLayout.beVisible()
                    } else if (position == 2) {
                        binding.cBtn.beVisible()
                        binding.imvCloseFullNative.beGone()
                        binding.indicatorLayout.beVisible()
                        // Invisible rather than gone, so the ad frame keeps its space and the
                        // layout does not shift on page 2.
                        binding.flAdNative.beInvisible()
                    } else {
                        binding.cBtn.beVisible()
                        binding.flAdNative.beVisible()
                        binding.imvCloseFullNative.beGone()
                        binding.indicatorLayout.beVisible()
                    }
                } else {
                    // In the 4-page layout only the last page and page 1 change visibility; on
                    // page 0 and any other page, the views keep whatever state they had before.
                    if (position + 1 == numPages) {
                        binding.cBtn.beVisible()
                        binding.imvCloseFullNative.beGone()
                    } else if (position == 0) {

                    } else if (position == 1) {
                        binding.cBtn.beVisible()
                        binding.imvCloseFullNative.beGone()
                    }
                }


                // Syncing here makes the continue button count from the page the user swiped to,
                // not only from taps.
                fragmentDestination = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The fractional scroll position, e.g. page 1 scrolled 0.3 gives 1.3; a rise over
                // the previous value sets isSwipeRight.
                val scrollPosition = position + positionOffset
                isSwipeRight = scrollPosition > lastScrollPosition
                lastScrollPosition = scrollPosition
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIeonBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets, because edge-to-edge drawing otherwise
        // places content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // initViews is launched on the main dispatcher rather than called directly, and
        // handleClicks runs without waiting for it; the continue handler reads itemCount at tap
        // time, so it sees the adapter once one is set.
        CoroutineScope(Dispatchers.Main).launch {
            initViews()
        }
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so it is applied again each time the user returns to this
        // screen.
        this.hideNavigationBar(false)
    }

}
