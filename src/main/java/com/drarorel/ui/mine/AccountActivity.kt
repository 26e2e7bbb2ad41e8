/*
 * Shows account settings under a white, light-mode status bar, with rows that open
 * ModifyPhoneActivity and ModifyTutelagePwdActivity. Both MVP view callbacks are empty, so the
 * screen sends no requests and only reads the phone number from UserUtils.userinfo.
 */
package com.drarorel.ui.mine

import android.content.Intent
import android.graphics.Color
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.databinding.ActivityAccountBinding
import com.drarorel.utils.UserUtils

class AccountActivity : BaseMVPActivity<ActivityAccountBinding>() {
  override fun initView() {
    BarUtils.setStatusBarColor(this, Color.WHITE)
    BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
    BarUtils.setStatusBarLightMode(this, true)
  }

  override fun initListener() {
    vb.imgBack.setOnClickListener { finish() }
    vb.llPhone.setOnClickListener {
      startActivity(Intent(this, ModifyPhoneActivity::class.java))
    }
    vb.tvPwd.setOnClickListener {
      startActivity(Intent(this, ModifyTutelagePwdActivity::class.java))
    }
  }

  override fun initData() {
  }

  override fun onResume() {
    // The phone number is set here rather than in initData so it is read again each time the
    // screen comes back into view, for example after returning from the phone edit screen.
    super.onResume()
    vb.tvPhone.text = UserUtils.userinfo.phone
  }
  override fun viewSuccess(bean: Any?) {
  }

  override fun viewError(t: Throwable?) {
  }
}
