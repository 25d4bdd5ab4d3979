/*
 * Checks the widget apply screen. It verifies that the screen shows the chosen widget and that
 * tapping apply pins the provider matching the widget's type, or starts a purchase flow when the
 * is_login flag is missing. Each case runs launch() first so the splash has run, then opens
 * WidgetApplyActivity with the widget as its "widget" extra. Results are read from Robolectric
 * shadows: pinned widget ids, toasts, log lines and whether the activity is finishing.
 */
package com.prirara.widgets.themes

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.prirara.widgets.themes.display.WidgetApplyActivity
import com.prirara.widgets.themes.provider.ClockWidgetProvider
import com.prirara.widgets.themes.provider.PicWidgetProvider
import com.prirara.widgets.themes.provider.WatchWidgetProvider
import com.prirara.widgets.themes.source.DataSource
import com.prirara.widgets.themes.source.WidgetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class ApplyTest : AppTest() {
    /**
     * Built again for each test instance; the tests use indices 1, 2, 3 and 6.
     */
    private val widgets = DataSource.createWidgetData()

    // The list's select_or_add sends this intent once the user has a subscription.
    private fun apply(w: WidgetData): Activity {
        launch()
        return open(Intent(app, WidgetApplyActivity::class.java).putExtra("widget", w))
    }

    /**
     * Counts the widget ids the AppWidgetManager holds for that provider class.
     */
    private fun pinned(a: Activity, cls: Class<*>) =
        a.getSystemService(AppWidgetManager::class.java).getAppWidgetIds(ComponentName(a, cls)).size

    @Test
    fun showsTheChosenWidget() {
        val w = widgets[3]
        val a = apply(w)
        // The page event is logged under the Tracker tag, which events() reads.
        assertTrue("event Event_功能使用页 {location=功能使用页}" in events())
        assertEquals(w.preview, shadowOf(a.findViewById<ImageView>(R.id.preview).drawable).createdFromResId)
        assertEquals(w.name, a.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun subscriberPinsTheProviderOfTheWidgetTypeAndHearsTheSuccess() {
        // Without this flag, apply starts a purchase, as the next test shows; resetApp clears it
        // before each test, and it stays set for the whole loop.
        SPUtils.getInstance().put("is_login", true)
        val cases = listOf(widgets[1] to ClockWidgetProvider::class.java, widgets[2] to WatchWidgetProvider::class.java,
            widgets[6] to PicWidgetProvider::class.java)
        for ((w, cls) in cases) {
            val a = apply(w)
            // Otherwise Robolectric reports pinning as unsupported.
            shadowOf(a.getSystemService(AppWidgetManager::class.java)).setRequestPinAppWidgetSupported(true)
            a.findViewById<View>(R.id.apply).performClick()
            // Exactly one id, since each case pins a different provider class.
            assertEquals(1, pinned(a, cls))
            if (cls == PicWidgetProvider::class.java) assertEquals(w.type, PicWidgetProvider.cachePicType)
            // Robolectric's launcher accepts at once and sends the callback with the new widget id.
            idle()
            assertEquals("widget add success", toast())
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun nonSubscriberGetsThePurchaseFlowInstead() {
        val a = apply(widgets[1])
        shadowOf(a.getSystemService(AppWidgetManager::class.java)).setRequestPinAppWidgetSupported(true)
        a.findViewById<View>(R.id.apply).performClick()
        assertEquals(0, pinned(a, ClockWidgetProvider::class.java))
        // Exactly one purchase flow ran, ending, answered unpaid, in the cancel log line.
        assertEquals(listOf("User has cancelled"), ShadowLog.getLogsForTag("BillingFUtils").map { it.msg })
        assertNull(toast())
    }

    @Test
    fun addedBroadcastWithoutWidgetIdShowsError() {
        val a = apply(widgets[1])
        // Targets the app's own package and carries no widget id extra; idle() lets the main
        // looper deliver it.
        a.sendBroadcast(Intent("action_added").setPackage(app.packageName))
        idle()
        assertEquals("error", toast())
        assertFalse(a.isFinishing)
    }
}
