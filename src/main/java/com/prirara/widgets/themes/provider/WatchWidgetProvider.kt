/*
 * Watch widget provider: CommonWidgetProvider handles everything for type Watch.
 */
package com.prirara.widgets.themes.provider

class WatchWidgetProvider : CommonWidgetProvider() {

    override fun getWidgetType(): WidgetType {
        return WidgetType.Watch
    }

}
