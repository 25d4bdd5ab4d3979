/*
 * Clock widget provider: CommonWidgetProvider supplies all behaviour, using type Clock.
 */
package com.prirara.widgets.themes.provider

class ClockWidgetProvider : CommonWidgetProvider() {

    override fun getWidgetType(): WidgetType {
        return WidgetType.Clock
    }

}
