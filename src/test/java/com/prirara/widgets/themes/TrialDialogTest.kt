/*
 * Tests the trial countdown dialog that the widget list shows to a non-subscriber. trial launches
 * the app, opens WidgetListActivity, taps select_or_add, and returns the CountTrailDialog view
 * after one idle pass. The tests check its event, both price sentences and the countdown. They
 * check that start runs a purchase flow while the dialog stays. They check that close and the
 * countdown's end both open WidgetApplyActivity with the first widget and remove the dialog.
 */
package com.prirara.widgets.themes

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.prirara.widgets.themes.display.WidgetApplyActivity
import com.prirara.widgets.themes.display.WidgetListActivity
import com.prirara.widgets.themes.source.DataSource
import com.prirara.widgets.themes.views.CountTrailDialog
import com.prirara.widgets.themes.views.TrailLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TrialDialogTest : AppTest() {
    private lateinit var list: Activity

    /**
     * list is kept in a field so the tests can read the activities the list starts.
     */
    private fun trial(): CountTrailDialog {
        launch()
        list = open(Intent(app, WidgetListActivity::class.java))
        list.findViewById<View>(R.id.select_or_add).performClick()
        return (popup() as CountTrailDialog).also { idle() }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads the two digit views as one number, e.g. "2" and "5" give 25.
     */
    private fun View.seconds() = (text(R.id.second_1) + text(R.id.second_2)).toInt()
    // The purchase flow ran and the unpaid store answered "cancelled".

    private fun assertOpensApply(d: View, next: Intent?) {
        assertEquals(WidgetApplyActivity::class.java.name, next!!.component!!.className)
        // The widget passed under the widget extra must equal the first entry of
        // DataSource.createWidgetData(), the position the list selects at start.
        assertEquals(DataSource.createWidgetData()[0], next.getSerializableExtra("widget"))
        assertFalse(d.isAttachedToWindow)
    }

    @Test
    fun countsDownAndShowsBothPrices() {
        val d = trial()
        assertTrue("event Event_弹窗2 {location=弹窗2}" in events())
        assertEquals(app.getString(R.string.free, "$0.99", "$129.99", "week"), d.text(R.id.free))
        assertEquals(app.getString(R.string.main_say, "$0.99", "$129.99", "week"), d.text(R.id.main_say))
        idle(1000)
        val s = d.seconds()
        // After one second of idle the count is in the twenties, and ten more idle seconds take
        // exactly ten off it.
        assertTrue(s in 20..29)
        idle(10000)
        assertEquals(s - 10, d.seconds())
    }

    @Test
    fun startRunsThePurchaseFlowAndStays() {
        val d = trial()
        d.findViewById<View>(R.id.start).performClick()
        assertEquals(1, flows())
        assertTrue(d.isAttachedToWindow)
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun closeShowsAfterThreeSecondsLoadsThenOpensApplyAfterSomeRounds() {
        val d = trial()
        val close = d.findViewById<View>(R.id.close)
        assertEquals(View.GONE, close.visibility)
        idle(3000)
        assertEquals(View.VISIBLE, close.visibility)
        var presses = 0
        var next: Intent? = null
        // Presses stop at six, so the loop ends even if apply never opens. Each press that does
        // not open apply shows a loading dialog, and after five seconds flows() equals the number
        // of presses so far.
        while (next == null && presses < 6) {
            close.performClick()
            presses++
            next = shadowOf(list).nextStartedActivity
            if (next == null) {
                assertTrue(popup() is TrailLoadingDialog)
                idle(5000)
                assertEquals(presses, flows())
                assertTrue(d.isAttachedToWindow)
            }
        }
        // Apply opens only on the fourth press or later.
        assertTrue(presses >= 4)
        assertOpensApply(d, next)
    }

    @Test
    fun countdownEndOpensApply() {
        val d = trial()
        // Thirty seconds of idle runs the countdown out, which opens apply with no tap.
        idle(30000)
        assertOpensApply(d, shadowOf(list).nextStartedActivity)
    }
}
