/*
 * Drives the first-run screens under Robolectric, with Screens.host() run before each test to
 * start the StandIn server, create the app's providers and reset the app's globals. Tests reach a
 * screen either through fromSplash, which lets the splash choose where to go, or by launching one
 * activity directly and tapping its views. Each test then checks the toast shown, the flags in
 * app.baseConfig and which activity was started next. Flags and permissions are set on the
 * application before the screen under test runs. ImageEnhancer.canRequestAd is put back to false
 * in finally blocks even when an assertion fails.
 */
package com.ai.art.aiart.aiartmaker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ai.art.aiart.aiartmaker.activities.IELanguageActivity
import com.ai.art.aiart.aiartmaker.activities.IEOnBoardingActivity
import com.ai.art.aiart.aiartmaker.activities.IESplashActivity
import com.ai.art.aiart.aiartmaker.activities.IEWelcomeActivity
import com.ai.art.aiart.aiartmaker.activities.RemoveAdsActivity
import com.ai.art.aiart.aiartmaker.fragments.OnboardingScreen5Fragment
import com.google.android.gms.ads.nativead.NativeAd
import com.permissionx.guolindev.R as PermissionXR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.baseConfig

/** J1–J4: the first run from the launcher through language, welcome and onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartFlowTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screens.host()

    /** The screen the splash opens; until onboarding is done it waits for its start button, which is tapped. */
    private fun fromSplash(): android.app.Activity? {
        // launch runs setup(), so onCreate through onResume have run before the wait starts.
        val splash = Screens.launch(IESplashActivity::class.java)
        val start = splash.findViewById<View>(R.id.cvGetStart)
        // Waits up to 15 s for either outcome. A first run shows cvGetStart and waits for a tap,
        // while a run with onboarding done starts its next activity by itself. The check peeks
        // rather than pops, so next() can still take that intent.
        Screens.idle(15000) { start.isShown || shadowOf(splash).peekNextStartedActivity() != null }
        if (start.isShown) start.performClick()
        // next() idles up to its default 15 s again and launches the started intent's class, so
        // this returns a live activity, or null when the splash started nothing.
        return Screens.next(splash)
    }

    @Test
    fun newUserStartsOnTheLanguageScreen() {
        // No baseConfig flags are set here, so the splash treats this as a brand-new user.
        assertTrue(fromSplash() is IELanguageActivity)
    }

    @Test
    fun laterRunsSkipTheScreensAlreadyDone() {
        // Each fromSplash call launches a new splash, so flags set between calls test two routes
        // in turn. With only the language done, the splash goes to welcome. With welcome and
        // onboarding also done, it goes to RemoveAdsActivity.
        app.baseConfig.isLanguageDone = true
        assertTrue(fromSplash() is IEWelcomeActivity)
        app.baseConfig.welcomeDone = true
        app.baseConfig.isOnBoardingDone = true
        assertTrue(fromSplash() is RemoveAdsActivity)
    }

    @Test
    fun choosingALanguageSavesItAndOpensWelcomeInIt() {
        val screen = Screens.launch(IELanguageActivity::class.java)
        screen.findViewById<View>(R.id.tick).performClick()
        // A tick before any choice must keep the screen and show please_select_language. The text
        // is compared with the resource, so the check holds in any locale.
        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Searches only the rows the RecyclerView has laid out, so "Deutsch" must be in the first
        // screenful; first throws if it is not.
        val german = (0 until list.childCount).map { list.getChildAt(it) }
            .first { Screens.texts(it).contains("Deutsch") }
        german.performClick()
        Screens.idle(1000)
        screen.findViewById<View>(R.id.tick).performClick()
        // The choice is checked three ways: the screen's configuration, the "app_lang" key in the
        // "Settings" preferences, and the isLanguageDone flag. The welcome screen opened
        // afterwards must also resolve resources in German.
        assertEquals("de", screen.resources.configuration.locales[0].language)
        assertEquals("de", app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("app_lang", null))
        assertTrue(app.baseConfig.isLanguageDone)
        val welcome = Screens.next(screen)!!
        assertTrue(welcome is IEWelcomeActivity)
        assertEquals("de", welcome.resources.configuration.locales[0].language)
    }

    @Test
    fun welcomeGoesOnOnlyAfterACardIsChosen() {
        val screen = Screens.launch(IEWelcomeActivity::class.java)
        val next = screen.findViewById<View>(R.id.cNextBtn)
        next.performClick()
        assertFalse(screen.isFinishing)
        // Half alpha is the only visible sign that next is disabled while no card is chosen.
        assertEquals(0.5f, next.alpha)
        screen.findViewById<View>(R.id.cvImageEnhancer).performClick()
        // Choosing the image-enhancer card raises the button to full alpha. Only then does next
        // set welcomeDone and open onboarding.
        assertEquals(1f, next.alpha)
        next.performClick()
        assertTrue(app.baseConfig.welcomeDone)
        assertTrue(Screens.next(screen) is IEOnBoardingActivity)
    }

    @Test
    fun onboardingEndsOnlyWithTheGalleryPermission() {
        val screen = Screens.launch(IEOnBoardingActivity::class.java)
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        val bar = pager.parent as android.view.ViewGroup
        // The next button is not inside the pages but in a sibling of the pager under the same
        // parent. The siblings are searched for cBtn, and firstNotNullOf throws if none has it.
        val next = (0 until bar.childCount).map { bar.getChildAt(it) }.filter { it !== pager }
            .firstNotNullOf { it.findViewById<View>(R.id.cBtn) }
        // one tap a page: to the last page, then the permission check there
        repeat(pager.adapter!!.itemCount) { next.performClick(); Screens.idle(1000) }
        // Pressing next on the last page without the media permission must show
        // permission_not_granted and leave onboarding unfinished.
        assertEquals(app.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast())
        assertFalse(app.baseConfig.isOnBoardingDone)

        // Granting on the shadow application first lets the switch's permission check pass without
        // a request. The switch then stays checked and becomes disabled, so it cannot be turned
        // off again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val permission = screen.findViewById<SwitchCompat>(R.id.sb_busy_mode)
        permission.isChecked = true
        Screens.idle(1000)
        assertTrue(permission.isChecked && !permission.isEnabled)
        next.performClick()
        assertTrue(app.baseConfig.isOnBoardingDone)
        assertTrue(Screens.next(screen) is RemoveAdsActivity)
    }

    @Test
    fun aSplashLeftBeforeItsCallbacksOpensNothing() {
        app.baseConfig.isLanguageDone = true
        app.baseConfig.welcomeDone = true
        app.baseConfig.isOnBoardingDone = true
        // The splash is built step by step instead of with setup(), so finish() can run after
        // resume but before its asynchronous answers arrive.
        val controller = Robolectric.buildActivity(IESplashActivity::class.java).create().start().resume()
        controller.get().finish() // backed out before remote config and consent have answered
        controller.pause().stop().destroy()
        Screens.idle(15000)
        // After 15 s of idling, no intent may have been queued by callbacks that fired on the
        // finished splash.
        assertNull(shadowOf(controller.get()).peekNextStartedActivity())
    }

    @Test
    fun theSplashCountdownRunsOnceAcrossAPause() {
        val controller = Robolectric.buildActivity(IESplashActivity::class.java).setup()
        val start = controller.get().findViewById<View>(R.id.cvGetStart)
        // Waits until the countdown has reached the start button before pausing.
        assertTrue(Screens.idle(15000) { start.isShown })
        controller.pause().resume()
        Screens.idle(10000)
        // A pause and resume after that point must not start the countdown again. Restarting it
        // would log this exact message under "chksplashdeb" a second time.
        assertEquals(1, ShadowLog.getLogsForTag("chksplashdeb").count { it.msg == "startSplash 14 " })
    }

    @Test
    fun onboardingPagesAreNewEachTimeThePagerAsks() {
        // Runs once without and once with ads allowed. Allowing ads adds one page, so the expected
        // count goes from 4 to 5.
        for (ads in listOf(false, true)) {
            ImageEnhancer.canRequestAd = ads
            try {
                val screen = Screens.launch(IEOnBoardingActivity::class.java)
                Screens.idle(500)
                val adapter = screen.findViewById<ViewPager2>(R.id.viewPager).adapter as FragmentStateAdapter
                assertEquals(if (ads) 5 else 4, adapter.itemCount)
                // createFragment must build a new instance on each call, because
                // FragmentStateAdapter calls it again whenever it recreates a page.
                for (i in 0 until adapter.itemCount) assertNotSame(adapter.createFragment(i), adapter.createFragment(i))
            } finally {
                ImageEnhancer.canRequestAd = false
            }
        }
    }

    @Test
    fun aDeniedGalleryPermissionIsAskedForOnce() {
        // the device's permission group, which the permission dialog names
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            // Registers a media permission group with a label and icon, for the permission dialog
            // to name.
            name = "android.permission-group.READ_MEDIA_VISUAL"; packageName = "android"; labelRes = android.R.string.untitled; icon = android.R.drawable.ic_menu_gallery })
        val screen = Screens.launch(IEOnBoardingActivity::class.java)
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        // Jumps straight to the last page, where the permission switch lives, without tapping next
        // on each page.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        Screens.idle(1000)
        val permission = screen.findViewById<SwitchCompat>(R.id.sb_busy_mode)
        permission.isChecked = true
        Screens.idle(500)
        // Takes the request the switch made and answers it as denied, by calling
        // onRequestPermissionsResult with the same code and permissions.
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        Screens.idle(500)
        // If the library shows a dialog after the denial, its negative button is tapped. The ?.
        // calls make this do nothing when no dialog is up.
        ShadowDialog.getLatestDialog()?.findViewById<View>(PermissionXR.id.negativeBtn)?.performClick()
        Screens.idle(500)
        assertFalse(permission.isChecked)
        assertTrue(permission.isEnabled)
        // The same request object is still the last one, so the refusal did not lead to a second
        // request.
        assertTrue(asked === shadowOf(screen).lastRequestedPermission)
    }

    @Test
    fun theLastOnboardingPageFetchesAFreshAdWhenShownAgain() {
        ImageEnhancer.canRequestAd = true
        try {
            val controller = Robolectric.buildActivity(IEOnBoardingActivity::class.java).setup()
            val pager = controller.get().findViewById<ViewPager2>(R.id.viewPager)
            pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
            Screens.idle(1000)
            // Hands the last page a minimal NativeAd that has a headline and null for everything
            // else.
            ImageEnhancer.instance!!.nativeOnBoarding4.value = object : NativeAd() {
                override fun getMediaContent() = null
                override fun getHeadline() = "Ad"
                override fun getBody() = null
                override fun getCallToAction() = null
                override fun getIcon() = null
                override fun destroy() {}
            }
            Screens.idle(500)
            // single() fails unless the fragment manager holds exactly one
            // OnboardingScreen5Fragment.
            val slot = controller.get().supportFragmentManager.fragments
                .filterIsInstance<OnboardingScreen5Fragment>().single()
                .requireView().findViewById<View>(R.id.flAdNative)
            assertEquals(View.VISIBLE, slot.visibility) // the ad handed in is shown
            controller.pause().resume() // left and shown again: a fresh ad is asked for, which has no fill
            // The fresh request has no fill, so the slot must leave VISIBLE within 2 s.
            assertTrue(Screens.idle(2000) { slot.visibility != View.VISIBLE })
        } finally {
            ImageEnhancer.canRequestAd = false
        }
    }
}
