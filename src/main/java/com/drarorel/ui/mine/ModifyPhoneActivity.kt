/*
 * Lets the user change their bound phone number with an SMS code. The send button checks the
 * number and posts a code request, and a code-1 reply starts a 60-second countdown whose label
 * also blocks resending. The confirm button checks the number and the code, remembers the number
 * and sets confirming, so viewSuccess can tell the two CodeMsgBean replies apart. On a successful
 * confirm the stored user info gets the new phone and the screen closes. The timer is cancelled in
 * onDestroy so it stops updating the views.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CodeMsgBean
import com.drarorel.databinding.ActivityModifyPhoneBinding
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.UserUtils

class ModifyPhoneActivity : BaseMVPActivity<ActivityModifyPhoneBinding>() {
    /**
     * Starts as the stored number and is overwritten with the entered one on confirm. It is
     * written back to UserUtils.userinfo only after a code-1 confirm reply.
     */
    private var phone: String = UserUtils.userinfo.phone
    private var confirming = false
    /**
     * Counts 60 s in 1 s ticks, and each tick shows the whole seconds left, so 42500 ms left shows
     * 42.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            vb.tvSend.text = (millisUntilFinished / 1000).toString() + "秒后发送"
        }

        override fun onFinish() {
            vb.tvSend.text = "发送验证码"
        }
    }

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        BarUtils.setStatusBarLightMode(this, true)

    }

    override fun initListener() {
        vb.imgBack.setOnClickListener {
            finish()
        }
        vb.tvSend.setOnClickListener {
            val mobile = vb.etPhone.text.toString()
            // While the countdown runs, the label differs from the idle text set in onFinish, so a
            // second request is refused until the timer ends.
            if (vb.tvSend.text != "发送验证码") {
                ToastUtil.show("请稍后再试")
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileSimple(mobile)) {
                ToastUtil.show("请输入正确的手机号")
                return@setOnClickListener
            }
            val map = mapOf<String, Any>(
                "mobile" to mobile,
                "event" to "resetmobile"
            )
            presenter.postForm("/api/v1/user/send/sms", CodeMsgBean::class.java, map)
        }

        vb.tvConfirm.setOnClickListener {
            val mobile = vb.etPhone.text.toString()
            val code = vb.etVerifies.text.toString()
            if (!RegexUtils.isMobileSimple(mobile)) {
                ToastUtil.show("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show("请输入验证码")
                return@setOnClickListener
            }
            phone = mobile
            val map = mapOf<String, Any>(
                "mobile" to mobile,
                "code" to code
            )
            confirming = true
            presenter.postForm("changemobile", CodeMsgBean::class.java, map)
        }
    }

    override fun initData() {
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is CodeMsgBean) {
            // Success here is code 1: the confirm reply changes the phone and closes the screen, the
            // send-code reply starts the countdown. Any other code shows the server's message.
            if (bean.code == 1 && confirming) {
                UserUtils.userinfo.phone = phone
                finish()
            } else if (bean.code == 1) {
                countDownTimer.start()
            } else {
                // Clearing the flag makes the next code-1 reply count as a send-code reply unless
                // confirm is pressed again.
                confirming = false
                ToastUtil.show(bean.message)
                return
            }
        }
    }

    override fun viewError(t: Throwable?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
