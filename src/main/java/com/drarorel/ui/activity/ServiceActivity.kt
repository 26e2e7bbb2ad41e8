/*
 * Shows a static help screen: initView styles the status bar, pushes the title bar below it, and
 * builds the help text with a clickable number that opens the phone dialer with that number filled
 * in. The back button closes the screen, and initData does nothing.
 */
package com.drarorel.ui.activity

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.drarorel.base.BaseActivity
import com.drarorel.databinding.ActivityServiceBinding

class ServiceActivity : BaseActivity<ActivityServiceBinding>() {

    override fun initView() {
        run {
            BarUtils.setStatusBarColor(this, Color.WHITE)
            BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
            BarUtils.setStatusBarLightMode(this, true)

            SpanUtils.with(vb.tvPhone)
                .appendLine("您好，很高兴为您服务!")
                .appendLine("如果使用遇到问题，可联系人工客服。人工客服的工作时间是9:00-18:00，电话:")
                .appendLine("13000000000")
                .setForegroundColor(Color.parseColor("#87CEFA"))
                .setClickSpan(object : ClickableSpan() {
                    // Left empty, so the link keeps the light blue set above instead of the
                    // default link colour and underline.
                    override fun updateDrawState(ds: TextPaint) {}
                    override fun onClick(widget: View) {
                        PhoneUtils.dial("13000000000")
                    }
                })
                .create()
        }
    }

    override fun initListener() {
        run {
            vb.imgBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initData() {

    }
}
