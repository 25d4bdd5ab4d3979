/*
 * Tests the refund help dialog opened from the drawer's ref entry, and the separate refund page.
 * refundHelp returns the paywall together with the GoogleBackDialog view. Continue must start a
 * VIEW intent for the store's help article and dismiss the dialog. Cancel must dismiss it and
 * start nothing.
 */
package com.prirara.widgets.themes

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirara.widgets.themes.display.GoogleBackActivity
import com.prirara.widgets.themes.views.GoogleBackDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RefundHelpTest : AppTest() {
    private fun refundHelp(): Pair<Activity, View> {
        val paywall = launch()
        paywall.findViewById<View>(R.id.set).performClick()
        paywall.findViewById<View>(R.id.ref).performClick()
        idle()
        // The dialog's own view is the first child of android.R.id.content, so this cast fails if
        // another kind of dialog is showing.
        return paywall to dialog()!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as GoogleBackDialog
    }

    @Test
    fun continueOpensTheHelpPageAndCloses() {
        val (paywall, d) = refundHelp()
        d.findViewById<View>(R.id.cont).performClick()
        val page = shadowOf(paywall).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://support.google.com/googleplay/answer/2479637?hl=zh-Hans", page.dataString)
        assertNull(dialog())
    }

    @Test
    fun cancelCloses() {
        val (paywall, d) = refundHelp()
        d.findViewById<View>(R.id.cancel).performClick()
        assertNull(dialog())
        assertNull(shadowOf(paywall).nextStartedActivity)
    }

    @Test
    fun refundPageShowsTheHelpText() {
        val a = open(GoogleBackActivity::class.java)
        // The help text is the first child of the page's root layout, and it must be visible on
        // screen, not just present.
        val text = (a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals(app.getString(R.string.google_back), text.text.toString())
        assertTrue(text.isShown)
    }
}
