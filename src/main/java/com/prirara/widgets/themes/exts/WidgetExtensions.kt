/*
 * Sets a click listener after adding a pressed-scale effect to the view, and onClickView exposes
 * the same call to Java.
 */
package com.prirara.widgets.themes.exts

import android.view.View
import com.blankj.utilcode.util.ClickUtils

fun View.onClick(l: View.OnClickListener) {
    ClickUtils.applyPressedViewScale(this, -0.4f)
    setOnClickListener(l)
}

@JvmName("onClickView") fun onClick(view: View, l: View.OnClickListener) = view.onClick(l)
