/*
 * Tests WidgetListActivity's selection and its select_or_add button. holders idles briefly and
 * collects the view holders the RecyclerView has bound. assertSelected checks that only the holder
 * at the chosen position draws its shadow. A non-subscriber gets the trial dialog. A logged-in
 * user, or one with an acknowledged wid1 purchase, goes to WidgetApplyActivity with the chosen
 * widget.
 */
package com.prirara.widgets.themes

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.SPUtils
import com.prirara.widgets.themes.display.WidgetApplyActivity
import com.prirara.widgets.themes.display.WidgetListActivity
import com.prirara.widgets.themes.display.WidgetListActivity.ViewHolder
import com.prirara.widgets.themes.source.DataSource
import com.prirara.widgets.themes.views.CountTrailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WidgetListTest : AppTest() {
    // Without a subscription the launcher reaches the paywall; a purchase there opens the list.
    private fun list() = launch().let { it as? WidgetListActivity ?: open(Intent(app, WidgetListActivity::class.java)) }

    private fun holders(a: Activity): List<ViewHolder> {
        // Idles 100 ms first. Positions with no bound holder are dropped by mapNotNull, so the
        // result can be shorter than itemCount.
        idle(100)
        val rv = a.findViewById<RecyclerView>(R.id.list)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it) as ViewHolder? }
    }

    /**
     * A holder must exist at pos. Then each holder's shadow must be drawn exactly when its adapter
     * position equals pos.
     */
    private fun assertSelected(a: Activity, pos: Int) = holders(a).also { assertTrue(it.size > pos) }
        .forEach { assertEquals(it.bindingAdapterPosition == pos, it.shadow.isDrawShadow()) }

    @Test
    fun tapMovesTheSelectionAndNonSubscribersGetTheTrial() {
        val a = list()
        assertTrue("event Event_主题列表页 {location=主题列表页}" in events())
        // The list holds 14 widgets, and the first one is selected at start.
        assertEquals(14, a.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        assertSelected(a, 0)
        holders(a)[2].widget.performClick()
        assertSelected(a, 2)
        a.findViewById<View>(R.id.select_or_add).performClick()
        // The trial dialog's view is the first child of the dialog's content frame.
        assertTrue(dialog()!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is CountTrailDialog)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    private fun appliesChosen(pos: Int) {
        val a = list()
        holders(a)[pos].widget.performClick()
        a.findViewById<View>(R.id.select_or_add).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(WidgetApplyActivity::class.java.name, next.component!!.className)
        // The extra must equal the widget at the tapped position in DataSource.createWidgetData(),
        // and no dialog may be left showing.
        assertEquals(DataSource.createWidgetData()[pos], next.getSerializableExtra("widget"))
        assertNull(dialog())
    }

    @Test
    fun loggedInUserAppliesTheChosenWidget() {
        SPUtils.getInstance().put("is_login", true)
        appliesChosen(1)
    }

    // Fails unless billing reconnects when the splash runs again in the same process.
    @Test
    fun subscriberAppliesTheChosenWidget() {
        // An acknowledged wid1 purchase is registered before launch, so the app starts with a
        // subscription.
        BillingClient.addPurchaseForTest(Purchase("""{"productId":"wid1","purchaseToken":"t","acknowledged":true}""", "s"))
        appliesChosen(0)
    }
}
