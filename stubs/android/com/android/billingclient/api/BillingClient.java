// Stand-in for Play Billing's BillingClient (com.android.billingclient.api), which no registry here
// serves. It answers unpaid: it connects; it lists each requested subscription whose id names its period
// (week, month, year) with that period's price; it reports no purchases; every purchase flow ends in
// USER_CANCELED. Only a test may set testPurchases: queryPurchasesAsync then reports them, and a
// purchase flow for a product they hold ends with them. Every answer is posted to the main looper, once.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class BillingClient {
    /** Test hook: the purchases Play would hold for the user. Empty unless a test sets it. */
    public static volatile List<Purchase> testPurchases = Collections.emptyList();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here, so a null one goes unchecked; the library's builder rejects a
     * null context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails productDetails = subscription(product);
            if (productDetails != null) details.add(productDetails);
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>(testPurchases);
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    /**
     * The activity is ignored and no purchase screen appears; the outcome reaches only the
     * listener given to the builder.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        List<String> productIds = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            if (p != null && p.productDetails != null && p.offerToken != null) {
                productIds.add(p.productDetails.getProductId());
            }
        }
        if (productIds.isEmpty()) return result(BillingResponseCode.DEVELOPER_ERROR);
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (!Collections.disjoint(purchase.getProducts(), productIds)) bought.add(purchase);
        }
        main.post(() -> {
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
            }
        });
        return result(BillingResponseCode.OK);
    }

    /**
     * The token is never read, so acknowledging any purchase answers OK while connected, and a
     * test purchase keeps the acknowledged flag its JSON gives.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    /** A subscription priced by the period its id names; null (not found) when it names none. */
    private static ProductDetails subscription(QueryProductDetailsParams.Product product) {
        if (!ProductType.SUBS.equals(product.productType) || product.productId == null) return null;
        String id = product.productId.toLowerCase(Locale.ROOT);
        String period;
        double price;
        if (id.contains("week")) {
            period = "P1W";
            price = 3.99;
        } else if (id.contains("month")) {
            period = "P1M";
            price = 9.99;
        } else if (id.contains("year") || id.contains("annual")) {
            period = "P1Y";
            price = 49.99;
        } else {
            return null;
        }
        // Prices are always in US dollars here, whatever the device locale, unlike Play, which
        // prices in the user's store currency.
        String formattedPrice = NumberFormat.getCurrencyInstance(Locale.US).format(price);
        ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(
                Collections.singletonList(new ProductDetails.PricingPhase(formattedPrice, period)));
        ProductDetails.SubscriptionOfferDetails offer =
                new ProductDetails.SubscriptionOfferDetails(product.productId + ":base:" + period, phases);
        return new ProductDetails(product.productId, ProductType.SUBS, Collections.singletonList(offer));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, while the library's build throws unless pending purchases were
         * enabled, so code that leaves out this call still runs against the stub.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
