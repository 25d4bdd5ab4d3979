/*
 * Application subclass that sets isUserVer by comparing the current time with a fixed date,
 * replaces the static Typeface.MONOSPACE with a bundled font through reflection, and initialises
 * the utility library and the Kochava tracker. Its companion holds the weekly product IDs used by
 * GoogleClient.
 */
package com.prirara.widgets.themes.base

import android.app.Application
import android.graphics.Typeface
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.kochava.base.Tracker
import java.text.SimpleDateFormat

class WidgetApp : Application() {

    companion object {
        /**
         * The getter rename avoids a JVM clash with isUserVer().
         */
        @get:JvmName("userVer") var isUserVer: Boolean = true
        fun isUserVer() = isUserVer
        const val KOCHAVA_GUID = "YOUR_KOCHAVA_APP_GUID"

        const val SKU_1_WEEK = "wid1"
        const val SKU_1_WEEK_S = "wid2"
    }

    override fun onCreate() {
        super.onCreate()

        val nowDate = TimeUtils.getNowDate()
        val cmpDate = SimpleDateFormat("yyyy-MM-dd").parse("2022-10-24")
        isUserVer = nowDate.time >= cmpDate.time

        val typeface = Typeface.createFromAsset(assets, "wid_light.otf")
        try {
            // If reflection fails the stack trace is printed and the default monospace font stays.
            val field = Typeface::class.java.getDeclaredField("MONOSPACE")
            field.isAccessible = true
            field.set(null, typeface)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Utils.init(this)

        Tracker.configure(
            Tracker.Configuration(applicationContext)
                .setAppGuid(KOCHAVA_GUID)
                .setLogLevel(4)
        )

    }

}
