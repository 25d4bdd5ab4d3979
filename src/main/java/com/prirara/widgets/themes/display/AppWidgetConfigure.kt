/*
 * Declares an activity that only runs the base onCreate and sets no layout.
 */
package com.prirara.widgets.themes.display

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AppWidgetConfigure : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }




}
