/*
 * Lets the user pin one chosen widget to the home screen. The WidgetData comes in as the "widget"
 * extra set by toActivity. onInitView registers a receiver for "action_added", shows the preview
 * and name, and wires the apply button. applyWidget maps the widget type to a provider class and
 * asks AppWidgetManager to pin it. It passes a broadcast PendingIntent that the system fires once
 * the widget is placed, and ApplyReceiver then reports the outcome. The receiver is unregistered
 * in onDestroy, so a callback only reaches it while this activity exists.
 */
package com.prirara.widgets.themes.display

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.base.BaseActivity
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.base.WidgetApp
import com.prirara.widgets.themes.base.WidgetsUtil
import com.prirara.widgets.themes.databinding.ActivityWidgetApplyBinding
import com.prirara.widgets.themes.exts.onClick
import com.prirara.widgets.themes.provider.ClockWidgetProvider
import com.prirara.widgets.themes.provider.PicWidgetProvider
import com.prirara.widgets.themes.provider.WatchWidgetProvider
import com.prirara.widgets.themes.source.WidgetData

class WidgetApplyActivity : BaseActivity<ActivityWidgetApplyBinding>() {
    /**
     * Read lazily on first use; the cast throws if the activity was started without the extra,
     * which toActivity always supplies.
     */
    private val widgetData: WidgetData by lazy { intent.getSerializableExtra("widget") as WidgetData }
    override fun onLayoutViewGet(): Int = R.layout.activity_widget_apply
    private val applyReceiver: ApplyReceiver by lazy { ApplyReceiver() }
    override fun onInitView() {
        // On Android 13 and later the receiver is registered as not exported; the pin callback
        // still reaches it because that broadcast is addressed to this app's own package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(applyReceiver, IntentFilter("action_added"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(applyReceiver, IntentFilter("action_added"))
        }
        mBinding.preview.setImageResource(widgetData.preview)
        mBinding.title.text = widgetData.name
        WidgetsUtil.mainStartAnimator(mBinding.apply)
        // Non-user versions and subscribed users pin at once; everyone else is sent into the
        // purchase flow for product "wid1" instead.
        onClick(mBinding.apply) {
            if (!WidgetApp.isUserVer()) {
                applyWidget()
            } else {
                if (GoogleClient.hasSubscribed()) {
                    applyWidget()
                } else {
                    launcher()
                }
            }
        }
    }

    private fun launcher() {
        GoogleClient.launcherClient(
            activity = this,
            productId = "wid1",
            onSubscribe = {}, onAlready = {}, onCancel = {})
    }


    private fun applyWidget() {
        // Pinning widgets is only available from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getSystemService(AppWidgetManager::class.java)
            val provider = chooseProvider()
            // When the launcher cannot pin widgets, no request is made and no message is shown.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent()
                intent.setAction("action_added")
                intent.setPackage(packageName)
                // The intent must be mutable so the system can add EXTRA_APPWIDGET_ID when it
                // fires it; from Android 12 mutability has to be declared explicitly.
                val successCallBack: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE)
                } else {
                    PendingIntent.getBroadcast(this, 0, intent, 0)
                }
                // No configuration bundle is passed; the result arrives only later, through the
                // broadcast handled by ApplyReceiver.
                appWidgetManager.requestPinAppWidget(provider, null, successCallBack)
            }
        }
    }

    private fun chooseProvider(): ComponentName {
        val type = widgetData.type
        return when (type) {
            "clock" -> ComponentName(this, ClockWidgetProvider::class.java)
            "watch" -> ComponentName(this, WatchWidgetProvider::class.java)
            else -> {
                // Every type other than "clock" or "watch" takes this branch, and the type string
                // is stored in a shared field on PicWidgetProvider before the pin request is made.
                PicWidgetProvider.cachePicType = widgetData.type
                ComponentName(this, PicWidgetProvider::class.java)
            }
        }
    }


    companion object {
        fun toActivity(context: Context, widgetData: WidgetData) {
            context.startActivity(
                Intent(context, WidgetApplyActivity::class.java)
                    .putExtra("widget", widgetData)
            )
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onInitView.
        unregisterReceiver(applyReceiver)
        super.onDestroy()
    }

    class ApplyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A widget id of 0 equals AppWidgetManager.INVALID_APPWIDGET_ID and is reported as an
            // error, as is a broadcast without extras.
            val code = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            if (code == 0) {
                Toast.makeText(context, "error", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "widget add success", Toast.LENGTH_SHORT).show()
                // Closes every activity in the app, this one and the list screen included.
                ActivityUtils.finishAllActivities()
            }
        }
    }
}
