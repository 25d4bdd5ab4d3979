/*
 * Drives the main screen: it plays a bundled video behind the UI, pulses the start button and
 * fills the offer text from GoogleClient prices. Whether GoogleClient reports a subscription
 * decides which product id, wid1 or wid2, the start button and the back key pass to
 * GoogleClient.launcherClient. The first callback opens WidgetListActivity and the second opens
 * WidgetsCountActivity. WidgetApp.isUserVer() decides how the set and close buttons appear. Video
 * playback follows the lifecycle: it pauses in onPause, restarts in onResume and stops in
 * onDestroy.
 */
package com.prirara.widgets.themes.display

import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.base.BaseActivity
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.base.WidgetApp
import com.prirara.widgets.themes.base.WidgetsUtil
import com.prirara.widgets.themes.databinding.ActivityMainBinding
import com.prirara.widgets.themes.exts.onClick
import com.prirara.widgets.themes.views.GoogleBackDialog
import com.prirara.widgets.themes.views.LoginDialog

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun onLayoutViewGet(): Int = R.layout.activity_main

    override fun onInitView() {
        WidgetsUtil.mainStartAnimator(mBinding.start)
        initVideoView()
        mBinding.version.text = "version:${AppUtils.getAppVersionName()}"
        mBinding.ref.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.login.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The ref link shows GoogleBackDialog and then calls close() on dw, the same view the set
        // button calls open() on.
        mBinding.ref.onClick {
            GoogleBackDialog.showDialog(this)
            mBinding.dw.close()
        }

        // The set button is hidden only when isUserVer() is true and a subscription exists; in
        // every other case it stays visible.
        if (!WidgetApp.isUserVer()) {
            mBinding.set.visibility = View.VISIBLE
        } else {
            if (GoogleClient.hasSubscribed()) {
                mBinding.set.visibility = View.GONE
            } else {
                mBinding.set.visibility = View.VISIBLE
            }
        }

        mBinding.set.setOnClickListener {
            mBinding.dw.open()
        }

        mBinding.login.onClick {
            LoginDialog.showDialog(this)
        }

        // Subscribers see the wid2 price; others see the wid1 free price and product price, with
        // "week" filling the period in both format strings.
        mBinding.free.text =
                if (GoogleClient.hasSubscribed()) {
                    getString(R.string.main_say_subed, GoogleClient.getProductPrice("wid2"), "week")
                } else {
                    getString(
                            R.string.main_say,
                            GoogleClient.getFreePrice("wid1"),
                            GoogleClient.getProductPrice("wid1"),
                            "week"
                    )
                }

        mBinding.start.onClick {
            launcher()
        }

        mBinding.close.onClick {
            ActivityUtils.startActivity(WidgetsCountActivity::class.java)
        }

        // When isUserVer() is true the close button starts hidden and appears after 3000 ms;
        // otherwise it shows at once.
        if (!WidgetApp.isUserVer()) {
            mBinding.close.visibility = View.VISIBLE
        } else {
            mBinding.close.visibility = View.GONE
            mBinding.close.postDelayed({
                mBinding.close.visibility = View.VISIBLE
            }, 3000)
        }
    }

    /**
     * Both branches differ only in the product id, and both pass an empty third callback.
     */
    private fun launcher() {
        if (GoogleClient.hasSubscribed()) {
            GoogleClient.launcherClient(
                    this, "wid2",
                    { ActivityUtils.startActivity(WidgetListActivity::class.java) },
                    { ActivityUtils.startActivity(WidgetsCountActivity::class.java) },
                    {})
        } else {
            GoogleClient.launcherClient(
                    this, "wid1",
                    { ActivityUtils.startActivity(WidgetListActivity::class.java) },
                    { ActivityUtils.startActivity(WidgetsCountActivity::class.java) },
                    {})
        }
    }

    private fun initVideoView() {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // VideoView loads main_video from the app's own resources.
        val uri =
                Uri.parse("android.resource://${packageName}/${R.raw.main_video}")
        mBinding.video.setVideoURI(uri)
        mBinding.video.start()
        mBinding.video.setOnPreparedListener { ml ->
            ml.isLooping = true
        }
        // Restarts the video each time it reaches the end.
        mBinding.video.setOnCompletionListener {
            mBinding.video.start()
        }

        mBinding.video.setOnPreparedListener { mp ->
            mp.setOnInfoListener { _, what, _ ->
                when (what) {
                    // Once the first frame renders, the background is cleared to transparent so
                    // the video shows through; every info event returns true.
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        mBinding.video.setBackgroundColor(Color.TRANSPARENT)
                        true
                    }
                    else -> true
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.video.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.video.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.video.stopPlayback()
    }

    /**
     * Back does not call super and so never finishes the activity; it runs launcher(), just as the
     * start button does.
     */
    override fun onBackPressed() {
        launcher()
    }
}
