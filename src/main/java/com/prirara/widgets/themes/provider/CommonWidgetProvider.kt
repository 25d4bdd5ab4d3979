/*
 * Base provider for the clock, watch and picture widgets, where subclasses only name their
 * WidgetType. The system callbacks keep ClockService's list in step with the home screen: they add
 * ids on update, drop ids on delete, and clear a type when its last instance is removed. The
 * companion's updateWidget is the drawing entry point used both here and by ClockService's timer.
 * It dispatches on type to build RemoteViews with a bitmap and a tap action.
 */
package com.prirara.widgets.themes.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.display.WidgetSplashActivity
import com.prirara.widgets.themes.source.AppWidget
import com.prirara.widgets.themes.source.DataSource
import com.prirara.widgets.themes.utils.ClockUtil

abstract class CommonWidgetProvider : AppWidgetProvider() {

    abstract fun getWidgetType(): WidgetType

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id is registered before it is drawn, so later timer refreshes include it.
        appWidgetIds?.forEach {
            val appWidget = AppWidget(it, getWidgetType())
            ClockService.addWidget(appWidget)
            updateWidget(context, appWidget)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.forEach {
            ClockService.removeWidget(it)
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Runs when the last instance of this provider is removed. clearWidget drops this type's
        // widgets and stops the service once no widget of any type is left.
        ClockService.clearWidget(getWidgetType())
    }

    /**
     * Stored with each AppWidget and used by updateWidget to choose the drawing, so a new constant
     * needs its own branch there.
     */
    enum class WidgetType {
        Clock,
        Watch,
        Pic
    }

    companion object {
        fun updateWidget(context: Context, appWidget: AppWidget) {
            when (appWidget.widgetType) {
                WidgetType.Clock -> updateClockWidget(context, appWidget.widgetId)
                WidgetType.Watch -> updateWatchWidget(context, appWidget.widgetId)
                WidgetType.Pic -> updatePicWidget(context, appWidget.widgetId)
            }
        }

        private fun updateClockWidget(context: Context, widgetId: Int) {
            val intent = Intent()
            intent.setClass(context, ClockService::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Tapping the clock starts ClockService. From Android O the service has to be started
            // as a foreground service, which is why ClockService calls startForeground.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                // Request code 0 and an intent with no extras mean that all clock widgets share
                // one PendingIntent.
                PendingIntent.getForegroundService(context, 0, intent, 0)
            else
                PendingIntent.getService(context, 0, intent, 0)

            val views = RemoteViews(context.packageName, R.layout.widget_clock)
            // The face is drawn into a bitmap because RemoteViews cannot host custom views. The
            // flag and label are passed unchanged to ClockUtil.
            views.setImageViewBitmap(
                R.id.clock,
                ClockUtil.getBmClock(context, false, "Magic\nWidget")
            )

            views.setOnClickPendingIntent(R.id.clock, pendingIntent)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }

        private fun updateWatchWidget(context: Context, widgetId: Int) {
            val intent = Intent()
            // Watch and picture widgets open WidgetSplashActivity instead of starting the service.
            intent.setClass(context, WidgetSplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)

            val views = RemoteViews(context.packageName, R.layout.widget_watch)
            views.setImageViewBitmap(R.id.bg, ClockUtil.getWatchClockBm(context))
            views.setOnClickPendingIntent(R.id.bg, pendingIntent)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }

        private fun updatePicWidget(context: Context, widgetId: Int) {
            val intent = Intent()
            intent.setClass(context, WidgetSplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)

            val views = RemoteViews(context.packageName, R.layout.widget_pic)
            // The picture type saved for this id decides the drawing: "battery" renders a fresh
            // battery bitmap on each refresh, and any other value shows the cached preview
            // resource.
            if (DataSource.getPicType(widgetId) == "battery") {
                views.setImageViewBitmap(R.id.pic, ClockUtil.getBatteryBm(context))
            } else {
                val previewRes = DataSource.getPicCachePreview(widgetId)
                // A preview of 0 means none is stored, so the image stays as the layout defines
                // it.
                if (previewRes != 0) {
                    views.setImageViewResource(R.id.pic, previewRes)
                }
            }

            views.setOnClickPendingIntent(R.id.pic, pendingIntent)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }
    }
}
