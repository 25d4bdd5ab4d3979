/*
 * Wraps the Google Play Billing client for weekly subscription products: init stores the product
 * IDs, builds the client and connects, and a successful connection queries existing subscriptions
 * and then loads product details for those IDs. The cached ProductDetails feed the price getters
 * and launcherClient, which starts the purchase flow and stores the caller's callbacks in shared
 * fields. Purchase results come back through onPurchasesUpdated, which acknowledges each new
 * purchase, runs the stored callbacks and reports the subscription to the Kochava tracker. Because
 * mBillingClient is lateinit, init must run before any other call that touches the client.
 */
package com.prirara.widgets.themes.base

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.kochava.base.Tracker
import com.prirara.widgets.themes.base.WidgetApp.Companion.SKU_1_WEEK
import com.prirara.widgets.themes.base.WidgetApp.Companion.SKU_1_WEEK_S

object GoogleClient : PurchasesUpdatedListener {

    /**
     * Reconnect attempts are posted to the main thread's handler, created on first use.
     */
    private val mHandler: Handler by lazy { ThreadUtils.getMainHandler() }
    /**
     * Kept as one lambda instance so each retry posts the same task, and connect re-checks its
     * guards when the task runs.
     */
    private val reConnectTask: () -> Unit = { connect() }

    private lateinit var mBillingClient: BillingClient
    /**
     * Set by launcherClient and read by the purchase listener, so a later launch replaces the
     * callbacks of an earlier one.
     */
    private var onSubscribed: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onAlready: (() -> Unit)? = null

    private var isLaunched: Boolean = false
    /**
     * Renaming the getter avoids a JVM signature clash with the isBillingConnected() function
     * below.
     */
    @get:JvmName("billingConnected") var isBillingConnected: Boolean = false
    fun isBillingConnected() = isBillingConnected

    private val productList: MutableList<String> by lazy {
        mutableListOf()
    }

    private val productDetailList: MutableList<ProductDetails> by lazy {
        mutableListOf()
    }

    /**
     * The IDs are stored before connect because the setup callback reads productList to build the
     * details query.
     */
    fun init(context: Context, productIdList: List<String>) {
        productList.clear()
        productList.addAll(productIdList)

        val builder = BillingClient.newBuilder(context)
            .setListener(this)
        builder.enablePendingPurchases()
        mBillingClient = builder.build()
        // The new client is not connected yet, whatever the previous one was.
        isBillingConnected = false
        connect()
    }

