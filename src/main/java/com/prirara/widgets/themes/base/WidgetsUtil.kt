package com.prirara.widgets.themes.base

import android.view.View

class WidgetsUtil {

    companion object {
        fun mainStartAnimator(view: View) {
        }
    }
}
