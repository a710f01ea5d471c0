/*
 * Sells the weekly and yearly subscriptions through Play Billing and turns verified purchases into
 * the features flags held in baseConfig. onCreate builds the view and calls initViews, which
 * connects the BillingClient, schedules the close button and wires the plan switch and buttons.
 * showProducts keeps the product details per plan, so the premium button can start the billing
 * flow for currentPlan. Results come back through onPurchasesUpdatedListener or restorePurchases;
 * a verified purchase is acknowledged, sets its flags and restarts the app at the splash. The
 * connection and the pending close callback are released in onDestroy.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.ActivitySubscriptionNewLayoutBinding
import com.ai.art.aiart.aiartmaker.new_admob_ads.MeditoRemoteConfig
import com.ai.art.aiart.aiartmaker.utils.BaseClass
import com.ai.art.aiart.aiartmaker.utils.Security
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode as ResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.baseConfig
import unnamed.hideSystemUI
import unnamed.openLink
import unnamed.toast

/**
 * The premium-features paywall. It sells the subscriptions whose ids the splash maps to the
 * features flags: weekly (with the free trial) and yearly are offered on screen.
 */
class IESubscriptionActivity : BaseClass() {
    /**
     * Tag for every logThis message.
     */
    val TAG = "Subscription_GoogleBilling"

    /**
     * The plan the premium button buys. It starts weekly to match the free-trial switch being on
     * at startup, and only selectWeeklyPlan and selectYearlyPlan change it.
     */
    private var currentPlan = PLAN.WEEK
    /**
     * Toast texts for the billing outcomes; handlePurchasesUpdatedResult picks one per response
     * code.
     */
    private val purchaseQueryFail = "Cannot query product"
    private val billingClientTimeOut = "Google billing client time out"
    private val purchasePendingToast = "Pro version is pending, it should be finished soon"
    private val billingClientNotReady = "BillingClient not ready, check connection & try again"
    private val purchaseSuccessToast = "Purchase success"
    private val purchaseFailedToast = "Purchase failed, try again later"
    private val purchaseCancelToast = "Purchase process cancelled"
    private val purchaseOwnedToast = "Pro version is already purchased"
    private val productNotOwned = "Pro version is not purchased"
    private val billingServiceNotAvailable = "Google billing service not available"
    private val itemNotAvailable = "Product not available"

    /**
     * Index 0 is weekly, 1 monthly and 2 yearly, the same ids the splash maps to the features flags.
     */
    private val productIds = arrayListOf("ai_art_week", "ai_art_month", "ai_art_year")

    /**
     * Created in initViews before any other billing call. onDestroy ends its connection, so it
     * relies on onCreate having run.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Both stay null until the product query returns. The premium button refuses to buy while the
     * selected plan's details are null.
     */
    private var productWeekDetails: ProductDetails? = null
    private var productYearDetails: ProductDetails? = null
    internal lateinit var binding: ActivitySubscriptionNewLayoutBinding
    /**
     * Formatted prices shown by the switch and the plan texts; they read "0.00" until the query
     * fills them in.
     */
    internal var weeklyPrice: String = "0.00"
    internal var yearlyPrice: String = "0.00"

    /**
     * Main-thread handler that acts on the close button later. The same runnable instance is kept
     * so onDestroy can cancel it.
     */
    private val closeHandler = Handler(Looper.getMainLooper())
    private val closeButtonRunnable = CloseButtonRunnable(this)

    enum class PLAN {
        WEEK, YEAR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivitySubscriptionNewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the navigation bar insets become padding, so the layout stays clear of the
        // navigation bar while the edge-to-edge window still draws behind the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        initViews()
        handleClicks()
    }

