/*
 * Fills the saved folder with one EnhanceImage PNG and two GeneratedImage PNGs, then opens My Work
 * from the main screen. It checks the tabs, the grid, sharing from the detail screen and deletion.
 * IEMySavedWorkActivity is built with Robolectric.buildActivity from the intent the main screen
 * started. This lets the test hold the controller, then pause and resume it to make the screen
 * reload. A tab appears for each kind of file present, and each tab's page holds a grid inside the
 * ViewPager2.
 */
package com.ai.art.aiart.aiartmaker

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.art.aiart.aiartmaker.activities.IEMySavedWorkActivity
import com.ai.art.aiart.aiartmaker.activities.IESavedWorkDetailActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J14: My Work lists the files saved in Downloads by kind; a file's detail shares and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MyWorkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screens.host()

    /** A picture saved as the app's savers name them (tool name or "GeneratedImage", then a UUID). */
    private fun saved(name: String, colour: Int) = File(Screens.savedFolder().apply { mkdirs() }, name).also { file ->
        val b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Reads the titles of the tabs currently shown, in their order.
     */
    private fun tabs(work: IEMySavedWorkActivity) = work.findViewById<TabLayout>(R.id.tabLayout).let { t ->
        (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() }
    }

    /** The grid of the tab at [index], as the pager shows it. */
    private fun grid(work: IEMySavedWorkActivity, index: Int): RecyclerView {
        val pager = work.findViewById<ViewPager2>(R.id.viewPager)
        pager.currentItem = index
        Screens.idle(1000)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The page for index
        // is the holder at that adapter position, and it has to be laid out first, hence the idle
        // after paging.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
        return page.findViewById(R.id.recyclerView)
    }

    @Test
    fun myWorkListsSavedFilesByKindAndDeletesOne() {
        // The name prefixes decide the tab: one enhanced file and two generated ones give two
        // tabs, Enhanced then Generated.
        saved("EnhanceImage0b7e2a4c-5d1f-4c1e-9d7a-2f3b8c6e1a90.png", Color.YELLOW)
        val generated = saved("GeneratedImage7c1d9e2f-3a4b-4c5d-8e6f-9a0b1c2d3e4f.png", Color.BLUE)
        saved("GeneratedImage9f8e7d6c-5b4a-4392-8170-6f5e4d3c2b1a.png", Color.GREEN)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = Screens.main()
        main.findViewById<View>(R.id.iv_saved_work).performClick()
        val opened = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(IEMySavedWorkActivity::class.java, opened).setup()
        val work = screen.get()
        assertTrue(Screens.idle(10000) { tabs(work).size == 2 })
        assertEquals(listOf(app.getString(R.string.Enhanced), app.getString(R.string.Generated)), tabs(work))

        val page = grid(work, 1)
        assertEquals(2, page.adapter!!.itemCount)
        page.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Screens.next(work) as IESavedWorkDetailActivity
        detail.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val stream = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", stream.scheme)
        assertEquals("${app.packageName}.fileprovider", stream.authority)
        // The shared stream must hold exactly the bytes of the file held in generated, so that
        // file is the first item in the Generated grid.
        assertArrayEquals(generated.readBytes(), app.contentResolver.openInputStream(stream)!!.use { it.readBytes() })
        detail.findViewById<View>(R.id.btn_delete).performClick()
        assertTrue(Screens.idle(5000) { detail.isFinishing })
        // Deleting removes the file from disk and closes the detail screen.
        assertFalse(generated.exists())

        screen.pause().resume() // back on My Work, which reloads
        Screens.idle(2000)
        assertEquals(listOf(app.getString(R.string.Enhanced), app.getString(R.string.Generated)), tabs(work))
        // With one generated file left, both tabs remain and the Generated grid shows a single
        // item.
        assertEquals(1, grid(work, 1).adapter!!.itemCount)
    }
}
