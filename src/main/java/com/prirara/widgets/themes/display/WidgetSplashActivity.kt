/*
 * Splash screen that initialises GoogleClient with the ids "wid1" and "wid2" and starts
 * ClockService, then animates the logo and title and opens the next screen after a fixed delay.
 * The stored "is_login" flag picks the next screen. The posted Runnable is kept in a field so
 * onDestroy can remove exactly what onInitView queued on the title view.
 */
package com.prirara.widgets.themes.display

import android.animation.ValueAnimator
import android.view.animation.BounceInterpolator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.base.BaseActivity
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.databinding.ActivityScreenSplashBinding
import com.prirara.widgets.themes.provider.ClockService

class WidgetSplashActivity : BaseActivity<ActivityScreenSplashBinding>() {
    /**
     * Assigned in onInitView and read in onDestroy. The same instance must reach removeCallbacks
     * for the pending post to be dropped.
     */
    private var openNext: Runnable? = null

    override fun onInitView() {
        GoogleClient.init(this, listOf("wid1", "wid2"))
        ServiceUtils.startService(ClockService::class.java)

        // Logo scale runs from 0 to 1 over 2000 ms. The bounce interpolator makes it dip back
        // several times before settling at full size.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            interpolator = BounceInterpolator()
        }.apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                mBinding.logo.scaleX = value
                mBinding.logo.scaleY = value
            }
            start()
        }

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
        }.apply {
            addUpdateListener {
                mBinding.title.alpha = it.animatedValue as Float
            }
            start()
        }

        // Read once here, so a change to "is_login" during the delay does not change which screen
        // opens.
        val splashStatus = SPUtils.getInstance().getBoolean("is_login")
        // 3500 ms outlasts both animations (2000 and 1500 ms). Finishing removes the splash from
        // the back stack, and leaving the splash earlier cancels it in onDestroy.
        openNext = Runnable {
            if (splashStatus) {
                ActivityUtils.startActivity(WidgetListActivity::class.java)
            } else {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            finish()
        }
        mBinding.title.postDelayed(openNext, 3500)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.title.removeCallbacks(openNext)
    }

    override fun onLayoutViewGet(): Int = R.layout.activity_screen_splash
}
