/*
 * Tests the theme preview screen, reached by closing the paywall and then closing the offer.
 * themePre ends as soon as the preview's sheet dialog exists. The tests check the sheet's
 * permission button and its ripple animator, and that back is ignored. They check that permission
 * switches to the start step. They check that the sheet's close button runs three loading rounds
 * before a purchase flow.
 */
package com.prirara.widgets.themes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.prirara.widgets.themes.display.ThemePreActivity
import com.prirara.widgets.themes.views.ButtonAnimView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ThemePreTest : AppTest() {
    private fun themePre(): Activity {
        val main = launch()
        // Each close button appears only after three seconds, so the clock is advanced before each
        // tap.
        idle(3000)
        main.findViewById<View>(R.id.close).performClick()
        val offer = open(next(main))
        idle(3000)
        offer.findViewById<View>(R.id.close).performClick()
        val pre = open(next(offer))
        // Step the looper only until the sheet is up: idling on would play its button animation and jump the clock.
        while (dialog() == null) shadowOf(Looper.getMainLooper()).runOneTask()
        return pre
    }

    @Test
    fun sheetAppearsByItselfAndBackIsIgnored() {
        val pre = themePre()
        assertEquals(ThemePreActivity::class.java, pre.javaClass)
        val sheet = dialog()!!
        assertNotNull(sheet.findViewById(R.id.permission))
        // The button's endless ripple runs only while the button is on a window.
        val ripple = sheet.findViewById<ButtonAnimView>(R.id.permission_anim)
        // The animator is not yet set when the sheet first appears; stepping single tasks waits
        // for it without moving the clock forward in a jump.
        while (ripple.animator == null) shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(ripple.animator!!.isRunning)
        val frame = ripple.parent as ViewGroup
        frame.removeView(ripple)
        // Detaching the view stops the animator, and attaching it again restarts the same one.
        assertFalse(ripple.animator!!.isRunning)
        frame.addView(ripple)
        assertTrue(ripple.animator!!.isRunning)
        // Back is sent to both the screen and the sheet: the screen must not finish and the sheet
        // must stay showing.
        pre.onBackPressed()
        sheet.onBackPressed()
        idle()
        assertFalse(pre.isFinishing)
        assertTrue(sheet.isShowing)
        assertEquals(1, events().count { it.startsWith("event Event_主题页假页面 ") })
    }

    @Test
    fun permissionSwapsToTheStartStep() {
        themePre()
        val sheet = dialog()!!
        val permission = sheet.findViewById<View>(R.id.permission)
        permission.performClick()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.permission_anim).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.start_anim).visibility)
        assertFalse(permission.isEnabled)
    }

    @Test
    fun closeLoadsThreeRoundsThenRunsTheUnpaidPurchaseFlow() {
        val pre = themePre()
        val sheet = dialog()!!
        val close = sheet.findViewById<View>(R.id.close)
        // The close button starts INVISIBLE, not GONE, so it keeps its space in the sheet.
        assertEquals(View.INVISIBLE, close.visibility)
        idle(3000)
        assertEquals(View.VISIBLE, close.visibility)
        repeat(3) {
            close.performClick()
            val loading = dialog()!!
            assertNotSame(sheet, loading)
            // Each round's loading dialog is still up 2.9 seconds after the tap and gone by 5
            // seconds.
            idle(2900)
            assertTrue(loading.isShowing)
            idle(2100)
            assertFalse(loading.isShowing)
            // Only the end of the third round starts a purchase flow, so flows() reads 0, 0 and
            // then 1.
            assertEquals(if (it < 2) 0 else 1, flows())
        }
        // A fourth tap starts a second flow at once, with no loading dialog. The sheet and the
        // screen both stay.
        close.performClick()
        assertEquals(2, flows())
        assertNull(dialog())
        assertTrue(sheet.isShowing)
        assertFalse(pre.isFinishing)
        assertNull(shadowOf(pre).nextStartedActivity)
        assertNull(toast())
    }
}
