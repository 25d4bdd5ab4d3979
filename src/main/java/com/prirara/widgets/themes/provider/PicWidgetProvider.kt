/*
 * Picture widget provider that stores a pending picture type as each new widget's preview before
 * the shared registration and drawing.
 */
package com.prirara.widgets.themes.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import com.prirara.widgets.themes.source.DataSource

class PicWidgetProvider : CommonWidgetProvider() {

    override fun getWidgetType(): WidgetType {
        return WidgetType.Pic
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        appWidgetIds?.forEach {
            if (!cachePicType.isNullOrBlank()) {
                DataSource.cachePicPreview(it, cachePicType!!)
            }
        }
        // Cleared so that later system updates of these ids leave their saved preview alone.
        cachePicType = null
        // Runs after caching, so the first draw already finds the preview.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        var cachePicType: String? = null
    }
}
