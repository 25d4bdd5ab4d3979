/*
 * Holds a shared helper that starts an endless pulsing animation on any view.
 */
package com.prirara.widgets.themes.base

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class WidgetsUtil {

    companion object {
        fun mainStartAnimator(view: View) {
            // Scales from 1x to 1.08x around the view's centre, and REVERSE mode scales it back,
            // so one full pulse takes 1600 ms.
            view.startAnimation(ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 800
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            })
        }
    }
}
