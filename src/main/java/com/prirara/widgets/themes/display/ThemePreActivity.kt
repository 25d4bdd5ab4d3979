/*
 * Shows a theme preview page with a transparent status bar, opens ThemeShowDialog shortly after
 * the layout is set, and passes a fixed label to EventPoster.postLocation. The back key is
 * ignored.
 */
package com.prirara.widgets.themes.display

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.utils.EventPoster
import com.prirara.widgets.themes.views.ThemeShowDialog

class ThemePreActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //透明状态栏
        BarUtils.transparentStatusBar(this)
        setContentView(R.layout.activity_theme_pre)

        // Posting on the theme view with a 10 ms delay opens the dialog only after the content
        // view has been attached.
        findViewById<View>(R.id.theme).postDelayed({
            ThemeShowDialog.show(this)
        }, 10)
        EventPoster.postLocation("主题页假页面")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        //禁用返回键
    }
}
