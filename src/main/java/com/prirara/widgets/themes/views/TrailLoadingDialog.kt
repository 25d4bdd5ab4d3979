package com.prirara.widgets.themes.views

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.prirara.widgets.themes.R

class TrailLoadingDialog(context: Context) :
    FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trail_loading
    }

    override fun doShowAnimation() {
    }

    override fun doDismissAnimation() {
    }
}
