/*
 * Pairs a widget id with its provider widget type, Java-serializable.
 */
package com.prirara.widgets.themes.source

import com.prirara.widgets.themes.provider.CommonWidgetProvider
import java.io.Serializable

data class AppWidget(
    val widgetId: Int,
    val widgetType: CommonWidgetProvider.WidgetType,
) : Serializable
