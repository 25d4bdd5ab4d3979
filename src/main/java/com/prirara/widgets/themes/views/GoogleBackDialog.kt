package com.prirara.widgets.themes.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.widgets.themes.R

class GoogleBackDialog(context: Context) : CenterPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_google_back
    }

    companion object{
        fun showDialog(context: Context){
            XPopup.Builder(context)
                .asCustom(GoogleBackDialog(context))
                .show()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val cancel = findViewById<View>(R.id.cancel)
        val cont = findViewById<View>(R.id.cont)

        cont.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val contentUrl =
                Uri.parse("https://support.google.com/googleplay/answer/2479637?hl=zh-Hans")
            intent.data = contentUrl
            context.startActivity(intent)
            dismiss()
        }

        cancel.setOnClickListener {
            dismiss()
        }
    }
}
