/*
 * Shows a static screen with a dark status bar and no data to load; its only action is the back
 * button, which finishes the activity.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseActivity
import com.drarorel.databinding.ActivityEquityBinding

class EquityActivity: BaseActivity<ActivityEquityBinding>() {
    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.parseColor("#222222"))
        BarUtils.addMarginTopEqualStatusBarHeight(vb.imgBack)
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener { finish() }
    }

    override fun initData() {

    }
}
