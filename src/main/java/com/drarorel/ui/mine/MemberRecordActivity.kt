/*
 * Shows a screen with a white status bar, a title bar moved below it and a vertical list, and the
 * back button closes it. Nothing is requested, and the presenter callbacks do nothing.
 */
package com.drarorel.ui.mine

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.databinding.ActivityMemberRecordBinding

class MemberRecordActivity : BaseMVPActivity<ActivityMemberRecordBinding>() {
    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        // Dark status-bar icons keep them readable on the white bar.
        BarUtils.setStatusBarLightMode(this, true)
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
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
