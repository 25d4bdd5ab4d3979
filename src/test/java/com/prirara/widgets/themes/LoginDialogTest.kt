/*
 * Drives the login dialog opened from the paywall drawer. logIn opens the paywall and the dialog
 * only on its first call in a test. Each call then fills in username and password and taps
 * continue, so one test can try several pairs against the same dialog. A wrong pair must show an
 * error toast, leave is_login false and keep the dialog. The right pair sets is_login, shows a
 * loading dialog and after two seconds opens the widget list.
 */
package com.prirara.widgets.themes

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.prirara.widgets.themes.display.WidgetListActivity
import com.prirara.widgets.themes.views.LoginDialog
import com.prirara.widgets.themes.views.TrailLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginDialogTest : AppTest() {
    private lateinit var paywall: Activity

    private fun logIn(user: String, pwd: String) {
        // The paywall is kept in a lateinit field, so later calls reuse the dialog that is still
        // open instead of launching again.
        if (!::paywall.isInitialized) {
            paywall = launch()
            paywall.findViewById<View>(R.id.set).performClick()
            paywall.findViewById<View>(R.id.login).performClick()
            idle()
        }
        val d = popup() as LoginDialog
        d.findViewById<EditText>(R.id.username).setText(user)
        d.findViewById<EditText>(R.id.pwd).setText(pwd)
        d.findViewById<View>(R.id.cont).performClick()
    }

    @Test
    fun wrongUserOrPasswordIsRefused() {
        // The first pair has an unknown user; the second has the known user with another password.
        for ((user, pwd) in listOf("someone@example.com" to "PASSWORD_PLACEHOLDER", "user@example.com" to "wrong")) {
            logIn(user, pwd)
            assertEquals("invalid username or password", toast())
            idle(2000)
            assertFalse(SPUtils.getInstance().getBoolean("is_login"))
            assertTrue(popup() is LoginDialog)
            assertNull(shadowOf(paywall).nextStartedActivity)
        }
    }

    @Test
    fun rightPairLogsInAndOpensTheList() {
        // The spaces around the user name are part of the input, and the login still succeeds with
        // them.
        logIn(" user@example.com ", "PASSWORD_PLACEHOLDER")
        assertTrue(SPUtils.getInstance().getBoolean("is_login"))
        assertTrue(popup() is TrailLoadingDialog)
        idle(2000)
        assertNull(dialog())
        assertEquals(WidgetListActivity::class.java.name, next(paywall).component!!.className)
    }
}
