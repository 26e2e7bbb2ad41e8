/*
 * Handles withdrawals. The screen shows the balance from UserUtils.userinfo.price, fills the
 * amount field from preset buttons, and on submit converts the entered amount to cents and posts
 * it through the presenter. viewSuccess toasts the message of a CodeMsgBean reply, and viewError
 * only logs.
 */
package com.drarorel.ui.mine

import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CodeMsgBean
import com.drarorel.databinding.ActivityCashBinding
import com.drarorel.utils.UserUtils
import com.drarorel.utils.ToastUtil

class CashActivity:BaseMVPActivity<ActivityCashBinding>(){
  override fun initView() {
    BarUtils.transparentStatusBar(this)
    BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)

    vb.tvCash.text=UserUtils.userinfo.price.toString()
  }

  override fun initListener() {
    vb.imgBack.setOnClickListener { finish() }
    vb.tvDetail.setOnClickListener {
      startActivity(Intent(this,TiXianDetailActivity::class.java))
    }
    // The preset buttons only overwrite the text; the amount is parsed again when the user
    // submits.
    vb.tvSum1.setOnClickListener { vb.etSum.setText("1") }
    vb.tvSum5.setOnClickListener { vb.etSum.setText("5") }
    vb.tvSum10.setOnClickListener { vb.etSum.setText("10") }
    vb.tvSum20.setOnClickListener { vb.etSum.setText("20") }
    vb.tvSum50.setOnClickListener { vb.etSum.setText("50") }

    vb.llInfo.setOnClickListener {
      startActivity(Intent(this,CashInfoActivity::class.java))
    }
    vb.tvTiXian.setOnClickListener {
      // For input 12.345, 12.345 * 100 rounds to 1235. Text that is not a number lands in the
      // catch, which shows a toast and stops.
      var sum = 0
      try {
        // amount in yuan converted to cents
        sum = Math.round(vb.etSum.text.toString().toFloat()*100)
      } catch (e: NumberFormatException) {
        ToastUtil.show("请输入正确的提现金额")
        return@setOnClickListener
      }
      // Zero or negative results are rejected before any request is sent; for example, 0.004
      // becomes 0.4 and rounds to 0.
      if (sum>0){
        // Sends price in cents as a form field, together with a fixed type of 2 and is_app set to
        // false.
        presenter.postForm("/api/v1/withdraw/cash/record/add/new",CodeMsgBean::class.java,
          mapOf("price" to sum
            ,"type" to 2
            ,"is_app" to false)
        )
      } else {
        ToastUtil.show("提现金额须大于0")
      }


    }
  }

  override fun initData() {
  }

  override fun viewSuccess(bean: Any?) {
    if (bean is CodeMsgBean){
      ToastUtil.show(bean.message)
    }
  }

  override fun viewError(t: Throwable?) {
    Log.e(TAG, "viewError: ", t)
  }
  companion object{
    private const val TAG = "CashActivity"
  }
}