    private fun initViews() {
        // Pending purchases are enabled, so a purchase can arrive in the PENDING state handled
        // further down.
        billingClient = BillingClient.newBuilder(this)
            .setListener(onPurchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                logThis("onBillingServiceDisconnected: DISCONNECTED")
                // Reconnects at once by passing the same listener again, so a successful reconnect
                // runs the setup branch once more.
                billingClient.startConnection(this)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == ResponseCode.OK) {
                    logThis("onBillingSetupFinished: CONNECTED")
                    // Post-setup work runs on the IO dispatcher, off the main thread. On any
                    // non-OK setup result nothing is loaded and only a log line is written.
                    CoroutineScope(Dispatchers.IO).launch {
                        onBillingSetupFinished()
                    }
                } else {
                    logThis("onBillingSetupFinished: FAILED")
                }
            }
        })

        // The close button is shown only after the remote-config delay (seconds).
        binding.ivClose.visibility = View.INVISIBLE
        // The remote-config value is in seconds, so a value of 3 posts the runnable 3000 ms later.
        closeHandler.postDelayed(closeButtonRunnable, MeditoRemoteConfig.timeCloseSub * 1000)

        // The free trial belongs to the weekly plan: on selects weekly, off selects yearly.
        binding.freeTrailSwitch.isChecked = true
        // Paints the weekly highlight for the initial currentPlan. isChecked is set before the
        // listener is attached, so setting it triggers no plan change.
        showSelectedPlan()
        binding.freeTrailSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvPrice.text = weeklyPrice
                // Turning the switch off selects yearly. selectYearlyPlan then sets isChecked to
                // false, which is already its state, so the listener does not run again.
                selectWeeklyPlan()
            } else {
                binding.tvPrice.text = yearlyPrice
                selectYearlyPlan()
            }
        }

        binding.tvRestorePurchase.setOnClickListener {
            restorePurchases()
        }

        binding.btnPremium.setOnClickListener {
            // Takes the details of the selected plan. A null value means the query has not
            // delivered that plan, so no purchase is started.
            val productDetails = if (currentPlan == PLAN.WEEK) productWeekDetails else productYearDetails
            if (productDetails == null) {
                toast(this, "Please wait, products are loading")
            } else {
                processPurchase(productDetails)
            }
        }
    }

    private fun handleClicks() {
        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.tvPrivacyPolicy.text = Html.fromHtml(
            "<u>Privacy Policy</u>",
            Html.FROM_HTML_MODE_LEGACY)
        binding.tvPrivacyPolicy.setOnClickListener {
            openLink(this, "https://privacy.example/policy")
        }

        binding.tvTerms.text = Html.fromHtml(
            "<u>Terms of Services</u>",
            Html.FROM_HTML_MODE_LEGACY)
        binding.tvTerms.setOnClickListener {
            openLink(this, "https://terms.example/home")
        }
    }

    internal fun selectWeeklyPlan() {
        currentPlan = PLAN.WEEK
        showSelectedPlan()
        binding.planText.setText(R.string.weekly_plan)
        binding.durationText.setText(R.string.week)
        // The line embeds weeklyPrice as it stands at this call, so it shows "0.00" if the plan is
        // selected before the prices arrive.
        binding.durationDiscription.text =
            " ${getString(R.string.Billed)} ${getString(R.string.weekly)}  ${getString(R.string._as)}  $weeklyPrice  ${getString(R.string.per_week)}"
    }

    internal fun selectYearlyPlan() {
        currentPlan = PLAN.YEAR
        showSelectedPlan()
        binding.planText.setText(R.string.yearly_plan)
        binding.durationText.setText(R.string.year)
        binding.durationDiscription.text =
            " ${getString(R.string.Billed)} ${getString(R.string.yearly)}  ${getString(R.string._as)}  $yearlyPrice  ${getString(R.string.per_year)}"
        // Keeps the switch in step when yearly is selected. When the switch is already unchecked,
        // this does not fire the listener.
        binding.freeTrailSwitch.isChecked = false
    }

    /**
     * One helper paints both plan views, so exactly one of them has the selected background and
     * white text.
     */
    private fun showSelectedPlan() {
        val weekly = currentPlan == PLAN.WEEK
        binding.weeklyPlan.setBackgroundResource(if (weekly) R.drawable.bg_ads_remove_plans_selected else R.drawable.bg_ads_remove_plans)
        binding.yearlyPlan.setBackgroundResource(if (weekly) R.drawable.bg_ads_remove_plans else R.drawable.bg_ads_remove_plans_selected)
        binding.weeklyPlan.setTextColor(ContextCompat.getColor(this, if (weekly) R.color.white else R.color.sub_black_text_color))
        binding.yearlyPlan.setTextColor(ContextCompat.getColor(this, if (weekly) R.color.sub_black_text_color else R.color.white))
    }

    /**
     * Queries all three subscription ids in one request, but only the weekly and yearly results
     * are stored and priced. The monthly id is requested without being shown.
     */
    fun showProducts() {
        logThis("showProducts")
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { billing, productOfList: List<ProductDetails?> ->
            logThis("productDetailsList: $productOfList")
            if (billing.responseCode == ResponseCode.OK) {
                for (productDetail in productOfList) {
                    // The shown price is the first pricing phase of the first offer.
                    val productPrice: String? = productDetail?.subscriptionOfferDetails?.get(0)
                        ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    // Ids are compared ignoring case. A null entry or null productId matches
                    // neither plan and is skipped.
                    if (productDetail?.productId.equals(productIds[0], true)) {
                        productWeekDetails = productDetail
                        // The price is applied through a Main-dispatcher coroutine, so the views
                        // are updated on the main thread even if the callback runs on another
                        // thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            applyWeeklyPrice(productPrice)
                        }
                    }
                    if (productDetail?.productId.equals(productIds[2], true)) {
                        productYearDetails = productDetail
                        CoroutineScope(Dispatchers.Main).launch {
                            applyYearlyPrice(productPrice)
                        }
                    }
                }
            } else {
                logThis("showProducts:else response=${billing.responseCode}")
                // After a failed query both details stay null, so the premium button keeps asking
                // the user to wait.
                toast(this, purchaseQueryFail)
            }
        }
    }

    private fun processPurchase(productDetails: ProductDetails) {
        logThis("processPurchase: product::${productDetails.productId}")
        // Uses the first offer's token, the same offer whose first phase supplies the shown price.
        // A product with no offers cannot be bought and only shows the unavailable toast.
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
        if (offerToken == null) {
            toast(this, itemNotAvailable)
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        // The result does not come back here; it arrives through onPurchasesUpdatedListener, which
        // was set on the client.
        billingClient.launchBillingFlow(this, params)
    }

    /**
     * The file declares this after initViews, but it is a property initializer, so it is set
     * during construction, before onCreate hands it to the builder. On OK each purchase in the
     * list is handled separately, and a null list does nothing. Any other code is reported once,
     * with no purchase.
     */
    private val onPurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->
            if (billingResult.responseCode == ResponseCode.OK) {
                list?.forEach { purchase ->
                    handlePurchasesUpdatedResult(purchase, ResponseCode.OK)
                }
            } else {
                handlePurchasesUpdatedResult(null, billingResult.responseCode)
            }
        }

    /**
     * Under OK, a PURCHASED purchase is verified, acknowledged and turns on its flags. A PENDING
     * one clears every flag, and any other state does nothing. Each listed error code gets its own
     * toast.
     */
    private fun handlePurchasesUpdatedResult(purchase: Purchase?, responseCode: Int) {
        logThis("handlePurchasesUpdatedResult: purchase:$purchase responseCode:$responseCode")
        when (responseCode) {
            ResponseCode.OK -> {
                when (purchase?.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        // Flags are set only for a purchase whose signature checks out.
                        if (!verifyValidSignature(purchase.originalJson, purchase.signature)) {
                            toast(this, "Error : Invalid Purchase")
                            // Returns from the whole handler, so an invalid purchase sets no flags
                            // and is not acknowledged.
                            return
                        }
                        ackPurchase(purchase)
                        setFeaturesFlags(purchase)
                        toast(this, purchaseSuccessToast)
                    }
                    Purchase.PurchaseState.PENDING -> {
                        toast(this, purchasePendingToast)
                        // A pending payment clears every features flag, not only the one for this
                        // product.
                        clearFeaturesFlags()
                    }
                }
            }
            ResponseCode.USER_CANCELED -> toast(this, purchaseCancelToast)
            ResponseCode.SERVICE_TIMEOUT -> toast(this, billingClientTimeOut)
            ResponseCode.ITEM_ALREADY_OWNED -> toast(this, purchaseOwnedToast)
            ResponseCode.SERVICE_UNAVAILABLE -> toast(this, billingServiceNotAvailable)
            ResponseCode.BILLING_UNAVAILABLE -> toast(this, billingClientNotReady)
            ResponseCode.ITEM_UNAVAILABLE -> toast(this, itemNotAvailable)
            ResponseCode.ITEM_NOT_OWNED -> toast(this, productNotOwned)
            else -> {
                // Codes without their own branch, such as a developer or network error, show
                // "already purchased" when the user already holds a subscription, and the failure
                // toast otherwise.
                if (!baseConfig.isFeaturesSubscribed) {
                    toast(this, purchaseFailedToast)
                } else {
                    toast(this, purchaseOwnedToast)
                }
            }
        }
    }

    /**
     * Each product id in the purchase turns on its own plan flag plus the shared
     * isFeaturesSubscribed. Ids outside productIds change nothing, and no flag is turned off here.
     */
    private fun setFeaturesFlags(purchase: Purchase) {
        purchase.products.forEach { product ->
            logThis("setFeaturesFlags: product:$product")
            when (product) {
                productIds[0] -> {
                    baseConfig.weeklyFeaturesSubscribed = true
                    baseConfig.isFeaturesSubscribed = true
                }
                productIds[1] -> {
                    baseConfig.monthlyFeaturesSubscribed = true
                    baseConfig.isFeaturesSubscribed = true
                }
                productIds[2] -> {
                    baseConfig.yearlyFeaturesSubscribed = true
                    baseConfig.isFeaturesSubscribed = true
                }
            }
        }
    }

    private fun clearFeaturesFlags() {
        baseConfig.isFeaturesSubscribed = false
        baseConfig.weeklyFeaturesSubscribed = false
        baseConfig.monthlyFeaturesSubscribed = false
        baseConfig.yearlyFeaturesSubscribed = false
    }

    /**
     * Only an unacknowledged purchase is acknowledged. The result is only logged, so a failed
     * acknowledgement still leads on to the restart and the flags.
     */
    private fun ackPurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
                if (billingResult.responseCode == ResponseCode.OK) {
                    logThis("ackPurchase: purchase is Acknowledged")
                }
            }
        }
        // As after an ad-free purchase, the app restarts at the splash, which re-reads the flags.
        val intent = Intent(this, IESplashActivity::class.java)
        // The splash is started whether or not acknowledgement was needed and without waiting for
        // its callback. CLEAR_TOP removes any activities above an existing splash instance in the
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Restores from the subscription purchases Play already records. A non-OK query changes
     * nothing and shows nothing, and an empty list clears every flag and tells the user.
     */
    private fun restorePurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == ResponseCode.OK) {
                if (purchases.isNotEmpty()) {
                    // Purchases are handled in list order. A pending or other-state entry clears
                    // all flags, including any that an earlier entry in the list set.
                    purchases.forEach { purchase ->
                        when (purchase.purchaseState) {
                            Purchase.PurchaseState.PURCHASED -> {
                                if (!verifyValidSignature(purchase.originalJson, purchase.signature)) {
                                    toast(this, "Error : Invalid Purchase")
                                    // Skips only this purchase; the remaining ones are still
                                    // processed.
                                    return@forEach
                                }
                                ackPurchase(purchase)
                                setFeaturesFlags(purchase)
                            }
                            Purchase.PurchaseState.PENDING -> {
                                toast(this, purchasePendingToast)
                                clearFeaturesFlags()
                            }
                            else -> clearFeaturesFlags()
                        }
                    }
                } else {
                    clearFeaturesFlags()
                    toast(this, "Oops, No purchase found.")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, not only at creation.
        hideSystemUI(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the close-button runnable if it is still pending, so it cannot run against the
        // finished activity. The billing connection is then ended.
        closeHandler.removeCallbacks(closeButtonRunnable)
        billingClient.endConnection()
    }

    /**
     * The public key comes from a string resource; an IOException counts as an invalid signature.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            Security.verifyPurchase(getString(R.string.base_64_key), signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    private fun logThis(msg: String) {
        Log.d(TAG, msg)
    }
}
