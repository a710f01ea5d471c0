/*
 * Sells and restores three ad-removal subscriptions (weekly, monthly, yearly) through the Play
 * Billing library and records the outcome in baseConfig flags. On create, a BillingClient connects
 * and showProducts loads the three product details, fills in the prices and attaches the plan
 * click listeners. Choosing a plan goes through selectPlan into currentPurchaseSelectedPremium,
 * and the premium button runs processPurchase to launch the billing flow. The flow's result comes
 * back to onPurchasesUpdatedListener and handlePurchasesUpdatedResult. Restore builds a second
 * client whose purchase query goes to queryPurchasesAsyncResult. Both result paths verify the
 * signature, call ackPurchase and set or clear the same four baseConfig subscription flags.
 */
package com.ai.art.aiart.aiartmaker.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ai.art.aiart.aiartmaker.R
import com.ai.art.aiart.aiartmaker.databinding.ActivityRemoveAdsBinding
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
 * Screen for buying or restoring the ad-free subscriptions; setAlreadySubscribed reads the
 * subscription state from baseConfig, and the purchase and restore handlers write it there.
 */
class RemoveAdsActivity : BaseClass() {
    /**
     * Log tag used by every logThis call, so all billing logs can be filtered under one tag.
     */
    val TAG = "Purchase_GoogleBilling"

    /**
     * Plan that processPurchase buys. It starts as MONTHLY and only selectPlan changes it, so
     * tapping the premium button without picking a plan launches the monthly subscription.
     */
    var currentPurchaseSelectedPremium = PURCHASES.MONTHLY
    /**
     * User-facing toast texts, each picked by a response code or purchase state in the handlers
     * below.
     */
    private val purchaseQueryFailPremium = "Cannot query product"
    private val inAppPurchaseNotSupported = "In app purchases not supported"
    private val billingClientTimeOutPremium = "Google billing client time out"
    private val purchasePendingToastPremium = "Pro version is pending, it should be finished soon"
    private val billingClientNotReadyPremium = "BillingClient not ready, check connection & try again"
    private val purchaseSuccessToastPremium = "Purchase success"
    private val purchaseFailedToastPremium = "Purchase failed, try again later"
    private val purchaseCancelToastPremium = "Purchase process cancelled"
    private val purchaseOwnedToastPremium = "Pro version is already purchased"
    private val productNotOwnedPremium = "Pro version is not purchased"
    private val billingServiceNotAvailablePremium = "Google billing service not available"
    private val itemNotAvailablePremium = "Product not available"
    /**
     * The index order is a contract: 0 is weekly, 1 monthly and 2 yearly. showProducts,
     * handlePurchasesUpdatedResult and queryPurchasesAsyncResult all compare against these
     * positions, so reordering the list swaps which flag a purchase sets.
     */
    private val productIdsPremium = arrayListOf("ai_art_ads_week", "ai_art_ads_month", "ai_art_ads_year")

    /**
     * Created in initViews and replaced by restorePurchases. onDestroy ends whichever client the
     * field holds at that moment.
     */
    private lateinit var billingClient: BillingClient
    /**
     * These three stay null until the showProducts callback matches each product id. The premium
     * button refuses to buy until all three are set.
     */
    private var productWeekDetails: ProductDetails? = null
    private var productMontDetails: ProductDetails? = null
    private var productYearDetails: ProductDetails? = null
    lateinit var binding: ActivityRemoveAdsBinding

