/*
 * Keeps a process-wide list of placed widgets, saves it to the disk cache after every change, and
 * redraws every listed widget on a 30-second timer while running as a foreground service.
 * Providers call addWidget, removeWidget and clearWidget. onCreate and onStartCommand reload the
 * list from the cache, so a restarted process picks up widgets that were added earlier. Each
 * redraw goes through CommonWidgetProvider.updateWidget, which chooses the drawing by widget type.
 */
package com.prirara.widgets.themes.provider

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.prirara.widgets.themes.source.AppWidget
import java.util.Timer
import java.util.TimerTask

class ClockService : Service() {

    companion object {
        /**
         * Shared by the companion functions and the running service. Provider callbacks and the
         * timer's posted redraw both touch it on the main thread.
         */
        private val widgetIds: ArrayList<AppWidget> = arrayListOf()

        fun addWidget(appWidget: AppWidget) {
            if (widgetIds.contains(appWidget)) return
            widgetIds.add(appWidget)
            CacheDiskUtils.getInstance().put("disk_widget_ids", widgetIds)
        }

        /**
         * Only the first entry with a matching id is removed, and the list is saved even when no
         * entry matched.
         */
        fun removeWidget(id: Int) {
            for (i in 0 until widgetIds.size) {
                if (widgetIds[i].widgetId == id) {
                    widgetIds.removeAt(i)
                    break
                }
            }
            CacheDiskUtils.getInstance().put("disk_widget_ids", widgetIds)
        }

        /**
         * Stopping the service here also cancels the timer through onDestroy.
         */
        fun clearWidget(type: CommonWidgetProvider.WidgetType) {
            widgetIds.removeAll { it.widgetType == type }
            CacheDiskUtils.getInstance().put("disk_widget_ids", widgetIds)
            if (widgetIds.isEmpty()) ServiceUtils.stopService(ClockService::class.java)
        }
    }

    private var timer: Timer? = null

    override fun onCreate() {
        super.onCreate()
        kotlin.runCatching {
            widgetIds.clear()
            // If the cached value is missing or of another type, the cast throws and runCatching
            // leaves the list empty.
            val cachedIds = CacheDiskUtils.getInstance().getSerializable("disk_widget_ids")
            widgetIds.addAll(cachedIds as ArrayList<AppWidget>)
        }
        foreground()
        // Refresh all widgets every 30 seconds
        timer = Timer().apply {
            // The initial delay of 0 draws immediately. run() executes on the Timer's own thread,
            // so the redraw is handed to the main thread, where the widget list is changed.
            schedule(object : TimerTask() {
                override fun run() {
                    LogUtils.e("clockservice")
                    ThreadUtils.runOnUiThread { updateWidget() }
                }
            }, 0L, 30000L)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        kotlin.runCatching {
            widgetIds.clear()
            val cachedIds = CacheDiskUtils.getInstance().getSerializable("disk_widget_ids")
            widgetIds.addAll(cachedIds as ArrayList<AppWidget>)
        }
        // Redraws at once on each start, such as a tap on the clock widget, without waiting for
        // the next timer tick.
        updateWidget()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun foreground() {
        val notify = NotificationUtils.getNotification(NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG) {
            it.setOngoing(true)
                .setContentTitle("title")
                .setContentText("content")
        }
        // A service started through getForegroundService must call startForeground promptly, so
        // this runs in onCreate before the timer starts.
        startForeground(2322, notify)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun updateWidget() {
        LogUtils.e("clockservice_size", widgetIds.size)
        for (appWidget in widgetIds) {
            CommonWidgetProvider.updateWidget(this, appWidget)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling ends the timer thread, so no more redraws are posted after the service is
        // gone.
        timer?.cancel()
        timer = null
    }
}
