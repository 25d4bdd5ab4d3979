package com.prirara.widgets.themes.views

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.base.WidgetApp
import com.prirara.widgets.themes.display.WidgetListActivity
import com.prirara.widgets.themes.exts.onClick
import kotlin.random.Random

class ThemeShowDialog(context: Context) :
    BottomPopupView(context) {

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(ThemeShowDialog(context))
                .show()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val close = findViewById<ImageView>(R.id.close)
        if (WidgetApp.isUserVer()) {
            close.visibility = INVISIBLE
            close.postDelayed({
                close.visibility = VISIBLE
            }, 3000)
        } else {
            close.visibility = VISIBLE
        }

        close.setOnClickListener {
            if (!WidgetApp.isUserVer()) {
                ActivityUtils.startActivity(WidgetListActivity::class.java)
                dismiss()
                (context as Activity).finish()
                return@setOnClickListener
            }
            // After a few fake loading rounds, go straight to the purchase flow
            if (loadingCount >= 3) {
                launcher()
            } else {
                val pop = XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(TrailLoadingDialog(context))
                    .show()
                handler.postDelayed({
                    pop.dismiss()
                    if (loadingCount >= 3) {
                        launcher()
                        if (!GoogleClient.isBillingConnected()) {
                            ActivityUtils.startActivity(WidgetListActivity::class.java)
                            dismiss()
                            (context as Activity).finish()
                        }
                    }
                }, Random.nextInt(3,6) * 1000L)
            }
            loadingCount++
        }

        findViewById<TextView>(R.id.main_say).let {
            it.text = if(GoogleClient.hasSubscribed()) {
                context.getString(
                    R.string.main_say_subed,
                    GoogleClient.getProductPrice("wid2"),
                    "week"
                )
            } else {
                context.getString(
                    R.string.main_say,
                    GoogleClient.getFreePrice("wid1"),
                    GoogleClient.getProductPrice("wid1"),
                    "week"
                )
            }
        }

        val permission = findViewById<View>(R.id.permission)
        val start = findViewById<View>(R.id.start)
        val permissionAnim = findViewById<View>(R.id.permission_anim)
        val startAnim = findViewById<View>(R.id.start_anim)

        permission.setOnClickListener {
            scaleView(start, permission)
            permission.isEnabled = false
            permissionAnim.visibility = GONE
            startAnim.visibility = VISIBLE
        }
        start.onClick {
            launcher()
        }
    }

    private fun launcher() {
        if (GoogleClient.hasSubscribed()) {
            GoogleClient.launcherClient(
                context as Activity,
                "wid2",
                onSubscribe = {
                    ActivityUtils.startActivity(WidgetListActivity::class.java)
                    dismiss()
                    (context as Activity).finish()
                },
                onAlready = {
                    ActivityUtils.startActivity(WidgetListActivity::class.java)
                    dismiss()
                    (context as Activity).finish()
                },
                onCancel = {
                })
        } else {
            GoogleClient.launcherClient(
                context as Activity,
                "wid1",
                onSubscribe = {
                    ActivityUtils.startActivity(WidgetListActivity::class.java)
                    dismiss()
                    (context as Activity).finish()
                },
                onAlready = {
                    ActivityUtils.startActivity(WidgetListActivity::class.java)
                    dismiss()
                    (context as Activity).finish()
                },
                onCancel = {
                })
        }
    }

    private var loadingCount = 0

    private fun scaleView(small: View, large: View) {
        val animSmall = ValueAnimator.ofFloat(0.9f, 1f).setDuration(500)
        animSmall.addUpdateListener {
            small.scaleX = it.animatedValue as Float
            small.scaleY = it.animatedValue as Float
        }
        val animLarge = ValueAnimator.ofFloat(1f, 0.9f).setDuration(500)
        animLarge.addUpdateListener {
            large.scaleX = it.animatedValue as Float
            large.scaleY = it.animatedValue as Float
        }

        val animSmallLight = ValueAnimator.ofFloat(0.5f, 1f).setDuration(500)
        animSmallLight.addUpdateListener {
            small.alpha = it.animatedValue as Float
        }
        val animLargeLight = ValueAnimator.ofFloat(1f, 0.5f).setDuration(500)
        animLargeLight.addUpdateListener {
            large.alpha = it.animatedValue as Float
        }

        animSmall.start()
        animSmallLight.start()
        animLarge.start()
        animLargeLight.start()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_theme_show
    }
}
