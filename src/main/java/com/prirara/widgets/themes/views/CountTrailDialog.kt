package com.prirara.widgets.themes.views

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.base.WidgetApp
import com.prirara.widgets.themes.base.WidgetsUtil
import com.prirara.widgets.themes.databinding.DialogCountTrailBinding
import com.prirara.widgets.themes.display.WidgetApplyActivity
import com.prirara.widgets.themes.exts.onClick
import com.prirara.widgets.themes.source.WidgetData
import com.prirara.widgets.themes.utils.EventPoster
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.random.Random

class CountTrailDialog(
    context: Context,
    val widgetData: WidgetData
) : BottomPopupView(context) {

    private lateinit var mBinding: DialogCountTrailBinding
    private var loadingCount = 0

    private val countDownTimer: CountDownTimer by lazy {
        val secondFormat = SimpleDateFormat("ss", Locale.US)
        val millFormat = SimpleDateFormat("SS", Locale.US)
        object : CountDownTimer(30000, 80) {
            override fun onTick(millisUntilFinished: Long) {
                val second = secondFormat.format(millisUntilFinished)
                val mill = millFormat.format(millisUntilFinished)
                mBinding.second1.text = second[0].toString()
                mBinding.second2.text = second[1].toString()
                mBinding.mill1.text = mill[0].toString()
                mBinding.mill2.text = mill[1].toString()
            }

            override fun onFinish() {
                WidgetApplyActivity.toActivity(context, widgetData)
                dismiss()
            }
        }
    }

    override fun addInnerContent() {
        val layoutInflate = LayoutInflater.from(context)
        mBinding = DataBindingUtil.bind(
            layoutInflate.inflate(
                R.layout.dialog_count_trail,
                bottomPopupContainer,
                false
            )
        )!!
        bottomPopupContainer.addView(mBinding.root)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        EventPoster.postLocation("弹窗2")
        mBinding.free.text =
            if (GoogleClient.hasSubscribed()) context.getString(
                R.string.free_subed,
                GoogleClient.getProductPrice("wid2"),
                "week"
            ) else context.getString(
                R.string.free,
                GoogleClient.getFreePrice("wid1"),
                GoogleClient.getProductPrice("wid1"),
                "week"
            )

        mBinding.mainSay.text =
            if (GoogleClient.hasSubscribed()) context.getString(
                R.string.main_say_subed,
                GoogleClient.getProductPrice("wid2"),
                "week"
            ) else context.getString(
                R.string.main_say,
                GoogleClient.getFreePrice("wid1"),
                GoogleClient.getProductPrice("wid1"),
                "week"
            )

        if (WidgetApp.isUserVer()) {
            mBinding.close.visibility = View.GONE
            mBinding.close.postDelayed({ mBinding.close.visibility = View.VISIBLE }, 3000)
        } else {
            mBinding.close.visibility = View.VISIBLE
        }

        val nextInt = Random.nextInt(3, 6)

        mBinding.close.onClick {
            if (!WidgetApp.isUserVer()) {
                WidgetApplyActivity.toActivity(context, widgetData)
                dismiss()
                return@onClick
            }
            if (loadingCount >= nextInt) {
                WidgetApplyActivity.toActivity(context, widgetData)
                dismiss()
            } else {
                val trialLoadingDialog = XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(TrailLoadingDialog(context))
                    .show()
                handler.postDelayed({
                    trialLoadingDialog.dismiss()
                    launcher()
                }, 5000)
            }
            loadingCount++
        }

        countDownTimer.start()
        WidgetsUtil.mainStartAnimator(mBinding.start)

        mBinding.start.onClick {
            launcher()
        }
    }


    private fun launcher() {
        if (GoogleClient.hasSubscribed()) {
            GoogleClient.launcherClient(context as Activity, "wid2", {
                WidgetApplyActivity.toActivity(context, widgetData)
                dismiss()
            }, {}, {})
        } else {
            GoogleClient.launcherClient(context as Activity, "wid1", {
                WidgetApplyActivity.toActivity(context, widgetData)
                dismiss()
            }, {}, {})
        }
    }


    override fun onDismiss() {
        countDownTimer.cancel()
        super.onDismiss()
    }
}
