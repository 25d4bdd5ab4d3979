/*
 * Shows the widget catalogue from DataSource and sends the picked entry on to WidgetApplyActivity.
 * The selection travels from the ListAdapter click callback into chooseWidget, which starts at the
 * first entry. The select button opens the apply screen directly, or, for the user version without
 * a subscription, shows a CountTrailDialog with the current choice. ListAdapter keeps its own
 * index of the highlighted tile and redraws every row on each tap. The remaining setup fills in
 * the version text, underlines the two links and wires them to the login and GoogleBackDialog
 * dialogs.
 */
package com.prirara.widgets.themes.display

import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.base.BaseActivity
import com.prirara.widgets.themes.base.GoogleClient
import com.prirara.widgets.themes.base.WidgetApp
import com.prirara.widgets.themes.base.WidgetsUtil
import com.prirara.widgets.themes.databinding.ActivityWidgetListBinding
import com.prirara.widgets.themes.exts.onClick
import com.prirara.widgets.themes.source.DataSource
import com.prirara.widgets.themes.source.WidgetData
import com.prirara.widgets.themes.views.CountTrailDialog
import com.prirara.widgets.themes.views.GoogleBackDialog
import com.prirara.widgets.themes.views.LoginDialog
import com.prirara.widgets.themes.views.ShadowContainer

class WidgetListActivity : BaseActivity<ActivityWidgetListBinding>() {
    override fun onLayoutViewGet(): Int = R.layout.activity_widget_list
    private lateinit var chooseWidget: WidgetData
    override fun onInitView() {
        val widgetData = DataSource.createWidgetData()
        // Defaulting to index 0 lets the button work before any tap, but it means an empty list
        // from DataSource would throw here.
        chooseWidget = widgetData[0]
        // The adapter and the activity each hold the selection; this callback keeps them in step,
        // mapping the tapped index back into the same list.
        mBinding.list.adapter = ListAdapter(widgetData) {
            chooseWidget = widgetData[it]
        }

        WidgetsUtil.mainStartAnimator(mBinding.selectOrAdd)
        onClick(mBinding.selectOrAdd) {
            if (!WidgetApp.isUserVer()) {
                WidgetApplyActivity.toActivity(this, chooseWidget)
            } else {
                if (GoogleClient.hasSubscribed()) {
                    WidgetApplyActivity.toActivity(this, chooseWidget)
                } else {
                    // This dialog can only be closed by its own controls: back press, outside
                    // touches and dragging are all disabled.
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .hasBlurBg(true)
                        .enableDrag(false)
                        .asCustom(CountTrailDialog(this, chooseWidget))
                        .show()
                }
            }

        }


        // The set button appears only outside the user version; the login and ref links are wired
        // in both.
        if (!WidgetApp.isUserVer()) {
            mBinding.set.visibility = View.VISIBLE
        } else {
            mBinding.set.visibility = View.GONE
        }
        mBinding.set.setOnClickListener {
            mBinding.dw.open()
        }
        onClick(mBinding.login) {
            LoginDialog.showDialog(this)
        }
        mBinding.version.text = "version:${AppUtils.getAppVersionName()}"
        mBinding.ref.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.login.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        onClick(mBinding.ref) {
            GoogleBackDialog.showDialog(this)
            mBinding.dw.close()
        }
    }

    class ListAdapter(
        val list: List<WidgetData>,
        val onItemClick: (index: Int) -> Unit
    ) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * The index of the highlighted tile, starting at 0 to match the activity's default choice.
         */
        private var current = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_widget_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = list[position]
            holder.widget.setImageResource(data.preview)
            // The selected tile grows from 1 to 1.2 over 500 ms, and the overshoot briefly passes
            // 1.2 before settling. Any rebind of this position replays the animation. Other
            // positions are reset to scale 1 and lose their shadow, since a recycled holder may
            // still carry an earlier scale.
            if (current == position) {
                val animator = ValueAnimator.ofFloat(1f, 1.2f)
                    .setDuration(500)
                animator.interpolator = OvershootInterpolator()
                animator.addUpdateListener {
                    val floatValue = it.animatedValue as Float
                    holder.itemView.scaleX = floatValue
                    holder.itemView.scaleY = floatValue
                }
                animator.start()
                holder.shadow.setDrawShadow(true)
            } else {
                holder.itemView.scaleX = 1f
                holder.itemView.scaleY = 1f
                holder.shadow.setDrawShadow(false)
            }

            // The position is captured at bind time. notifyDataSetChanged rebinds every row, so
            // with item 0 selected, a tap on item 3 sets current to 3, resets item 0 to scale 1
            // and animates item 3.
            holder.widget.setOnClickListener {
                current = position
                onItemClick.invoke(position)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = list.size

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up on first access and then cached in the holder, so a recycled
         * holder does not search again.
         */
        val widget: ImageView by lazy { view.findViewById(R.id.widget) }
        val shadow: ShadowContainer by lazy { view.findViewById(R.id.shadow) }
    }
}
