/*
 * Shows the user's saved output files sorted into category tabs. onCreate inflates the layout and
 * then runs initViews, which asks for a storage permission picked by Android version; only a full
 * grant starts getMedia. getMedia scans the app folder on the IO dispatcher, groups files by name,
 * then on the main thread fills the injected list adapter and rebuilds the tabbed pager. The
 * public companion flag isDeleted is the only trigger for a later rescan: onResume clears it and
 * reloads when it is true.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.adapters.MyWorkWithAdsAdapter
import com.ai.art.aiart.aiartmaker.adapters.ViewSavedImagesPagerAdapter
import com.ai.art.aiart.aiartmaker.databinding.ActivityIemySavedWorkBinding
import com.ai.art.aiart.aiartmaker.utils.ImageSaver
import com.ai.art.aiart.aiartmaker.utils.isTiramisuPlus
import com.google.android.material.tabs.TabLayoutMediator
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.baseConfig
import unnamed.beGone
import unnamed.beVisible
import unnamed.hideNavigationBar
import unnamed.setSafeOnClickListener
import unnamed.toast

/**
 * The Hilt base class injects the adapter field during super.onCreate, so it is ready before
 * initViews or getMedia read it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class IEMySavedWorkActivity : Hilt_IEMySavedWorkActivity() {
    lateinit var binding: ActivityIemySavedWorkBinding

    @Inject
    lateinit var adapter: MyWorkWithAdsAdapter

    /**
     * Stays null until initViews creates it; if a scan ran earlier, getMedia would treat the
     * folder as empty.
     */
    private var imageSaver: ImageSaver? = null

    /**
     * Holds a tab title and its files for each non-empty category. The pager adapter receives this
     * same list, and getMedia clears and refills it on every load.
     */
    var imagesList: ArrayList<Pair<String, List<File>>> = arrayListOf()

    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        /**
         * Any code can set this; the next onResume consumes it by resetting it to false and
         * rescanning.
         */
        var isDeleted: Boolean = false
    }

    /**
     * Ends the screen directly, so the back arrow and system back behave the same.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIemySavedWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw under the system bars, so the root view is padded by
        // the bar insets to keep controls uncovered.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }



        // initViews reads binding.pro, so it must run after binding is assigned above.
        initViews()
        handleClicks()


    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar(false)
        // The first load comes from the permission callback, not from here, so a normal first
        // resume with the flag false does not scan twice.
        if (isDeleted) {
            isDeleted = false
            getMedia()
        }
    }

    private fun getMedia() {

        // lifecycleScope ends the scan with the screen, so a closed screen is never touched.
        lifecycleScope.launch(Dispatchers.IO) {


            // A null saver or an empty folder both give an empty list, which leads to the
            // empty-state branch below.
            val allFiles = imageSaver?.getFilesFromAppFolder(this@IEMySavedWorkActivity) ?: emptyList()

            val sketchList = ArrayList<File>()
            val enhanceImageList = ArrayList<File>()
            val reColorList = ArrayList<File>()
            val upScaleList = ArrayList<File>()
            val bgRemoverList = ArrayList<File>()
            val changedBgList = ArrayList<File>()
            val generatedList = ArrayList<File>()
            val videoBgRemoverList = ArrayList<File>()



            // Sort files into lists by name prefix (gifs by extension, the rest as generated)
            for (file in allFiles) {
                val name = file.name
                // The first matching branch wins and prefixes ignore case. For example,
                // "SKETCH_1.gif" goes to sketchList, not the gif list, and "photo.png" matches
                // nothing and lands in generatedList.
                when {
                    name.startsWith("sketch", true) -> sketchList.add(file)
                    name.startsWith("EnhanceImage", true) -> enhanceImageList.add(file)
                    name.startsWith("reColor", true) -> reColorList.add(file)
                    name.startsWith("upScale", true) -> upScaleList.add(file)
                    name.startsWith("bgRemover", true) -> bgRemoverList.add(file)
                    name.startsWith("ChangeBgImage", true) -> changedBgList.add(file)
                    name.endsWith(".gif", true) -> videoBgRemoverList.add(file)
                    else -> generatedList.add(file)
                }
            }
            withContext(Dispatchers.Main) {
                // The empty state depends only on the total scan, so a folder holding only gif or
                // changed-background files still shows the list.
                if (allFiles.isNotEmpty()) {
                    binding.clEmpty.beGone()
                    binding.recyclerView.beVisible()
                    // Holds sketch, enhance, recolor, upscale, bg-removed and generated files, in
                    // that order; changed-background and gif files reach only the pager tabs.
                    val combinedList = ArrayList<Any>()
                    combinedList.addAll(sketchList)
                    combinedList.addAll(enhanceImageList)
                    combinedList.addAll(reColorList)
                    combinedList.addAll(upScaleList)
                    combinedList.addAll(bgRemoverList)
                    combinedList.addAll(generatedList)
                    adapter.updateData(combinedList)

                    Log.d("FileFilter", "Sketch: ${sketchList.size}")
                    Log.d("FileFilter", "EnhanceImage: ${enhanceImageList.size}")
                    Log.d("FileFilter", "ReColor: ${reColorList.size}")
                    Log.d("FileFilter", "UpScale: ${upScaleList.size}")
                    Log.d("FileFilter", "BgRemover: ${bgRemoverList.size}")
                    Log.d("FileFilter", "Generated: ${generatedList.size}")

                    // Without the clear, each rescan after a deletion would append duplicate tabs
                    // to the list the previous adapter also held.
                    imagesList.clear()
                    // Tab order is fixed by these checks rather than by the sort order above, and
                    // empty categories get no tab. If only upscale and generated files exist,
                    // there are two tabs: Upscale, then Generated.
                    if (enhanceImageList.isNotEmpty()) {
                        imagesList.add(Pair(resources.getString(R.string.Enhanced), enhanceImageList))
                    }
                    if (upScaleList.isNotEmpty()) {
                        imagesList.add(Pair(resources.getString(R.string.Upscale), upScaleList))
                    }
                    if (reColorList.isNotEmpty()) {
                        imagesList.add(Pair(resources.getString(R.string.Recolor), reColorList))
                    }
                    if (sketchList.isNotEmpty()) {
                        imagesList.add(Pair(resources.getString(R.string.image_to_sketch), sketchList))
                    }
                    if (bgRemoverList.isNotEmpty()) {
                        imagesList.add(Pair(resources.getString(R.string.bg_removed), bgRemoverList))
                    }
                    if (videoBgRemoverList.isNotEmpty()) {
                        imagesList.add(Pair(resources.getString(R.string.video_bg_removed), videoBgRemoverList))
                    }
                    if (generatedList.isNotEmpty()) {
                        imagesList.add(Pair(resources.getString(R.string.Generated), generatedList))
                    }
                    if (changedBgList.isNotEmpty()) {
                        imagesList.add(Pair(resources.getString(R.string.changed_bg), changedBgList))
                    }
                    // A fresh pager adapter is built on each load, apart from the injected list
                    // adapter used above.
                    var pagerAdapter = ViewSavedImagesPagerAdapter(this@IEMySavedWorkActivity, imagesList)
                    binding.viewPager.adapter = pagerAdapter
                    // Keeps one page on each side of the visible one created, so a swipe to a
                    // neighbour does not rebuild it.
                    binding.viewPager.offscreenPageLimit = 1


                    // The mediator reads titles from the same imagesList order, so tab labels
                    // match their pages. The previous load's mediator is detached first, so its
                    // listeners do not pile up on the pager and tabs.
                    tabLayoutMediator?.detach()
                    tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                        tab.text = pagerAdapter.getTabTitle(position)
                    }
                    // Attaching builds one tab per adapter page and runs the title lambda for each
                    // position.
                    tabLayoutMediator?.attach()

                } else {
                    // Shows the empty layout and hides the list when the scan finds no files.
                    binding.clEmpty.beVisible()
                    binding.recyclerView.beGone()
                }
            }

        }

    }

    private fun handleClicks() {
        // Routes through onBackPressed so the arrow simply finishes the screen.
        binding.ivBack.setSafeOnClickListener {
            onBackPressed()
        }
        // Opens the subscription screen; initViews hides this button for subscribed users.
        binding.pro.setOnClickListener {
            startActivity(Intent(this@IEMySavedWorkActivity, IESubscriptionActivity::class.java))
        }

    }

    private fun initViews() {
        if (baseConfig.isFeaturesSubscribed) {
            binding.pro.beGone()
        }
        // Created before the permission request because the grant callback calls getMedia, which
        // needs it.
        imageSaver = ImageSaver(this)
        // On newer releases the request is for READ_MEDIA_IMAGES, and below that for
        // WRITE_EXTERNAL_STORAGE; both branches use the same dialogs and outcome.
        if (isTiramisuPlus()) {
            PermissionX.init(this)
                .permissions(android.Manifest.permission.READ_MEDIA_IMAGES)
                .onExplainRequestReason { scope, deniedList ->
                    val message = getString(R.string.core_fundemental_based_on_permission)
                    val positiveText = getString(R.string.ok)
                    val negativeText = getString(R.string.cancel)
                    // PermissionX calls this after a denial it can still explain, and the positive
                    // button asks again.
                    scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
                }
                .onForwardToSettings { scope, deniedList ->
                    val message = getString(R.string.allow_necessary_permission)
                    val positiveText = getString(R.string.ok)
                    val negativeText = getString(R.string.cancel)
                    // Used when the system will no longer show the prompt, and sends the user to
                    // the app's settings page.
                    scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Only a full grant loads media; on denial the screen keeps its inflated
                        // layout and toasts the denied permission names.
                        getMedia()
                    } else {
                        toast("Permission denied: ${deniedList.toString()}", Toast.LENGTH_LONG)
                    }
                }
        } else {
            // android 13 below
            PermissionX.init(this)
                .permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, deniedList ->
                    val message = getString(R.string.core_fundemental_based_on_permission)
                    val positiveText = getString(R.string.ok)
                    val negativeText = getString(R.string.cancel)
                    scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
                }
                .onForwardToSettings { scope, deniedList ->
                    val message = getString(R.string.allow_necessary_permission)
                    val positiveText = getString(R.string.ok)
                    val negativeText = getString(R.string.cancel)
                    scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Same outcome as the newer-release branch: a full grant scans, otherwise
                        // a long toast lists what was denied.
                        getMedia()
                    } else {
                        toast("Permission denied: ${deniedList.toString()}", Toast.LENGTH_LONG)
                    }
                }

        }
    }
}
