/*
 * Sends an APPWIDGET_CONFIGURE intent to this package, opens whichever activity handles it and
 * checks that this screen reaches the RESUMED state.
 */
package com.prirara.widgets.themes

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigureTest : AppTest() {
    @Test
    fun launcherConfigureIntentOpensTheConfigureScreen() {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.packageName)
        // The class name comes from the package manager's resolution of the action, so the test
        // never names the configure screen itself.
        intent.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val screen = open(intent) as LifecycleOwner
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)
    }
}
