/*
 * Describes one selectable widget: display name, preview drawable id and type key.
 */
package com.prirara.widgets.themes.source

import java.io.Serializable

data class WidgetData(
    val name: String,
    val preview: Int,
    val type: String,
) : Serializable
