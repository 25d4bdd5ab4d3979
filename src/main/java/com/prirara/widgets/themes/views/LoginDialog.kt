package com.prirara.widgets.themes.views

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.display.WidgetListActivity

class LoginDialog(context: Context) : CenterPopupView(context) {

    private val testUser = "user@example.com"

    private val testPassword = "PASSWORD_PLACEHOLDER"

    companion object {
        fun showDialog(context: Context) {
            XPopup.Builder(context).asCustom(LoginDialog(context)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val cont = findViewById<View>(R.id.cont)
        val username = findViewById<EditText>(R.id.username)
        val pwd = findViewById<EditText>(R.id.pwd)

        cont.setOnClickListener {
            val user = username.text.toString().trim()
            val password = pwd.text.toString().trim()

            if (user != testUser) {
                Toast.makeText(context, "invalid username or password", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (password != testPassword) {
                Toast.makeText(context, "invalid username or password", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val trialLoadingDialog = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(TrailLoadingDialog(context))
                .show()

            SPUtils.getInstance().put("is_login", true)

            handler.postDelayed({
                trialLoadingDialog.dismiss()
                ActivityUtils.startActivity(WidgetListActivity::class.java)
                ActivityUtils.finishToActivity(WidgetListActivity::class.java, false)
            }, 2000)
        }
    }
}
