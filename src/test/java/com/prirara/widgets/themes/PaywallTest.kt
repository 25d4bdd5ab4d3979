/*
 * Tests the paywall screen, MainActivity, as launch() reaches it with no login or purchase. It
 * checks the version line, the price sentence built from fallback prices, the running start-button
 * animation and a single page event. It checks that the close button appears after three seconds.
 * It checks that start and back both lead to the countdown offer. It checks that the side drawer
 * opens from the set button and holds the refund help and login entries.
 */
package com.prirara.widgets.themes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.prirara.widgets.themes.display.MainActivity
import com.prirara.widgets.themes.display.WidgetsCountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PaywallTest : AppTest() {
    private fun paywall() = launch() as MainActivity
    /**
     * Reads a view's text as a plain String, so it compares with string literals in assertEquals.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun assertOpensOffer(from: MainActivity) =
        assertEquals(WidgetsCountActivity::class.java.name, next(from).component!!.className)

    @Test
    fun showsVersionFallbackPricesAnimatedStartAndItsEvent() {
        val main = paywall()
        assertEquals("version:3.0", main.text(R.id.version))
        // With no store prices, main_say is filled with $0.99, $129.99 and week, the same values
        // RulesTest expects from GoogleClient.
        assertEquals(main.getString(R.string.main_say, "$0.99", "$129.99", "week"), main.text(R.id.free))
        val anim = main.findViewById<View>(R.id.start).animation
        // Only an animation that has actually started passes; one that is set but idle fails here.
        assertTrue(anim != null && anim.hasStarted())
        assertEquals(1, events().count { it.startsWith("event Event_主页 ") })
    }

    @Test
    fun closeShowsAfterThreeSecondsAndOpensTheOffer() {
        val main = paywall()
        val close = main.findViewById<View>(R.id.close)
        assertEquals(View.GONE, close.visibility)
        idle(3000)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertOpensOffer(main)
    }

    @Test
    fun startAndBackRunTheUnpaidPurchaseFlowIntoTheOffer() {
        val main = paywall()
        main.findViewById<View>(R.id.start).performClick()
        // With nothing bought the purchase flow fails and the paywall moves on to the offer, once
        // from start and again from back.
        assertOpensOffer(main)
        main.onBackPressed()
        assertOpensOffer(main)
    }

    @Test
    fun drawerHoldsRefundHelpAndLogin() {
        val main = paywall()
        val drawer = main.findViewById<DrawerLayout>(R.id.dw)
        // Robolectric draws no frames: one drawing of the window lets the drawer's slide finish.
        fun settle() {
            idle(1000)
            main.window.decorView.draw(Canvas(Bitmap.createBitmap(drawer.width, drawer.height, Bitmap.Config.ARGB_8888)))
            idle()
        }
        main.findViewById<View>(R.id.set).performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        main.findViewById<View>(R.id.ref).performClick()
        // Tapping refund opens a dialog holding a cancel view, and the drawer closes behind it.
        assertNotNull(dialog()!!.findViewById(R.id.cancel))
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // Login is tapped once the drawer is closed, and the dialog it opens must contain the
        // username field.
        main.findViewById<View>(R.id.login).performClick()
        assertNotNull(dialog()!!.findViewById(R.id.username))
    }
}
