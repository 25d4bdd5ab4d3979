package com.prirara.widgets.themes

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.blankj.utilcode.util.SPUtils
import com.prirara.widgets.themes.display.WidgetSplashActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Base of the app's tests: the real WidgetApp from the manifest, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetApp() {
        // Robolectric keeps static state between tests: start each from a fresh install.
        SPUtils.getInstance().clear()
    }

    @After
    fun forgetPurchases() = BillingClient.clearPurchasesForTest()

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Taps the launcher icon: the splash connects billing and, after 3.5 s, opens the next screen. */
    fun launch(): Activity {
        val splash = open(WidgetSplashActivity::class.java)
        idle(3500)
        return open(next(splash))
    }

    /** The activity that [from] (or the app, through its top activity) started last. */
    fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity
        ?: shadowOf(app).nextStartedActivity

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
    fun events(): List<String> = ShadowLog.getLogsForTag("Tracker").map { it.msg }
    /** The popup view that the latest showing dialog holds. */
    fun popup(): View? = dialog()?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
    /** Each purchase flow, answered unpaid, ends in the app's own "User has cancelled" log line. */
    fun flows() = ShadowLog.getLogsForTag("BillingFUtils").count { it.msg == "User has cancelled" }
}
