/*
 * Opens the package's launch intent, idles 3.5 seconds, then opens the screen the splash started.
 * It prints that screen's class name and each visible, non-blank text under its window.
 */
package com.prirara.widgets.themes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test

/** The start command: taps the launcher icon inside Robolectric and prints the screen it reaches. */
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(3500)
        val screen = open(next(splash))
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    /**
     * Walks the view tree depth first in child order. A view that is not shown hides its whole
     * subtree, and blank texts are dropped.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
