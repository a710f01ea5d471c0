/*
 * Checks navigation on IEMainActivity: its three tabs and the pager they drive, the saved-work
 * button, back presses and each settings row. Started screens are read from Robolectric's
 * nextStartedActivity. Exiting is confirmed by isFinishing after the exit dialog.
 */
package com.ai.art.aiart.aiartmaker

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.art.aiart.aiartmaker.activities.IELanguageActivity
import com.ai.art.aiart.aiartmaker.activities.IEMainActivity
import com.ai.art.aiart.aiartmaker.activities.IEMySavedWorkActivity
import com.ai.art.aiart.aiartmaker.activities.IESubscriptionActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J7 and J8: the main screen's tabs, buttons and back handling, and each settings row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MainTest {
    @Before
    fun setUp() = Screens.host()

    @Test
    fun tabsButtonsAndBackThenExit() {
        val main = Screens.launch(IEMainActivity::class.java)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        assertEquals(3, tabs.tabCount)
        // Selecting tab 1 must move the pager to page 1 once the looper has run.
        tabs.getTabAt(1)!!.select()
        Screens.idle(500)
        assertEquals(1, pager.currentItem)

        main.findViewById<View>(R.id.iv_saved_work).performClick()
        assertEquals(IEMySavedWorkActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The first back press, made from page 1, only returns the pager to page 0; the second
        // opens the exit dialog, whose exitLayout finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        Screens.idle(500)
        assertEquals(0, pager.currentItem)
        main.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitLayout).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun eachSettingsRowStartsItsIntent() {
        val main = Screens.launch(IEMainActivity::class.java)
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        Screens.idle(500)
        // Clicks a row and returns the intent it started; Robolectric removes that intent from the
        // queue, so each call sees only its own row's start.
        fun started(row: Int): Intent {
            main.findViewById<View>(row).performClick()
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(IESubscriptionActivity::class.java.name, started(R.id.uaf).component!!.className)
        val language = started(R.id.langC)
        assertEquals(IELanguageActivity::class.java.name, language.component!!.className)
        // The language screen is opened with at least one extra.
        assertTrue(language.extras!!.keySet().isNotEmpty())
        assertEquals(Intent.ACTION_VIEW, started(R.id.privacy_policyC).action)
        assertEquals(Intent.ACTION_VIEW, started(R.id.rate_usC).action)
        // Privacy policy and rating each start a view action, while feedback goes through a
        // chooser.
        assertEquals(Intent.ACTION_CHOOSER, started(R.id.feedbackC).action)
    }
}
