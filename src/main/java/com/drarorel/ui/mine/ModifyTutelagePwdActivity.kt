/*
 * Shows a screen with a white status bar, dark icons and its title bar moved below the status bar,
 * and a back button that closes it. It requests nothing and ignores presenter replies.
 */
package com.drarorel.ui.mine

import android.graphics.Color

import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.databinding.ActivityModifyTutelagePwdBinding

class ModifyTutelagePwdActivity : BaseMVPActivity<ActivityModifyTutelagePwdBinding>() {
    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun viewSuccess(bean: Any?) {
    }

    override fun viewError(t: Throwable?) {
    }
}
