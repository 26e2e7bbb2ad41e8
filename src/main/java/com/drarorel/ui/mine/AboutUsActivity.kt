/*
 * Shows the about screen under a transparent status bar with dark icons. It displays the app
 * version prefixed with "V" and the user id from MineFragment.userInfo, and its three text rows
 * pass 1, 2 or 3 to WebActivity.start.
 */
package com.drarorel.ui.mine

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseActivity
import com.drarorel.databinding.ActivityAboutUsBinding
import com.drarorel.ui.activity.WebActivity
import com.drarorel.ui.fragment.MineFragment

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
  override fun initView() {
    BarUtils.transparentStatusBar(this)
    // The status bar is transparent, so this pushes the title bar down by its height to keep it
    // from drawing underneath.
    BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
    BarUtils.setStatusBarLightMode(this, true)
    vb.tvVersion.text = "V" + AppUtils.getAppVersionName()
    vb.tvUserId.text = MineFragment.userInfo.id.toString()
  }

  override fun initListener() {
    vb.imgBack.setOnClickListener { finish() }
    vb.tvOpinion.setOnClickListener {
      WebActivity.start(1)
    }
    vb.tvPrivacy.setOnClickListener {
      WebActivity.start(2)
    }
    vb.tvAppFilings.setOnClickListener {
      WebActivity.start(3)
    }
  }

  override fun initData() {
  }
}
