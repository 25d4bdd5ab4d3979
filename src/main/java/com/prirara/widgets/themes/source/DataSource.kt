/*
 * Builds the fixed list of widget choices and stores a type string per widget id in the default
 * SPUtils preferences. cachePicPreview writes the type, getPicType reads it back, and
 * getPicCachePreview turns it into a preview drawable id. A widget must be cached before its
 * preview can be found.
 */
package com.prirara.widgets.themes.source

import com.blankj.utilcode.util.SPUtils
import com.prirara.widgets.themes.R

class DataSource {
    companion object {

        /**
         * Returns a new mutable list on each call, so callers can change it freely; the third
         * argument is the type key used by the preference methods.
         */
        fun createWidgetData(): MutableList<WidgetData> {
            val items = mutableListOf<WidgetData>()
            items.add(WidgetData("Battery Widget", R.mipmap.w_battery, "battery"))
            items.add(WidgetData("Clock Widget", R.mipmap.w_clock, "clock"))
            items.add(WidgetData("Watch Widget", R.mipmap.w_watch, "watch"))
            items.add(WidgetData("Words Widget", R.mipmap.w_word, "word"))
            items.add(WidgetData("Picture Widget", R.mipmap.w_pic, "pic"))
            items.add(WidgetData("Game Widget", R.mipmap.w_game, "game"))
            items.add(WidgetData("Cat Widget", R.mipmap.w_cat, "cat"))
            items.add(WidgetData("Color Widget", R.mipmap.w_color, "color"))
            items.add(WidgetData("Diary Widget", R.mipmap.w_diary, "diary"))
            items.add(WidgetData("Music Widget", R.mipmap.w_music, "music"))
            items.add(WidgetData("Note Widget", R.mipmap.w_note, "note"))
            items.add(WidgetData("Step Widget", R.mipmap.w_run, "run"))
            items.add(WidgetData("Birthday Widget", R.mipmap.w_bir, "bir"))
            items.add(WidgetData("Temperature Widget", R.mipmap.w_cold, "cold"))

            return items
        }

        fun cachePicPreview(widgetId: Int, type: String) {
            // The key embeds the id, e.g. widgetId 42 stores under "PicType_42", overwriting any
            // earlier type for that widget.
            SPUtils.getInstance().put("PicType_$widgetId", type)
        }

        fun getPicType(widgetId: Int): String {
            // Yields an empty string when nothing was cached for this id.
            return SPUtils.getInstance().getString("PicType_$widgetId", "")
        }

        // Preview image for the cached widget type, or 0 when none is known
        fun getPicCachePreview(widgetId: Int): Int {
            val picType = getPicType(widgetId)
            // An id that was never cached gives the empty default and so returns 0 here.
            if (picType.isBlank()) return 0

            // Types absent from this mapping, such as battery, clock and watch from
            // createWidgetData or any unknown string, fall to else and give 0.
            return when (picType) {
                "bir" -> R.mipmap.w_bir
                "cat" -> R.mipmap.w_cat
                "pic" -> R.mipmap.w_pic
                "run" -> R.mipmap.w_run
                "cold" -> R.mipmap.w_cold
                "game" -> R.mipmap.w_game
                "note" -> R.mipmap.w_note
                "word" -> R.mipmap.w_word
                "color" -> R.mipmap.w_color
                "diary" -> R.mipmap.w_diary
                "music" -> R.mipmap.w_music
                else -> 0
            }
        }
    }
}
