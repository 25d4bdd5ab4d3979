/*
 * Covers two launch routes. The splash screen starts ClockService, connects billing, then after
 * 3.5 seconds hands over to MainActivity and finishes. A stored is_login flag instead makes
 * launch() land on WidgetListActivity.
 */
package com.prirara.widgets.themes

import com.blankj.utilcode.util.SPUtils
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.display.MainActivity
import com.prirara.widgets.themes.display.WidgetListActivity
import com.prirara.widgets.themes.display.WidgetSplashActivity
import com.prirara.widgets.themes.provider.ClockService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {
    @Test
    fun splashOpensPaywallAfterConnectingBilling() {
        val splash = open(WidgetSplashActivity::class.java)
        // The service must already be started as soon as the splash is opened, before any idle
        // time passes.
        assertEquals(ClockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(GoogleClient.isBillingConnected())
        // 3500 ms of idle is enough for the splash's delayed hand-off to run.
        idle(3500)
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loggedInUserGoesToTheList() {
        SPUtils.getInstance().put("is_login", true)
        assertEquals(WidgetListActivity::class.java, launch().javaClass)
    }
}
