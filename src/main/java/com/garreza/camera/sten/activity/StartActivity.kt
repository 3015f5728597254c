/*
 * Entry screen that routes to LauncherActivity once privacy consent is settled. When showPrivacy
 * reports no dialog was shown, it proceeds at once; otherwise accepting opens the launcher and
 * declining only closes this screen.
 */
package com.garreza.camera.sten.activity

import com.garreza.camera.sten.R
import com.garreza.camera.sten.base.BaseActivity
import com.garreza.camera.sten.view.PrivacyDialog
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_start
    }

    override fun init() {
        val showPrivacy = PrivacyDialog.showPrivacy(this, object : PrivacyDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                startActivity<LauncherActivity>()
                finish()
            }

            override fun onNegtiveClick() {
                finish()
            }
        })
        if (!showPrivacy) {
            startActivity<LauncherActivity>()
            finish()
        }
    }
}
