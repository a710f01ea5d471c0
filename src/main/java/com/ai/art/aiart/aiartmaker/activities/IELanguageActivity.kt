/*
 * Runs the language picker screen. It shows languages in a two-column grid and reads the shared
 * languageCodeForApp value, which starts from the saved app_lang preference. When the tick is
 * tapped, it stores that value in baseConfig, applies it with setLanguage, and then goes to
 * IEMainActivity or IEWelcomeActivity depending on how the screen was opened. For native ads,
 * finished loads are posted to ImageEnhancer's nativeLanguage and nativeLanguageDup LiveData, and
 * observers on this activity draw them into the single nativeAdvanceAd container. The duplicate ad
 * is loaded up front but only observed after a language tap.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.art.aiart.aiartmaker.ImageEnhancer
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.adapters.LanguagesAdapter
import com.ai.art.aiart.aiartmaker.adapters.languageCodeForApp
import com.ai.art.aiart.aiartmaker.ads.loadHighOrLowNativeAd
import com.ai.art.aiart.aiartmaker.ads.showLoadedNativeAd
import com.ai.art.aiart.aiartmaker.databinding.ActivityIelanguageBinding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.changeLanguage
import com.ai.art.aiart.aiartmaker.utils.getLanguagesListSimpleFlags
import com.ai.art.aiart.aiartmaker.utils.refreshLanguageStrings
import com.ai.art.aiart.aiartmaker.utils.setLanguage
import dagger.hilt.android.AndroidEntryPoint
import unnamed.baseConfig
import unnamed.beGone
import unnamed.beVisible
import unnamed.hideNavigationBar
import unnamed.isNetworkAvailable
import unnamed.setSafeOnClickListener
import unnamed.toast

@AndroidEntryPoint(BaseClass::class)
class IELanguageActivity : Hilt_IELanguageActivity() {
    private lateinit var binding: ActivityIelanguageBinding
    /**
     * Set in initView from the comeFromSetting extra; it decides whether the back button shows and
     * where the tick sends the user.
     */
    private var isComingFromInApp = false
    private var myIntent: Intent? = null
    private lateinit var adapterLanguage: LanguagesAdapter
    /**
     * Once true, language taps stop touching the ad container.
     */
    private var isNativeDupLoaded = false

    private fun initListeners() {
        binding.ivBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.tick.setSafeOnClickListener {
            // Null or empty selection, such as a first launch with no saved app_lang and no pick
            // yet, only shows a toast.
            if (languageCodeForApp.isNullOrEmpty()) {
                toast(getString(R.string.please_select_language))
            } else {
                // Stored before the language is applied, so next() and later launches read the
                // same code.
                baseConfig.selectedLanguage = languageCodeForApp
              setLanguage(this, languageCodeForApp!!){

                  // Opened from settings: with CLEAR_TOP, an existing main screen in the task has
                  // the activities above it cleared, and this screen is not explicitly finished.
                  if (isComingFromInApp) {
                      val intent = Intent(this, IEMainActivity::class.java)
                      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                      startActivity(intent)
                  } else {
                      // First-run path: marks the language step as done, then finishes so Back
                      // does not return here.
                      baseConfig.isLanguageDone = true
                      myIntent = Intent(this, IEWelcomeActivity::class.java)
                      startActivity(myIntent)
                      finish()
                  }
              }
            }
        }
    }

    private fun initView() {
        // A missing extra defaults to false, which is treated as the first-run flow.
        isComingFromInApp = intent.getBooleanExtra("comeFromSetting", false)
        if (isComingFromInApp) {
            binding.ivBack.beVisible()
        } else {
            binding.ivBack.beGone()
        }

        // Returns null if no language was ever saved under the "Settings" preferences, which keeps
        // the tick showing the toast until a choice exists.
        languageCodeForApp = getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("app_lang", null)
        adapterLanguage = LanguagesAdapter(this, lifecycleScope,lifecycle)
        // Two languages per row.
        val layoutManager = GridLayoutManager(this, 2)

        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = adapterLanguage

        val languageList = getLanguagesListSimpleFlags()
        // The list is copied into an ArrayList<Any> because that is what setItems is given.
        val languagesListFinal: ArrayList<Any> = ArrayList()
        languagesListFinal.addAll(languageList)

        adapterLanguage.setItems(languagesListFinal)
        adapterLanguage.setSafeOnClickListener {
            // Once a duplicate ad has been shown, later language taps skip this block; before that,
            // showNativeDupAd replaces its observer, so only one is attached.
            if (!isNativeDupLoaded){
                Log.d("nativedup", "initListeners: clicked dup 2 called")
                // If the remote flag is off or ads cannot be requested, the tap hides the whole
                // container, including a primary ad already shown there.
                if (MeditoRemoteConfig.aiNativeLangDup && ImageEnhancer.canRequestAd){
                  showNativeDupAd()
                }else{
                    binding.nativeAdvanceAd.beGone()
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIelanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing goes under the system bars, so the root is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // initView must run first because it sets isComingFromInApp and the adapter, which the
        // listeners and ad setup depend on.
        initView()
        initListeners()
        setupNativeAd()
    }

    private fun loadLanguageNativeAd(){
        // Both branches post the result, so observers also get null and hide the container when
        // loading fails.
        loadHighOrLowNativeAd(this, R.string.admob_language_native_ad_high, R.string.admob_language_native_ad_low){ nativeAd, adType ->
            Log.d("nativeAdFlow", "LanguageLoaded: nativeAd:$nativeAd  adType:$adType")
            if (nativeAd != null){
                ImageEnhancer.instance?.nativeLanguage?.postValue(nativeAd)
            }else{
                ImageEnhancer.instance?.nativeLanguage?.postValue(null)
            }
        }
    }
    private fun loadLanguageNativeDupAd(){
        // Same as the primary load, but the result goes to nativeLanguageDup, which is observed
        // only after a language tap.
        loadHighOrLowNativeAd(this, R.string.admob_language_native_ad_dup_high, R.string.admob_language_native_ad_dup_low){ nativeAd, adType ->
            Log.d("nativeAdFlow", "LanguageDupLoaded: nativeAd:$nativeAd  adType:$adType")
            if (nativeAd != null){
                ImageEnhancer.instance?.nativeLanguageDup?.postValue(nativeAd)
            }else{
                ImageEnhancer.instance?.nativeLanguageDup?.postValue(null)
            }
        }
    }

    private fun setupNativeAd() {
        // Network, no ad subscription and canRequestAd must all hold; if any is false, the slot is
        // hidden.
        val canShowAds = this.isNetworkAvailable() && !baseConfig.isAdsSubscribed && ImageEnhancer.canRequestAd
        if (canShowAds) {
            val isOnBoardingDone = baseConfig.isOnBoardingDone
            if (MeditoRemoteConfig.aiNativeLang) {
                // After onboarding, this screen loads its own primary ad; before that, it only
                // observes whatever nativeLanguage holds or later receives, since nothing here
                // loads it.
                if (isOnBoardingDone){
                    binding.nativeAdvanceAd.beVisible()
                    loadLanguageNativeAd()
                    showNativeAd()
                    // Preloaded now so the ad can be ready by the first language tap.
                    if (MeditoRemoteConfig.aiNativeLangDup){
                        loadLanguageNativeDupAd()
                    }
                }else{
                    showNativeAd()
                    if (MeditoRemoteConfig.aiNativeLangDup){
                        loadLanguageNativeDupAd()
                    }

                }
            } else {
                binding.nativeAdvanceAd.beGone()
            }

        } else {
            binding.nativeAdvanceAd.beGone()
        }
    }
    private fun showNativeAd(){
        // Bound to this activity's lifecycle; a null value hides the container.
        ImageEnhancer.instance?.nativeLanguage?.observe(this){nativeAd ->
            if (nativeAd != null) {
                binding.nativeAdvanceAd.background = null
                binding.nativeAdvanceAd.beVisible()
                showLoadedNativeAd(
                    this,
                    binding.nativeAdvanceAd,
                    R.layout.native_ad_06,
                    nativeAd
                )
            } else {
                binding.nativeAdvanceAd.beGone()
            }
        }
    }
    private fun showNativeDupAd(){
        ImageEnhancer.instance?.nativeLanguageDup?.removeObservers(this)
        // Draws into the same container as the primary ad and replaces it. A null value leaves the
        // container untouched, unlike showNativeAd.
        ImageEnhancer.instance?.nativeLanguageDup?.observe(this){nativeAd ->
            if (nativeAd != null) {
                binding.nativeAdvanceAd.background = null
                binding.nativeAdvanceAd.beVisible()
                showLoadedNativeAd(
                    this,
                    binding.nativeAdvanceAd,
                    R.layout.native_ad_06,
                    nativeAd
                )
                // This flag is set only when a non-null duplicate ad is rendered; a null result
                // leaves it false, so the next language tap observes again (nothing is reloaded).
                isNativeDupLoaded = true
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the navigation bar is shown again after returning to this
        // screen.
        hideNavigationBar(hide = false)
    }

    fun next() {
        // Applies the stored selection first, then refreshes the displayed strings in that order.
        changeLanguage(baseConfig.selectedLanguage.toString())
        refreshLanguageStrings()
    }
}
