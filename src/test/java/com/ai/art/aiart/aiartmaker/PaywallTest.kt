/*
 * Runs the ad-free and pro subscription screens against the BillingClient used in tests, whose
 * purchases come from BillingClient.testPurchases. Each flow waits for prices, presses buy or
 * restore and reads the resulting toast, then confirms the matching flag in the base config stayed
 * false. With no purchases listed, a buy is cancelled and restore finds nothing. A listed purchase
 * whose signature does not verify is refused on both paths.
 */
package com.ai.art.aiart.aiartmaker

import android.view.View
import android.widget.TextView
import com.ai.art.aiart.aiartmaker.activities.IEMainActivity
import com.ai.art.aiart.aiartmaker.activities.IESubscriptionActivity
import com.ai.art.aiart.aiartmaker.activities.RemoveAdsActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.baseConfig

/** J5 and J6: the ad-free and the pro subscription screens against the billing stand-in (unpaid, no key). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PaywallTest {
    /**
     * A getter, so each assertion reads the base config as it stands at that moment.
     */
    private val config get() = RuntimeEnvironment.getApplication().baseConfig

    @Before
    fun setUp() = Screens.host()

    /**
     * testPurchases is shared static state, so it is emptied after each test to keep one test's
     * purchase out of the next.
     */
    @After
    fun noPurchases() {
        BillingClient.testPurchases = emptyList()
    }

    /**
     * Clears earlier toasts first so a stale message cannot pass; the result is null if no toast
     * has been shown by the time Screens.idle(3000) returns.
     */
    private fun toastAfter(click: View): String? {
        ShadowToast.reset()
        click.performClick()
        Screens.idle(3000) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun adFreePaywallListsPricesEndsUnpaidAndClosesToMain() {
        val screen = Screens.launch(RemoveAdsActivity::class.java)
        val weekly = screen.findViewById<TextView>(R.id.tv_price_weekly)
        // Prices count as loaded once the weekly text contains a dollar sign.
        assertTrue(Screens.idle(5000) { weekly.text.contains("$") })
        assertTrue(screen.findViewById<TextView>(R.id.tv_price_annually).text.contains("$"))

        assertEquals("Purchase process cancelled", toastAfter(screen.findViewById(R.id.btn_premium)))
        assertEquals("Oops, No purchase found.", toastAfter(screen.findViewById(R.id.tv_restore_purchase)))
        assertFalse(config.isAdsSubscribed)

        screen.findViewById<View>(R.id.iv_close).performClick()
        // Closing the ad-free screen leads on to the main screen instead of only finishing.
        assertTrue(Screens.next(screen) is IEMainActivity)
    }

    @Test
    fun proScreenOpensFromMainShowsPlansAndClosesAfterTheDelay() {
        val main = Screens.launch(IEMainActivity::class.java)
        main.findViewById<View>(R.id.pro).performClick()
        val screen = Screens.next(main) as IESubscriptionActivity
        val price = screen.findViewById<TextView>(R.id.tvPrice)
        assertTrue(Screens.idle(5000) { price.text.contains("$") })
        val weekly = price.text.toString()
        screen.findViewById<View>(R.id.freeTrailSwitch).performClick()
        // The switch replaces the price shown with a different one, still in dollars.
        assertTrue(price.text.contains("$") && price.text.toString() != weekly)

        val close = screen.findViewById<View>(R.id.iv_close)
        // The close button starts hidden and must appear within the 30000 bound before it can
        // finish the screen.
        assertFalse(close.isShown)
        assertTrue(Screens.idle(30000) { close.isShown })
        assertEquals("Purchase process cancelled", toastAfter(screen.findViewById(R.id.btn_premium)))
        assertFalse(config.isFeaturesSubscribed)
        close.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPurchaseWithoutAValidSignatureIsRefused() {
        // An unacknowledged ai_art_year purchase with a signature that does not verify; both buy
        // and restore must reject it with the same toast.
        BillingClient.testPurchases = listOf(Purchase(
            """{"orderId":"GPA.1","packageName":"com.ai.art.aiart.aiartmaker","productId":"ai_art_year",""" +
                """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token","acknowledged":false}""", "c2lnbmF0dXJl"))
        val screen = Screens.launch(IESubscriptionActivity::class.java)
        val price = screen.findViewById<TextView>(R.id.tvPrice)
        assertTrue(Screens.idle(5000) { price.text.contains("$") })
        screen.findViewById<View>(R.id.freeTrailSwitch).performClick()
        assertEquals("Error : Invalid Purchase", toastAfter(screen.findViewById(R.id.btn_premium)))
        assertFalse(config.isFeaturesSubscribed)
        assertEquals("Error : Invalid Purchase", toastAfter(screen.findViewById(R.id.tv_restore_purchase)))
        assertFalse(config.isFeaturesSubscribed)
    }
}
