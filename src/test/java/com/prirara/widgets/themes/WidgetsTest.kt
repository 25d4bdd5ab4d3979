/*
 * Tests the widget providers and ClockService under Robolectric. Placed widget ids live in
 * ClockService's static list and on disk under "disk_widget_ids". A test places widgets, blanks
 * them with wipe and empties the static list with newProcess. It then checks that the service,
 * reading the ids back from disk, draws them again, by reading the drawn bitmaps from the rendered
 * widget views.
 */
package com.prirara.widgets.themes

import android.app.Notification
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.RemoteViews
import com.blankj.utilcode.util.CacheDiskUtils
import com.prirara.widgets.themes.provider.ClockService
import com.prirara.widgets.themes.provider.ClockWidgetProvider
import com.prirara.widgets.themes.provider.PicWidgetProvider
import com.prirara.widgets.themes.provider.WatchWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WidgetsTest : AppTest() {
    private val awm get() = AppWidgetManager.getInstance(app)
    private val dp get() = app.resources.displayMetrics.density

    // A fresh install: no widget list in memory or on disk.
    @Before @After
    fun noWidgets() {
        // Runs before and after every test, so neither a leftover static list nor a saved id list
        // reaches the next test.
        newProcess()
        CacheDiskUtils.getInstance().remove("disk_widget_ids")
    }

    // What a new process starts with: ClockService's list is empty until read from disk.
    private fun newProcess() =
        (ClockService::class.java.getDeclaredField("widgetIds").apply { isAccessible = true }.get(null) as MutableList<*>).clear()

    /**
     * createWidget also runs the provider's onUpdate for the new id, which is how a widget is
     * drawn on placement; the new id is returned.
     */
    private fun place(cls: Class<out AppWidgetProvider>, layout: Int) =
        shadowOf(awm).createWidget(cls, layout)

    /**
     * Null when the view or its drawable is missing, as after wipe; a drawable that is not a
     * BitmapDrawable would throw ClassCastException.
     */
    private fun image(id: Int, view: Int): Bitmap? =
        (shadowOf(awm).getViewFor(id).findViewById<ImageView>(view)?.drawable as BitmapDrawable?)?.bitmap

    private fun wipe(vararg ids: Int) = ids.forEach { awm.updateAppWidget(it, RemoteViews(app.packageName, R.layout.layout_base_widget)) }

    /**
     * Empties the static list first, so the started service has only the ids saved on disk.
     */
    private fun startService() = newProcess().let { Robolectric.buildService(ClockService::class.java).create().startCommand(0, 0) }

    @Test
    fun providersDrawTheirWidgetsAndTheServiceRedrawsThem() {
        val clock = place(ClockWidgetProvider::class.java, R.layout.widget_clock)
        val watch = place(WatchWidgetProvider::class.java, R.layout.widget_watch)
        PicWidgetProvider.cachePicType = "battery"
        val battery = place(PicWidgetProvider::class.java, R.layout.widget_pic)
        PicWidgetProvider.cachePicType = "cat"
        val cat = place(PicWidgetProvider::class.java, R.layout.widget_pic)
        // The watch size is in dp rounded to pixels: at density 2, 85 * 2 + 0.5 = 170.5 truncates
        // to 170, and 160 gives 320.
        val drawn = {
            assertEquals(512 to 512, image(clock, R.id.clock)!!.run { width to height })
            assertEquals((85 * dp + 0.5f).toInt() to (160 * dp + 0.5f).toInt(), image(watch, R.id.bg)!!.run { width to height })
            assertEquals(512 to 512, image(battery, R.id.pic)!!.run { width to height })
            assertTrue(image(cat, R.id.pic)!!.sameAs(bitmapOf(R.mipmap.w_cat)))
        }
        drawn()
        wipe(clock, watch, battery, cat)
        // With the views blank and the static list empty, only the service reading ids from disk
        // can bring the images back.
        newProcess()
        val service = Robolectric.buildService(ClockService::class.java).create()
        shadowOf(service.get()).lastForegroundNotification.run {
            assertEquals("title", extras.getString(Notification.EXTRA_TITLE))
            assertEquals("content", extras.getString(Notification.EXTRA_TEXT))
            assertEquals(Notification.FLAG_ONGOING_EVENT, flags and Notification.FLAG_ONGOING_EVENT)
        }
        // The timer thread leaves the drawing, and the list, to the main thread.
        Thread.sleep(300)
        // Thread.sleep does not run the main looper, so the timer's drawing has not happened and
        // the cat widget is still blank.
        assertNull(image(cat, R.id.pic))
        // The timer's first tick redraws all that the service restored from disk.
        repeat(500) { if (image(cat, R.id.pic) == null) Thread.sleep(10).also { idle() } }
        drawn()
        wipe(clock, watch, battery, cat)
        // startCommand alone redraws the blanked widgets, with no polling for the timer.
        service.startCommand(0, 0)
        drawn()
        service.destroy()
    }

    @Test
    fun serviceDropsDeletedWidgetsAndStopsWithTheLast() {
        val clock = place(ClockWidgetProvider::class.java, R.layout.widget_clock)
        val watch = place(WatchWidgetProvider::class.java, R.layout.widget_watch)
        // Updated twice, deleted once.
        ClockWidgetProvider().onUpdate(app, awm, intArrayOf(clock))
        ClockWidgetProvider().onDeleted(app, intArrayOf(clock))
        // The last clock goes; the watch still needs the service.
        ClockWidgetProvider().onDisabled(app)
        // No stop is requested, since the watch is still placed.
        assertNull(shadowOf(app).nextStoppedService)
        wipe(clock, watch)
        // A service started from disk alone shows what the delete left saved: the clock is gone
        // and the watch is kept.
        startService().destroy()
        assertNull(image(clock, R.id.clock))
        assertNotNull(image(watch, R.id.bg))

        WatchWidgetProvider().onDeleted(app, intArrayOf(watch))
        WatchWidgetProvider().onDisabled(app)
        // Once the last widget is deleted, onDisabled stops ClockService.
        assertEquals(ClockService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        wipe(watch)
        startService().destroy()
        assertNull(image(watch, R.id.bg))
    }

    @Test
    fun pendingPicTypeGoesOnlyToThatUpdate() {
        PicWidgetProvider.cachePicType = "cat"
        place(PicWidgetProvider::class.java, R.layout.widget_pic)
        val other = place(PicWidgetProvider::class.java, R.layout.widget_pic)
        // The first placement used "cat" and reset the field, so the second widget falls back to
        // the default picture.
        assertNull(PicWidgetProvider.cachePicType)
        assertTrue(image(other, R.id.pic)!!.sameAs(bitmapOf(R.mipmap.w_pic)))
    }

    private fun bitmapOf(res: Int) = (app.getDrawable(res) as BitmapDrawable).bitmap
}
