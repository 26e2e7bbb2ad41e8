/*
 * Sets up the browse record screen: a white, light-mode status bar, a title bar offset below it, a
 * back button that finishes the activity, and a vertical LinearLayoutManager for the list.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.databinding.ActivityBrowseRecordBinding

class BrowseRecordActivity:BaseMVPActivity<ActivityBrowseRecordBinding>() {
  override fun initView() {
    BarUtils.setStatusBarColor(this, Color.WHITE)
    // Adds a top margin equal to the status bar height so the title sits below the bar.
    BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
    BarUtils.setStatusBarLightMode(this, true)
    vb.recyclerView.layoutManager=LinearLayoutManager(this)
  }

  override fun initListener() {
    vb.imgBack.setOnClickListener { finish() }
  }

  override fun initData() {
  }

  override fun viewSuccess(bean: Any?) {
  }

  override fun viewError(t: Throwable?) {
  }
}
