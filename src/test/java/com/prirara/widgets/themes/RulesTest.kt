/*
 * Tests rules in GoogleClient, DataSource, ClockUtil and RoundFrameLayout directly. bought builds
 * a Purchase from JSON and registers it with the test billing client. paidFor delivers purchases
 * to GoogleClient as the OK result of a finished flow. The tests cover fallback prices and when
 * hasSubscribed is true. They cover the callbacks and events a purchase update produces, and the
 * picture preview cache. They also cover widget bitmap sizes, the image used for a missing asset
 * and the rounded layout's corner radius.
 */
package com.prirara.widgets.themes

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.SPUtils
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.source.DataSource
import com.prirara.widgets.themes.utils.ClockUtil
import com.prirara.widgets.themes.views.RoundFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class RulesTest : AppTest() {
    /**
     * By default a purchase is acknowledged and in state 0. The token is built from product and
     * state, e.g. t-wid1-0, so each pair gets its own.
     */
    private fun bought(product: String, acknowledged: Boolean = true, state: Int = 0) = Purchase(
        """{"productId":"$product","purchaseToken":"t-$product-$state","purchaseState":$state,"acknowledged":$acknowledged}""", "sig"
    ).also { BillingClient.addPurchaseForTest(it) }

    // The store reports a completed purchase flow.
    private fun paidFor(vararg p: Purchase) =
        GoogleClient.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), p.toMutableList())

    /**
     * Width and height as one pair, so a bitmap's size compares in a single assertEquals.
     */
    private val Bitmap.size get() = width to height

    @Test
    fun pricesFallBackWhenTheStoreGivesNone() {
        // launch() runs first so the app's startup has run. With no product details, both products
        // give $129.99 and the trial price is $0.99.
        launch()
        assertEquals("$129.99", GoogleClient.getProductPrice("wid1"))
        assertEquals("$129.99", GoogleClient.getProductPrice("wid2"))
        assertEquals("$0.99", GoogleClient.getFreePrice("wid1"))
    }

    @Test
    fun hasSubscribedNeedsLoginOrAnAcknowledgedPurchaseOnAReadyClient() {
        launch()
        // Before anything is bought or logged in, the no-argument check is false.
        assertFalse(GoogleClient.hasSubscribed())
        bought("wid2")
        // A purchase of another product does not count for wid1.
        assertFalse(GoogleClient.hasSubscribed("wid1"))
        bought("wid1")
        assertTrue(GoogleClient.hasSubscribed("wid1"))
        GoogleClient.terminateBillingConnection()
        // Once the billing connection is ended, the same acknowledged purchase no longer counts.
        assertFalse(GoogleClient.hasSubscribed("wid1"))
        SPUtils.getInstance().put("is_login", true)
        // The is_login flag alone makes the check true, even with billing disconnected.
        assertTrue(GoogleClient.hasSubscribed())
    }

    @Test
    fun purchaseUpdatesReachTheirCallbacks() {
        val calls = mutableListOf<String>()
        GoogleClient.launcherClient(launch(), "wid1", { calls += "subscribed" }, { calls += "cancelled" }, { calls += "already" })
        // With nothing registered to buy, the flow answers at once through the cancel callback.
        assertEquals(listOf("cancelled"), calls)

        val paid = bought("wid1", acknowledged = false)
        // Two unacknowledged purchases arrive in one update, the second with purchaseState 4, and
        // each calls the subscribed callback.
        paidFor(paid, bought("wid2", acknowledged = false, state = 4))
        assertEquals(listOf("cancelled", "subscribed", "subscribed"), calls)
        // The update logs a type 19 event at price 129.9 and another at 0.0, followed by a type 6
        // event at 129.9. Only the text before each event's first comma is compared.
        assertEquals(
            listOf("event type 19 {price=129.9", "event type 19 {price=0.0", "event type 6 {price=129.9"),
            events().filter { it.startsWith("event type") }.map { it.substringBefore(",") }
        )
        // The logged data carries the purchase's raw JSON and its signature.
        assertTrue(events().any { "receipt=${paid.originalJson}, signature=sig" in it })
        assertTrue(GoogleClient.hasSubscribed("wid1"))
        paidFor(paid)
        // Delivering the same purchase again goes to the already callback.
        assertEquals("already", calls.last())
    }

    @Test
    fun picPreviewIsKnownOnlyForCachedPictureTypes() {
        DataSource.cachePicPreview(1, "cat")
        DataSource.cachePicPreview(2, "unknown")
        // Only a type name the cache knows maps to a mipmap. An unknown name and an id that was
        // never cached both give 0.
        assertEquals(R.mipmap.w_cat, DataSource.getPicCachePreview(1))
        assertEquals(0, DataSource.getPicCachePreview(2))
        assertEquals(0, DataSource.getPicCachePreview(3))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun widgetBitmapsHaveTheirSizes() {
        // Converts dp to whole pixels at the configured xhdpi density, where one dp is two pixels,
        // so 85 dp is 170 px.
        val px = { dp: Int -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), app.resources.displayMetrics).toInt() }
        // The clock and battery bitmaps are a fixed 512 by 512 at any density. The watch clock is
        // 85 by 160 dp, which is 170 by 320 px here.
        assertEquals(512 to 512, ClockUtil.getBmClock(app, true, "key").size)
        assertEquals(512 to 512, ClockUtil.getBatteryBm(app).size)
        assertEquals(px(85) to px(160), ClockUtil.getWatchClockBm(app).size)
    }

    @Test
    fun missingAssetGivesTheMarkImage() {
        val mark = (app.getDrawable(R.mipmap.mark) as BitmapDrawable).bitmap
        // Both the plain load and the load scaled by 0.5 must return the mark bitmap pixel for
        // pixel when the asset is missing, so the mark comes back unscaled.
        assertTrue(ClockUtil.loadAssetBm(app, "missing.png").sameAs(mark))
        assertTrue(ClockUtil.scaleBm(app, "missing.png", 0.5f).sameAs(mark))
    }

    @Test
    fun roundLayoutRadiusComesFromTheLayout() {
        val apply = LayoutInflater.from(app).inflate(R.layout.activity_widget_apply, null).findViewById<RoundFrameLayout>(R.id.apply)
        // The apply view's radius comes from its layout, 30 dp converted to pixels. A layout built
        // with no attributes has a radius of 35.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, app.resources.displayMetrics).toInt(), apply.cornerRadius)
        assertEquals(35, RoundFrameLayout(app, null).cornerRadius)
    }
}
