/*
 * Base for data-bound screens: onCreate posts a location event for known subclasses, inflates the
 * subclass layout into mBinding, makes the status bar transparent, then hands off to onInitView.
 */
package com.prirara.widgets.themes.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.prirara.widgets.themes.display.MainActivity
import com.prirara.widgets.themes.display.WidgetApplyActivity
import com.prirara.widgets.themes.display.WidgetListActivity
import com.prirara.widgets.themes.display.WidgetsCountActivity
import com.prirara.widgets.themes.utils.EventPoster

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set only in onCreate, so reading it earlier throws an uninitialized-property error.
     */
    lateinit var mBinding: T
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addEvent()
        mBinding = DataBindingUtil.setContentView<T>(this, onLayoutViewGet())!!

        //状态栏透明
        BarUtils.transparentStatusBar(this)

        //初始化界面
        onInitView()
    }

    /**
     * Each check is a separate if, so an activity that is none of the four posts nothing.
     */
    private fun addEvent() {
        if (this is MainActivity) {
            EventPoster.postLocation("主页")
        }

        if (this is WidgetApplyActivity) {
            EventPoster.postLocation("功能使用页")
        }

        if (this is WidgetListActivity) {
            EventPoster.postLocation("主题列表页")
        }

        if (this is WidgetsCountActivity) {
            EventPoster.postLocation("弹窗1")
        }
    }

    abstract fun onLayoutViewGet(): Int
    /**
     * Called last in onCreate, so mBinding is ready here.
     */
    abstract fun onInitView()
}