    /**
     * Order matters: binding must be inflated before initViews and handleClicks touch its views,
     * and setAlreadySubscribed then paints plans already owned according to the stored flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityRemoveAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root with the navigation-bar insets only, so content clears the navigation bar
        // while edge-to-edge stays on; returning insets unchanged lets children still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        initViews()
        handleClicks()
        setAlreadySubscribed()
    }

    private fun initViews() {

        // onPurchasesUpdatedListener is declared further down, but property initializers run at
        // construction, before onCreate, so it is already set when this builder reads it.
        billingClient = BillingClient.newBuilder(this)
            .setListener(onPurchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Connecting is asynchronous; products are only queried once setup reports OK, and a
        // failed setup just logs, leaving the product details null.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                logThis("onBillingServiceDisconnected: DISCONNECTED")
                // Reconnects at once with the same listener, so a successful reconnect runs
                // showProducts again and refreshes prices.
                billingClient.startConnection(this)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logThis("onBillingSetupFinished: CONNECTED")
                    // showProducts runs off the main thread; it switches back to Dispatchers.Main
                    // itself before touching views.
                    CoroutineScope(Dispatchers.IO).launch {
                        showProducts()
                    }
                } else {
                    logThis("onBillingSetupFinished: FAILED")
                }
            }
        })

        binding.tvRestorePurchase.setOnClickListener {
            restorePurchases()
        }

        binding.btnPremium.setOnClickListener {
            // All three details are required even though only one plan is bought, so a single
            // product missing from the store keeps the button on the loading toast.
            if (productWeekDetails == null || productMontDetails == null || productYearDetails == null){
                toast(this, "Please wait, products are loading")
            } else {
                processPurchase()
            }

        }
    }

    /**
     * Acknowledges only purchases not yet acknowledged; the result arrives later in the callback,
     * and a non-OK result is silently ignored.
     */
    private fun ackPurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            logThis("ackPurchase: Acknowledging purchase")
            val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult: BillingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logThis("ackPurchase: purchase is Acknowledged")
                    toast(this, "acknowledged")
                }
            }
        }
        // Runs whether or not acknowledgement was needed, and without waiting for its callback:
        // the splash screen is started with CLEAR_TOP and NEW_TASK straight away, while the
        // calling handler keeps running and sets the subscription flags afterwards.
        val intent = Intent(this, IESplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    // Listener
    private val onPurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->
            if (billingResult.responseCode == ResponseCode.OK) {
                //User Has Purchased Product
                logThis("onPurchasesUpdatedListener: purchase:" + list?.size)
                if (list != null) {
                    list.forEach { purchase ->
                        logThis("onPurchasesUpdatedListener: handlePurchasesUpdatedResult for: $purchase")
                        handlePurchasesUpdatedResult(purchase, ResponseCode.OK)
                    }
                }
            } else {
                logThis("onPurchasesUpdatedListener: billingResult!=OK handlePurchasesUpdatedResult")
                handlePurchasesUpdatedResult(null, billingResult.responseCode)
            }
        }

    /**
     * Close returns to the main screen and finishes this one; the privacy and terms labels are
     * underlined with HTML and open their pages through openLink.
     */
    private fun handleClicks() {
        binding.ivClose.setOnClickListener {
            startActivity(Intent(this, IEMainActivity::class.java))
            finish()
        }

        binding.tvPrivacyPolicy.text = Html.fromHtml(
            "<u>Privacy Policy</u>",
            Html.FROM_HTML_MODE_LEGACY)
        binding.tvPrivacyPolicy.setOnClickListener { openLink(
            this,
            "https://privacy.example/policy"
        )
        }

        binding.tvTerms.text = Html.fromHtml(
            "<u>Terms of Services</u>",
            Html.FROM_HTML_MODE_LEGACY)

        binding.tvTerms.setOnClickListener { openLink(
            this,
            "https://terms.example/home"
        ) }
    }

    /**
     * Turns one purchase result into baseConfig flags and a toast. Example: code OK, state
     * PURCHASED and product "ai_art_ads_month" verifies the signature, acknowledges, sets
     * isMonthlyAdsSubscribed and isAdsSubscribed to true and shows the success toast.
     */
    private fun handlePurchasesUpdatedResult(purchase: Purchase?=null, responseCodeForRecursion: Int) {
        logThis("handlePurchasesUpdatedResult: purchase:$purchase responseCode:$responseCodeForRecursion")
        when (responseCodeForRecursion) {
            ResponseCode.OK->{
                logThis("handlePurchasesUpdatedResult: responseCode=OK")
                // A null purchase, or a state other than PURCHASED or PENDING, matches no branch
                // here, so nothing changes and no toast shows.
                when (purchase?.purchaseState){
                    Purchase.PurchaseState.PURCHASED ->{
                        logThis("handlePurchasesUpdatedResult: PurchaseState=PURCHASED")

                        val originalJson = purchase.originalJson
                        val signature = purchase.signature

                        // Verification runs before acknowledgement; on failure the method returns
                        // early, so the purchase is neither acknowledged nor recorded.
                        if (!verifyValidSignature(originalJson, signature!! )) {
                            toast(this, "Error : Invalid Purchase")
                            return
                        }

                        ackPurchase(purchase)

                        // Flags are only ever set to true here, never cleared, so earlier
                        // subscriptions stay marked. A product id not in productIdsPremium sets
                        // nothing but still gets the success toast.
                        purchase.products.forEach { product ->
                            logThis("handlePurchasesUpdatedResult: product:$product")
                            if (product == productIdsPremium[0]) {
                                logThis("handlePurchasesUpdatedResult: sub_monthly purchased")
                                baseConfig.isWeeklyAdsSubscribed = true
                                baseConfig.isAdsSubscribed = true
                            } else if (product == productIdsPremium[1]) {
                                logThis("handlePurchasesUpdatedResult: sub_monthly6 purchased")
                                baseConfig.isMonthlyAdsSubscribed = true
                                baseConfig.isAdsSubscribed = true
                            } else if (product == productIdsPremium[2]) {
                                logThis("handlePurchasesUpdatedResult: sub_yearly purchased")
                                baseConfig.isYearlyAdsSubscribed = true
                                baseConfig.isAdsSubscribed = true
                            }
                        }
                        toast(this, purchaseSuccessToastPremium)
                    }
                    // A pending payment clears all four flags, removing any earlier ad-free state
                    // until the purchase completes.
                    Purchase.PurchaseState.PENDING ->{
                        logThis("handlePurchasesUpdatedResult: PurchaseState=PENDING")
                        toast(this, purchasePendingToastPremium)
                        baseConfig.isAdsSubscribed = false
                        baseConfig.isWeeklyAdsSubscribed = false
                        baseConfig.isMonthlyAdsSubscribed = false
                        baseConfig.isYearlyAdsSubscribed = false
                    }
                }
            }
            ResponseCode.USER_CANCELED->{
                logThis("handlePurchasesUpdatedResult: responseCode=USER_CANCELED")
                toast(this, purchaseCancelToastPremium)
            }
            ResponseCode.SERVICE_TIMEOUT->{
                logThis("handlePurchasesUpdatedResult: responseCode=SERVICE_TIMEOUT")
                toast(this, billingClientTimeOutPremium)
            }
            // Marks the owned product exactly as PURCHASED does but skips signature verification.
            // With a null purchase only the toast is shown.
            ResponseCode.ITEM_ALREADY_OWNED->{
                logThis("handlePurchasesUpdatedResult: responseCode=ITEM_ALREADY_OWNED")
                toast(this, purchaseOwnedToastPremium)
                if (purchase!=null) { // ack product
                    ackPurchase(purchase)
                    purchase.products.forEach { product ->
                        logThis("handlePurchasesUpdatedResult: product:$product")
                        if (product == productIdsPremium[0]) {
                            logThis("handlePurchasesUpdatedResult: sub_monthly purchased")
                            baseConfig.isWeeklyAdsSubscribed = true
                            baseConfig.isAdsSubscribed = true
                        } else if (product == productIdsPremium[1]) {
                            logThis("handlePurchasesUpdatedResult: sub_monthly6 purchased")
                            baseConfig.isMonthlyAdsSubscribed = true
                            baseConfig.isAdsSubscribed = true
                        } else if (product == productIdsPremium[2]) {
                            logThis("handlePurchasesUpdatedResult: sub_yearly purchased")
                            baseConfig.isYearlyAdsSubscribed = true
                            baseConfig.isAdsSubscribed = true
                        }
                    }
                }
            }
            ResponseCode.SERVICE_UNAVAILABLE->{
                logThis("handlePurchasesUpdatedResult: responseCode=SERVICE_UNAVAILABLE")
                toast(this, billingServiceNotAvailablePremium)
            }
            ResponseCode.BILLING_UNAVAILABLE->{
                logThis("handlePurchasesUpdatedResult: responseCode=BILLING_UNAVAILABLE")
                toast(this, billingClientNotReadyPremium)
            }
            ResponseCode.ITEM_UNAVAILABLE->{
                logThis("handlePurchasesUpdatedResult: responseCode=ITEM_UNAVAILABLE")
                toast(this, itemNotAvailablePremium)
            }
            ResponseCode.ITEM_NOT_OWNED->{
                logThis("handlePurchasesUpdatedResult: responseCode=ITEM_NOT_OWNED")
                toast(this, productNotOwnedPremium)
            }
            else->{
                logThis("handlePurchasesUpdatedResult:else: responseCode=$responseCodeForRecursion")
                if (!baseConfig.isAdsSubscribed){
                    toast(this, purchaseFailedToastPremium)
                }else{
                    toast(this, purchaseOwnedToastPremium)
                }
            }
        }
    }

    /**
     * Queries all three ids as subscriptions in one request. The async callback stores each
     * matching ProductDetails, reads the first offer's first pricing phase as the displayed price,
     * then on the main thread sets the price text and attaches that plan's click listener. Plans
     * can therefore only be selected after their details load.
     */
    fun showProducts() {
        logThis("showProducts")
        val builder = QueryProductDetailsParams.newBuilder()
        val products: MutableList<QueryProductDetailsParams.Product> = java.util.ArrayList()
        // Here adding products retrieved from the Developer console.
        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productIdsPremium[0])
                .setProductType(BillingClient.ProductType.SUBS)
                .build())

        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productIdsPremium[1])
                .setProductType(BillingClient.ProductType.SUBS)
                .build())

        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productIdsPremium[2])
                .setProductType(BillingClient.ProductType.SUBS)
                .build())


        builder.setProductList(products)
        billingClient.queryProductDetailsAsync(
            builder.build()
        ) { billing, productOfList: List<ProductDetails?> ->
            logThis("productDetailsList: $productOfList")
            // A non-OK query leaves every details field null, so the premium button keeps saying
            // products are loading.
            if (billing.responseCode == ResponseCode.OK) { // Do something with the product
                logThis("showProducts: response=OK")
                // An empty list is treated like an unfinished load: nothing is stored and no
                // message is shown.
                if (productOfList.isNotEmpty()) {
                    for (productDetail in productOfList) {
                        logThis("showProducts: productDetails:$productDetail")

                        // The nullable String equals returns false for a null productDetail, and
                        // ignoreCase makes the id match tolerate case differences.
                        if (productDetail?.productId.equals(productIdsPremium[0], true) ){
                                productWeekDetails = productDetail
                                logThis("showProducts: product is:${productDetail?.productId}")
                                // Takes element 0 of the offer list and of the pricing phases; the
                                // safe calls cover null lists only, so each list must contain at
                                // least one element.
                                val productPrice: String? = productDetail?.subscriptionOfferDetails?.get(0)
                                    ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                                CoroutineScope(Dispatchers.Main).launch {
                                    binding.tvPriceWeekly.text = productPrice
                                    binding.clWeekly.apply {
                                        setOnClickListener {
                                            weekly()
                                        }
                                    }
                                }
                        }

                        if (productDetail?.productId.equals(productIdsPremium[1], true) ){
                                productMontDetails = productDetail
                                logThis("showProducts: product is:${productDetail?.productId}")
                                val productPrice: String? = productDetail?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                                CoroutineScope(Dispatchers.Main).launch {
                                    binding.tvPriceMonthly.text = productPrice
                                    binding.clMonthly.apply {
                                        setOnClickListener {
                                            monthly()
                                        }
                                    }
                                }
                        }

                        if (productDetail?.productId.equals(productIdsPremium[2], true) ){
                                productYearDetails = productDetail
                                logThis("showProducts: product is:${productDetail?.productId}")
                                val productPrice: String? = productDetail?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                                CoroutineScope(Dispatchers.Main).launch {
                                    binding.tvPriceAnnually.text = productPrice
                                    binding.clAnnually.apply {
                                        setOnClickListener {
                                            annual()
                                        }
                                    }
                                }
                        }
                    }


                }
            } else {
                logThis("showProducts:else response=${billing.responseCode}")
                toast(this, purchaseQueryFailPremium)
            }
        }
    }

    /**
     * Launches the billing flow for the plan in currentPurchaseSelectedPremium, using its first
     * subscription offer. The offer token is also stored in baseConfig under offerTokenAds1, 2 or
     * 3 for weekly, monthly or yearly. launchBillingFlow returns immediately, and the outcome
     * arrives in onPurchasesUpdatedListener.
     */
    private fun processPurchase(){
        var offerToken: String? = null
        when(currentPurchaseSelectedPremium){
            PURCHASES.WEEK -> {
                logThis("setOnClickListener: product::${productWeekDetails?.productId} clicked")
                baseConfig.offerTokenAds1 = productWeekDetails?.subscriptionOfferDetails?.get(0)?.offerToken
                logThis("test_sub_monthly OfferToken ${baseConfig.offerTokenAds1}")
                offerToken = productWeekDetails?.subscriptionOfferDetails?.get(0)?.offerToken
                // The details were checked as non-null by the premium button before this runs;
                // with no offer token the params entry is null.
                val builder1: BillingFlowParams.ProductDetailsParams? = if (offerToken != null) {
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productWeekDetails!!)
                        .setOfferToken(offerToken) // fetch this token
                        .build()
                } else {
                    null
                }

                val params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(builder1))
                    .build()

                billingClient.launchBillingFlow(this, params)
            }
            PURCHASES.MONTHLY -> {
                logThis("setOnClickListener: product::${productMontDetails?.productId} clicked")
                baseConfig.offerTokenAds2 = productMontDetails?.subscriptionOfferDetails?.get(0)?.offerToken
                logThis("test_sub_monthly6 OfferToken ${baseConfig.offerTokenAds2}")
                offerToken = productMontDetails?.subscriptionOfferDetails?.get(0)?.offerToken

                val builder1: BillingFlowParams.ProductDetailsParams? = if (offerToken != null) {
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productMontDetails!!)
                        .setOfferToken(offerToken) // fetch this token
                        .build()
                } else {
                    null
                }
                val params1 = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(builder1))
                    .build()

                billingClient.launchBillingFlow(this, params1)
            }
            PURCHASES.YEAR -> {
                logThis("setOnClickListener: product::${productYearDetails?.productId} clicked")
                baseConfig.offerTokenAds3 = productYearDetails?.subscriptionOfferDetails?.get(0)?.offerToken
                logThis("test_sub_yearly OfferToken ${baseConfig.offerTokenAds3}")
                offerToken = productYearDetails?.subscriptionOfferDetails?.get(0)?.offerToken


                // Unlike the weekly and monthly branches, this one also checks productYearDetails
                // for null before using it.
                val builder1: BillingFlowParams.ProductDetailsParams? = if (offerToken != null && productYearDetails != null) {
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productYearDetails!!)
                        .setOfferToken(offerToken) // Use the valid offer token here
                        .build()
                } else {
                    null
                }

                // Check if productDetailsParams list is not null or empty
                val productDetailsParams = listOf(builder1)
                if (productDetailsParams.isNullOrEmpty()) {
                    Log.e("Billing", "ProductDetailsParams list is null or empty")
                    return
                }
                val params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParams)
                    .build()

                billingClient.launchBillingFlow(this, params)
            }
        }
    }

    /**
     * monthly, weekly and annual each pass their own card, tick, title and price views to
     * selectPlan; showProducts wires them as the card click handlers.
     */
    internal fun monthly(){
        selectPlan(PURCHASES.MONTHLY,
            binding.clMonthly,
            binding.ivTickMonthly,
            binding.tvMonthly,
            binding.tvPriceMonthly)
    }

    internal fun weekly(){
        selectPlan(PURCHASES.WEEK,
            binding.clWeekly,
            binding.ivTickWeekly,
            binding.tvWeekly,
            binding.tvPriceWeekly)
    }

    internal fun annual(){
        selectPlan(PURCHASES.YEAR,
            binding.clAnnually,
            binding.ivTickAnnually,
            binding.tvAnnually,
            binding.tvPriceAnnually)
    }

    /**
     * Plan choice read by processPurchase; the declaration order has no meaning because every use
     * is a by-name when.
     */
    enum class PURCHASES {
        MONTHLY, YEAR, WEEK
    }

    /**
     * Records the plan and restyles the cards. Order matters: all three cards are first reset to
     * the default look, then setAlreadySubscribed restores the owned look, and finally the chosen
     * card is highlighted. The selected style therefore wins on a card that is both owned and
     * chosen.
     */
    private fun selectPlan(
        plan: PURCHASES,
        selectedView: ViewGroup,
        tickView: View,
        titleView: TextView,
        priceView: TextView
    ) {
        currentPurchaseSelectedPremium = plan
        // Reset all plans to their default state
        binding.clAnnually.setBackgroundResource(R.drawable.bg_ads_remove_plans)
        binding.clMonthly.setBackgroundResource(R.drawable.bg_ads_remove_plans)
        binding.clWeekly.setBackgroundResource(R.drawable.bg_ads_remove_plans)

        binding.ivTickAnnually.setBackgroundColor(ContextCompat.getColor(this, R.color.sub_grey_line_color))
        binding.ivTickMonthly.setBackgroundColor(ContextCompat.getColor(this, R.color.sub_grey_line_color))
        binding.ivTickWeekly.setBackgroundColor(ContextCompat.getColor(this, R.color.sub_grey_line_color))

        binding.tvAnnually.setTextColor(ContextCompat.getColor(this, R.color.sub_black_text_color))
        binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.sub_black_text_color))
        binding.tvWeekly.setTextColor(ContextCompat.getColor(this, R.color.sub_black_text_color))

        binding.tvPriceAnnually.setTextColor(ContextCompat.getColor(this, R.color.sub_black_text_color))
        binding.tvPriceMonthly.setTextColor(ContextCompat.getColor(this, R.color.sub_black_text_color))
        binding.tvPriceWeekly.setTextColor(ContextCompat.getColor(this, R.color.sub_black_text_color))

        setAlreadySubscribed()

        // Set the selected plan's background
        selectedView.setBackgroundResource(R.drawable.bg_ads_remove_plans_selected)

        // Change tick and text color based on selected plan
        tickView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        titleView.setTextColor(ContextCompat.getColor(this, R.color.white))
        priceView.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Only applies the owned style for flags that are true and never resets a card, so callers
     * that need a clean slate reset first, as selectPlan does. The weekly card whitens its price
     * text, while the monthly and yearly cards whiten their title.
     */
    private fun setAlreadySubscribed() {
        if (baseConfig.isWeeklyAdsSubscribed) {
            binding.clWeekly.setBackgroundResource(R.drawable.subscribed_plan_background)
            binding.tvPriceWeekly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.ivTickWeekly.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }

        if (baseConfig.isMonthlyAdsSubscribed) {
            binding.clMonthly.setBackgroundResource(R.drawable.subscribed_plan_background)
            binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.ivTickMonthly.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }

        if (baseConfig.isYearlyAdsSubscribed) {
            binding.clAnnually.setBackgroundResource(R.drawable.subscribed_plan_background)
            binding.tvAnnually.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.ivTickAnnually.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
    }


    /**
     * Reapplied on every resume, so the system UI is hidden again after the billing sheet or
     * another screen returns here.
     */
    override fun onResume() {
        super.onResume()
        hideSystemUI(this)
    }

    /**
     * Applies one restored purchase to the flags. PURCHASED verifies, acknowledges and sets the
     * matching flags; every other state clears all four. Purchases are handled in list order, so a
     * weekly purchase followed by a pending one leaves every flag false.
     */
    private fun queryPurchasesAsyncResult(purchase: Purchase?, purchaseState: Int) {
        when (purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (purchase != null) {
                    val originalJson = purchase.originalJson
                    val signature = purchase.signature

                    // On an invalid signature the method returns without touching the flags, so
                    // values from earlier purchases in the same restore remain.
                    if (!verifyValidSignature(originalJson, signature)) {
                        toast(this, "Error : Invalid Purchase")
                        return
                    }

                    ackPurchase(purchase)
                    purchase.products.forEach { product ->
                        logThis("restorePurchases: product:$product")
                        if (product == productIdsPremium[0]) {
                            logThis("restorePurchases: restored product is :$product")
                            baseConfig.isAdsSubscribed = true
                            baseConfig.isWeeklyAdsSubscribed = true
                        } else if (product == productIdsPremium[1]) {
                            logThis("restorePurchases: restored product is :$product")
                            baseConfig.isAdsSubscribed = true
                            baseConfig.isMonthlyAdsSubscribed = true
                        } else if (product == productIdsPremium[2]) {
                            logThis("restorePurchases: restored product is :$product")
                            baseConfig.isAdsSubscribed = true
                            baseConfig.isYearlyAdsSubscribed = true
                        }
                    }
                }
            }
            Purchase.PurchaseState.PENDING -> {
                toast(this, purchasePendingToastPremium)
                baseConfig.isAdsSubscribed = false
                baseConfig.isWeeklyAdsSubscribed = false
                baseConfig.isMonthlyAdsSubscribed = false
                baseConfig.isYearlyAdsSubscribed = false
            }
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                baseConfig.isAdsSubscribed = false
                baseConfig.isWeeklyAdsSubscribed = false
                baseConfig.isMonthlyAdsSubscribed = false
                baseConfig.isYearlyAdsSubscribed = false
            }
            else->{
                baseConfig.isAdsSubscribed = false
                baseConfig.isWeeklyAdsSubscribed = false
                baseConfig.isMonthlyAdsSubscribed = false
                baseConfig.isYearlyAdsSubscribed = false
            }
        }
    }

    /**
     * Builds a new client with a no-op purchase listener and stores it in the field, connects it,
     * then queries owned subscriptions. A non-empty result goes purchase by purchase into
     * queryPurchasesAsyncResult, and an empty one clears every flag with a toast. A non-OK setup
     * or query produces no message.
     */
    private fun restorePurchases() {

        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { _, _ -> }
            .build()


        // The callbacks query through this captured reference, so they keep using the client built
        // in this call even if the field is reassigned again.
        val finalBillingClient: BillingClient = billingClient

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                logThis("restorePurchases: onBillingServiceDisconnected")
                // Retries at once with the same listener, which queries purchases again if the new
                // connection succeeds.
                billingClient.startConnection(this)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                logThis("restorePurchases: onBillingSetupFinished")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logThis("restorePurchases: BillingResponseCode=OK")
                    finalBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()) { billingResult1, purchaseHistoryList ->
                        if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (purchaseHistoryList.isNotEmpty()) {
                                purchaseHistoryList.forEach { purchase ->
                                    logThis("restorePurchases: Successfully restored")
                                    queryPurchasesAsyncResult(purchase, purchase.purchaseState)
                                }
                            } else {
                                logThis("restorePurchases: Oops, No purchase found.")
                                baseConfig.isAdsSubscribed = false
                                baseConfig.isWeeklyAdsSubscribed = false
                                baseConfig.isMonthlyAdsSubscribed = false
                                baseConfig.isYearlyAdsSubscribed = false

                                toast(this@RemoveAdsActivity, "Oops, No purchase found.")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Ends only the client currently stored in the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
    }

    /**
     * Checks the purchase JSON against its signature using the public key from the base_64_key
     * string resource, delegating to Security.verifyPurchase. An IOException counts as invalid;
     * any other exception is not caught here and reaches the caller.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            val base64Key = getString(R.string.base_64_key)
            Security.verifyPurchase(base64Key, signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Debug logging under TAG, used throughout for tracing billing state.
     */
    private fun logThis(msg: String) {
        Log.d(TAG, msg)
    }
}
