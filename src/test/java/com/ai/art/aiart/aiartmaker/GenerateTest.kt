/*
 * Exercises the Generate tab on the main screen: choosing a style and size, sending a prompt, and
 * the checks that stop a request before it goes out. Results are read from the recorded
 * /text-to-image requests, the latest toast, the next started activity and the attempt count in
 * the base config. The tests start with three attempts: one successful generation leaves 2, three
 * leave 0, and a failed one leaves 3. For a free user, premium styles and sizes open
 * IESubscriptionActivity and leave the selection unchanged.
 */
package com.ai.art.aiart.aiartmaker

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.ai.art.aiart.aiartmaker.activities.IEImageResultActivity
import com.ai.art.aiart.aiartmaker.activities.IESubscriptionActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import unnamed.getBaseConfig

/** J9: a picture from a prompt on the Generate tab, and the checks in front of the request. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class GenerateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prompt = "A lighthouse on a cliff at sunset"

    @Before
    fun setUp() = Screens.host()

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call checks a
     * separate start.
     */
    private fun paywallOpened(from: android.app.Activity) =
        assertEquals(IESubscriptionActivity::class.java.name, shadowOf(from).nextStartedActivity?.component?.className)

    @Test
    fun promptWithStyleAndSizeOpensTheServersPictureAndSpendsOneAttempt() {
        val main = Screens.main()
        Screens.tapItem(main, R.id.rv_image_styles, 2) // anime, a free style
        Screens.tapItem(main, R.id.rv_image_sizes, 0) // 1:1, the free size
        val result = Screens.generate(main, prompt) as IEImageResultActivity

        val body = JSONObject(Screens.requests("/text-to-image").single().split("\t")[3])
        assertEquals("anime", body.getString("style_preset"))
        // The 1:1 size picked at index 0 is sent as 1024 by 1024.
        assertEquals(1024, body.getInt("width"))
        assertEquals(1024, body.getInt("height"))
        assertEquals(prompt, body.getJSONArray("text_prompts").getJSONObject(0).getString("text"))
        assertEquals(prompt, result.findViewById<EditText>(R.id.et_prompt).text.toString())
        val shown = result.findViewById<ImageView>(R.id.iv_result_image)
        assertTrue(Screens.idle(20000) { shown.drawable != null })
        val picture = (shown.drawable as BitmapDrawable).bitmap
        assertEquals(1024, picture.width)
        assertEquals(1024, picture.height)
        assertEquals(2, app.getBaseConfig().imageAtempt)
    }

    @Test
    fun blankPromptOrNoNetworkSendsNothing() {
        val main = Screens.main()
        // Spaces alone count as blank: the click shows the enter_text_ toast and, as the end of
        // the test checks, sends nothing.
        main.findViewById<EditText>(R.id.et_input).setText("   ")
        main.findViewById<View>(R.id.cl_generate).performClick()
        assertEquals(app.getString(R.string.enter_text_), ShadowToast.getTextOfLatestToast())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports the active network as a disconnected Wi-Fi connection, so the same click with a
        // real prompt stops at the connection check.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        main.findViewById<EditText>(R.id.et_input).setText(prompt)
        main.findViewById<View>(R.id.cl_generate).performClick()
        assertEquals(app.getString(R.string.please_check_your_internet_connection), ShadowToast.getTextOfLatestToast())

        // Waits before checking that neither rejected click started a screen or reached
        // /text-to-image.
        Screens.idle(2000)
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(0, Screens.requests("/text-to-image").size)
    }

    @Test
    fun usedUpAttemptsOpenThePaywall() {
        val main = Screens.main()
        // Screens.generate must reach the result screen each time, spending all three attempts.
        repeat(3) { assertTrue(Screens.generate(main, prompt) is IEImageResultActivity) }
        assertEquals(0, app.getBaseConfig().imageAtempt)

        // A fourth click opens the paywall with freeTrielEnded set to true instead of sending a
        // fourth request, so the request count stays at 3.
        main.findViewById<View>(R.id.cl_generate).performClick()
        val paywall = shadowOf(main).nextStartedActivity
        assertEquals(IESubscriptionActivity::class.java.name, paywall.component?.className)
        assertTrue(paywall.getBooleanExtra("freeTrielEnded", false))
        assertEquals("Your free trial ended.", ShadowToast.getTextOfLatestToast())
        assertEquals(3, Screens.requests("/text-to-image").size)
    }

    @Test
    fun unreachableServiceShowsTryAgainAndSpendsNothing() {
        val main = Screens.main()
        StandIn.stop() // the service is down: the request fails to connect
        main.findViewById<EditText>(R.id.et_input).setText(prompt)
        main.findViewById<View>(R.id.cl_generate).performClick()
        Screens.tapInDialog(R.id.cBtn_watch_ad)
        val message = app.getString(R.string.something_went_wrong_please_try_again)
        assertTrue(Screens.idle(60000) { ShadowToast.getTextOfLatestToast() == message })
        assertNull(shadowOf(main).nextStartedActivity)
        // A request that fails to connect leaves all three attempts.
        assertEquals(3, app.getBaseConfig().imageAtempt)
    }

    @Test
    fun premiumStyleOrSizeOpensThePaywallForAFreeUser() {
        val main = Screens.main()
        val config = app.getBaseConfig()
        // Kept so the test can show that the premium tap leaves the selected style unchanged.
        val style = config.selectedStyle
        Screens.tapItem(main, R.id.rv_image_styles, 4) // fantasy art
        paywallOpened(main)
        assertEquals(app.getString(R.string.item_is_not_available_for_free), ShadowToast.getTextOfLatestToast())
        assertEquals(style, config.selectedStyle)

        Screens.tapItem(main, R.id.rv_image_sizes, 1) // 1:2
        paywallOpened(main)
        // The 1:2 tap leaves the stored ratio at 1024 by 1024.
        assertEquals(1024, config.selectedAspectRatioWidth)
        assertEquals(1024, config.selectedAspectRatioHeight)
    }
}