    private fun connect() {
        // Skips starting a second connection while one is ready or already marked connected.
        if (!mBillingClient.isReady && !isBillingConnected) {
            mBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isBillingConnected = true
                        // Runs only after an OK setup; any other setup result leaves the client
                        // idle with no retry.
                        queryPurchases()
                        processPurchases()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    isBillingConnected = false
                    // Retries 3500 ms after a disconnect, and isBillingConnected is cleared first
                    // so the guard in connect lets the retry through.
                    mHandler.postDelayed(reConnectTask, 3500)
                }
            })
        }
    }

    private fun processPurchases() {
        val products = ArrayList<QueryProductDetailsParams.Product>()
        for (sid in productList) {
            // Each ID is queried as a subscription product.
            products.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sid)
                    .setProductType("subs") //BillingClient.ProductType.SUBS
                    .build()
            )
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().also {
            it.setProductList(products.toList())
        }.build()

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The cache is replaced only on an OK result; a failed query keeps the previous
                // details.
                productDetailList.clear()
                productDetailList.addAll(productDetailsList)
            }
        }
    }

    /**
     * Linear search of the cache; returns null until details have loaded or when the ID was not
     * returned by the query.
     */
    private fun getProductDetails(productId: String): ProductDetails? {
        productDetailList.forEach { pd ->
            if (pd.productId == productId) {
                return pd
            }
        }
        return null
    }

    fun getProductPrice(productId: String): String {
        val productDetails = getProductDetails(productId)
        // Uses the first offer; the last pricing phase is the recurring price after any
        // introductory phases.
        val pricingPhases = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases
        val endPrice = pricingPhases?.pricingPhaseList?.last()?.formattedPrice
        if (endPrice != null) return endPrice

        // With no loaded details, the two weekly IDs fall back to a fixed display price.
        if (productId == SKU_1_WEEK || productId == SKU_1_WEEK_S) {
            return "$129.99"
        }
        return SKU_1_WEEK
    }

    fun getFreePrice(productId: String): String {
        val productDetails = getProductDetails(productId)
        val pricingPhases = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases
        // The first pricing phase is the introductory or free-trial price when the offer has one.
        val freePrice = pricingPhases?.pricingPhaseList?.first()?.formattedPrice
        if (freePrice != null) return freePrice

        val priceString = getProductPrice(productId)
        val firstIndex = priceString.toCharArray().let { charArray ->
            var i = 0
            for (index in charArray.indices) {
                if (charArray[index].isDigit()) {
                    i = index
                    break
                }
            }
            i
        }
        val signal = priceString.subSequence(0, firstIndex)
        // Derive the intro price from the 129.99 base price, keeping the currency prefix
        return priceString.substring(firstIndex).replace(",", "").toDouble()
            .run {
                // Scales the price so 129.99 maps to 0.99, for example "$129.99" gives "$0.99" and
                // "€1,299.90" gives 1299.90 / 129.99 = 10, so "€9.90".
                val f = this / 129.99
                val p = f * 0.99
                "$signal${String.format("%.2f", p)}"
            }
    }

    fun launcherClient(
        activity: Activity,
        productId: String,
        onSubscribe: () -> Unit,
        onCancel: () -> Unit,
        onAlready: () -> Unit,
    ) {
        // Overwrites any callbacks from a previous launch before the flow starts.
        onSubscribed = onSubscribe
        this.onCancel = onCancel
        this.onAlready = onAlready

        val productDetails = getProductDetails(productId)
        // Details are missing when the connection or details query has not finished; the user sees
        // a toast and no callback runs.
        if (productDetails == null) {
            Toast.makeText(
                activity,
                "Billing service did not connected.",
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().run {
                setProductDetails(productDetails)
                // The offer token is set only when the first offer has a non-blank one.
                if (!offerToken.isNullOrBlank()) {
                    setOfferToken(offerToken)
                }
                build()
            }
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        mBillingClient.launchBillingFlow(activity, billingFlowParams)
    }

    private fun queryPurchases() {
        // A not-ready client is only logged; the query is still issued.
        if (!mBillingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }
        mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { responseCode, purList ->
            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purList.isNotEmpty()) {
                }
            } else {
                Log.e(TAG, responseCode.debugMessage)
            }
        }
    }

    fun hasSubscribed(productId: String? = null): Boolean {
        // A stored "is_login" flag counts as subscribed without asking the billing client.
        if (SPUtils.getInstance().getBoolean("is_login")) return true
        if (!mBillingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
            return false
        }
        var ret = false
        mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { responseCode, purList ->
            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purList.isNotEmpty()) {
                    // Without a productId any acknowledged subscription matches; with one, the
                    // purchase must include that product and be acknowledged.
                    val res = purList.find { pur ->
                        return@find if (productId.isNullOrBlank()) {
                            pur.isAcknowledged
                        } else {
                            pur.products.contains(productId) && pur.isAcknowledged
                        }
                    }
                    ret = res != null
                }
            } else {
                Log.e(TAG, responseCode.debugMessage)
            }
        }
        return ret
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // OK with purchases acknowledges each one; USER_CANCELED runs onCancel, and any other
        // result runs no callback.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases?.isNotEmpty() == true
        ) {
            for (pur in purchases) {
                acknowledgePurchases(pur)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "User has cancelled")
            onCancel?.invoke()
        }
    }


    private fun acknowledgePurchases(purchases: Purchase?) {
        purchases?.run {
            // A new purchase is acknowledged and onSubscribed runs only if acknowledgement returns
            // OK; an already acknowledged one runs onAlready instead.
            if (!isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken).build()
                mBillingClient.acknowledgePurchase(params) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isLaunched = true
                        onSubscribed?.invoke()
                        // A purchase in PENDING state is logged as a trial.
                        if (purchaseState == Purchase.PurchaseState.PENDING) {
                            logSubscribeEvent(this, true)
                        } else {
                            logSubscribeEvent(this, false)
                        }
                    }
                }
            } else {
                onAlready?.invoke()
            }
            isLaunched = true
        }
    }

    fun terminateBillingConnection() {
        Log.i(TAG, "Terminating connection")
        // The ended client is not rebuilt here; init creates and connects a new one.
        mBillingClient.endConnection()
    }

    fun logSubscribeEvent(purchase: Purchase, isTrial: Boolean) {
        // Always sends one event priced 0.0 for a trial or 129.9 otherwise, with the Play receipt
        // JSON and signature; a trial also sends a second event at 129.9.
        Tracker.sendEvent(
            Tracker.Event(19)
                .setPrice(if (isTrial) 0.0 else 129.9)
                .setName("Magic Widget")
                .setCurrency("usd")
                .setGooglePlayReceipt(purchase.originalJson, purchase.signature)
        )
        if (isTrial) {
            Tracker.sendEvent(
                Tracker.Event(6)
                    .setPrice(129.9)
                    .setName("Magic Widget")
                    .setCurrency("usd")
                    .setGooglePlayReceipt(purchase.originalJson, purchase.signature)
            )
        }
    }

    /**
     * Log tag shared by every log call in this object.
     */
    private const val TAG = "BillingFUtils"
}
