/*
 * Shows a guide screen whose only action is a back button that closes it.
 */
package com.drarorel.ui.activity

import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseActivity
import com.drarorel.databinding.ActivityGuideBinding

class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        // Moves the back button down by the status bar height, so it is not drawn under the
        // transparent bar.
        BarUtils.addMarginTopEqualStatusBarHeight(vb.imgBack)
    }

    override fun initData() {
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener {
            finish()
        }
    }
}
