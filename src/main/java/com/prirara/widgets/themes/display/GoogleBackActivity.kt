/*
 * Declares a screen that inflates activity_google_back through BaseActivity and adds no view setup
 * of its own.
 */
package com.prirara.widgets.themes.display

import com.prirara.widgets.themes.R
import com.prirara.widgets.themes.base.BaseActivity
import com.prirara.widgets.themes.databinding.ActivityGoogleBackBinding

class GoogleBackActivity : BaseActivity<ActivityGoogleBackBinding>() {

    override fun onLayoutViewGet(): Int = R.layout.activity_google_back

    override fun onInitView() {
    }
}
