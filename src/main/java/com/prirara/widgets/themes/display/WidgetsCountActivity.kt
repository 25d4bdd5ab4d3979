/*
 * Offer screen with a looping bundled video, a 20-second countdown and price text taken from
 * GoogleClient. The start button and the back key both call launcher, which passes "wid2" to
 * GoogleClient.launcherClient when already subscribed and "wid1" otherwise; its first callback
 * opens WidgetListActivity and finishes this screen. The close button opens ThemePreActivity
 * instead. The video pauses in onPause and resumes in onResume, and onDestroy cancels the timer,
 * clears pending main-thread posts and stops playback.
 */
package com.prirara.widgets.themes.display

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.base.BaseActivity
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.base.WidgetApp
import com.prirara.widgets.themes.base.WidgetsUtil
import com.prirara.widgets.themes.databinding.ActivityWidgetCountBinding
import com.prirara.widgets.themes.exts.onClick
import java.text.SimpleDateFormat
import java.util.Locale

class WidgetsCountActivity : BaseActivity<ActivityWidgetCountBinding>() {

    override fun onInitView() {
        countDownTimer.start()
        initVideoView()
        // The subscribed text gets one price, for "wid2". The other text gets both the free price
        // and the regular price of "wid1". Both texts use the period "week".
        mBinding.free.text = if (GoogleClient.hasSubscribed()) {
            getString(R.string.main_say_subed, GoogleClient.getProductPrice("wid2"), "week")
        } else {
            getString(
                R.string.main_say,
                GoogleClient.getFreePrice("wid1"), GoogleClient.getProductPrice("wid1"), "week"
            )
        }

        if (WidgetApp.isUserVer()) {
            mBinding.close.visibility = View.GONE
            // When isUserVer is true, the close button stays hidden for the first 3000 ms.
            mBinding.close.postDelayed({ mBinding.close.visibility = View.VISIBLE }, 3000)
        } else {
            mBinding.close.visibility = View.VISIBLE
        }

        val nowData = TimeUtils.getNowDate()
        val format = SimpleDateFormat("yyyy-MM-dd")
        val date = format.parse("2022-07-11")

        mBinding.close.onClick {
            ActivityUtils.startActivity(ThemePreActivity::class.java)
            finish()
        }

        WidgetsUtil.mainStartAnimator(mBinding.start)
        mBinding.start.onClick {
            launcher()
        }
    }

    private fun launcher() {
        mBinding.loading.visibility = View.GONE
        if (GoogleClient.hasSubscribed()) {
            GoogleClient.launcherClient(
                this,
                "wid2",
                {
                    ActivityUtils.startActivity(WidgetListActivity::class.java)
                    finish()
                },
                {
                }
            ) {
            }
        } else {
            GoogleClient.launcherClient(
                this,
                "wid1",
                {
                    ActivityUtils.startActivity(WidgetListActivity::class.java)
                    finish()
                },
                {
                }
            ) {
            }
        }
    }

    private fun initVideoView() {
        val url = "android.resource://${packageName}/${R.raw.count_video}"
        mBinding.video.setVideoURI(Uri.parse(url))
        mBinding.video.start()
        mBinding.video.setOnPreparedListener { it.isLooping = true }
        // Starting again on completion keeps the video repeating.
        mBinding.video.setOnCompletionListener {
            mBinding.video.start()
        }

        mBinding.video.setOnPreparedListener { mp ->
            mp.setOnInfoListener { _, what, _ ->
                when (what) {
                    // Drop the placeholder background once the first frame is shown
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        mBinding.video.setBackgroundColor(Color.TRANSPARENT)
                        // Returning true marks the info event as handled, and the else branch does
                        // the same for every other code.
                        return@setOnInfoListener true
                    }
                    else -> {
                        return@setOnInfoListener true
                    }
                }
            }
        }
    }

    /**
     * Lazy, so the timer is built on first use in onInitView, after mBinding exists. onDestroy
     * then cancels that same instance.
     */
    private val countDownTimer: CountDownTimer by lazy {
        val secFormat = SimpleDateFormat("ss", Locale.US)
        val millFormat = SimpleDateFormat("SS", Locale.US)
        // Runs for 20000 ms and ticks about every 80 ms, so the digits refresh about 12 times per
        // second.
        object : CountDownTimer(20000, 80) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is formatted as if it were a timestamp. For 12340 ms, "ss"
                // gives "12" and "SS" gives "340", and the first two digits, 3 and 4, fill the two
                // millisecond views.
                val secValue = secFormat.format(millisUntilFinished)
                val millValue = millFormat.format(millisUntilFinished)
                mBinding.second1.text = secValue[0].toString()
                mBinding.second2.text = secValue[1].toString()
                mBinding.mill1.text = millValue[0].toString()
                mBinding.mill2.text = millValue[1].toString()
            }

            override fun onFinish() {
            }
        }
    }


    private var loadingCount = 0

    override fun onPause() {
        super.onPause()
        mBinding.video.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.video.start()
    }

    override fun onDestroy() {
        // Clears every pending callback and message on the handler returned by ThreadUtils, not
        // only those posted by this screen.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null)
        countDownTimer.cancel()
        mBinding.video.stopPlayback()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so the back key does not close this screen; it runs launcher
        // instead.
        launcher()
    }

    override fun onLayoutViewGet(): Int = R.layout.activity_widget_count
}
