/*
 * Tests the countdown offer screen that follows the paywall. offer() launches the app, waits three
 * seconds for the paywall's close button, taps it and opens the intent that tap started. The tests
 * read the two digit views as a seconds count and check the close button's delay and where it
 * leads. They also check that tapping start without a purchase leaves the screen open.
 */
package com.prirara.widgets.themes

import android.view.View
import android.widget.TextView
import com.prirara.widgets.themes.display.ThemePreActivity
import com.prirara.widgets.themes.display.WidgetsCountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CountOfferTest : AppTest() {
    private fun offer(): WidgetsCountActivity {
        val main = launch()
        idle(3000)
        main.findViewById<View>(R.id.close).performClick()
        return open(next(main)) as WidgetsCountActivity
    }

    /**
     * Joins the text of the tens and units digit views, so "1" and "7" read as 17.
     */
    private fun WidgetsCountActivity.seconds() =
        listOf(R.id.second_1, R.id.second_2).joinToString("") { findViewById<TextView>(it).text }.toInt()

    @Test
    fun digitsCountDownFromTwentySecondsAndTheOfferIsLogged() {
        val offer = offer()
        val start = offer.seconds()
        // The count is checked against a range below twenty, not an exact value, because some time
        // has passed since the offer began.
        assertTrue("$start", start in 15..19)
        idle(5000)
        // Five idle seconds must take exactly five off the count, e.g. 18 becomes 13.
        assertEquals(start - 5, offer.seconds())
        assertEquals(1, events().count { it.startsWith("event Event_弹窗1 ") })
    }

    @Test
    fun closeShowsAfterThreeSecondsAndOpensTheThemePreview() {
        val offer = offer()
        val close = offer.findViewById<View>(R.id.close)
        assertEquals(View.GONE, close.visibility)
        idle(3000)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertEquals(ThemePreActivity::class.java.name, next(offer).component!!.className)
        assertTrue(offer.isFinishing)
    }

    @Test
    fun startRunsTheUnpaidPurchaseFlowAndStays() {
        val offer = offer()
        offer.findViewById<View>(R.id.start).performClick()
        idle()
        // Once the flow ends the loading view is hidden again, and no new screen, toast or finish
        // follows. flows() reports exactly one purchase flow.
        assertEquals(View.GONE, offer.findViewById<View>(R.id.loading).visibility)
        assertNull(shadowOf(offer).nextStartedActivity)
        assertNull(toast())
        assertEquals(1, flows())
        assertFalse(offer.isFinishing)
    }
}
