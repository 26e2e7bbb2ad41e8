/*
 * Runs the sign-up screen: initData requests the city tree, and viewSuccess stores its provinces
 * for the address picker opened from the location field. Picking an address fills the location
 * text and resolves province, city and county ids into fields that the register request later
 * sends. The send button posts an SMS request. When the reply has code 1, a 60-second countdown
 * starts, and its label also decides whether another send is allowed. Register runs local checks
 * in order, stopping at the first failure with a toast, then posts the form; a code 1 reply closes
 * the screen, and the timer is cancelled in onDestroy.
 */
package com.drarorel.ui.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CityTreeBean
import com.drarorel.bean.CodeMsgBean
import com.drarorel.bean.RegisterBean
import com.drarorel.databinding.ActivityRegisterBinding
import com.drarorel.ui.custom.AddressDataProvider
import com.drarorel.ui.custom.AddressPicker
import com.drarorel.utils.ToastUtil

class RegisterActivity : BaseMVPActivity<ActivityRegisterBinding>() {
    /**
     * Stays null until a city tree reply arrives with code 1; while null it is passed to the
     * picker as null and picks leave the ids unchanged.
     */
    private var provinceList: ArrayList<CityTreeBean.ProvinceBean>? = null
    /**
     * Ids start at 0 and keep their last resolved value, so a new pick whose county name matches
     * nothing leaves the earlier countyId in place.
     */
    private var provinceId = 0
    private var cityId = 0
    private var countyId = 0

    override fun initView() {
        run {
            BarUtils.transparentStatusBar(this)
            BarUtils.setStatusBarLightMode(this, true)

            // A transparent highlight stops the tapped link from flashing a background; the colour
            // and click span below apply only to the last appended segment.
            vb.tvLogin.highlightColor = Color.TRANSPARENT
            SpanUtils.with(vb.tvLogin)
                .append("已有账号？")
                .append("去登录")
                .setForegroundColor(Color.parseColor("#FF6700"))
                .setClickSpan(object : ClickableSpan() {
                    // Left empty, so the default link colour and underline are not applied and the
                    // orange foreground set above stays.
                    override fun updateDrawState(ds: TextPaint) {}
                    override fun onClick(widget: View) {
                        LoginPwdActivity.start()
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

            vb.tvLocation.setOnClickListener {
                val picker = AddressPicker(this, provinceList)
                picker.setOnLinkagePickedListener { provinceName, cityName, countyName ->
                    Log.i(TAG, "initListener: $provinceName $cityName $countyName")
                    vb.tvLocation.text = "$provinceName $cityName $countyName"
                    vb.tvLocation.setTextColor(Color.parseColor("#333333"))

                    // Resolve the ids of the picked province, city and county
                    provinceList?.let {
                        // Province and city are taken from the picker's shared selection indices
                        // rather than the picked names, while the county is matched by name; if
                        // several counties share a name the last one wins.
                        val province = provinceList!![AddressDataProvider.firstIndex]
                        provinceId = province.id

                        val city = province.children[AddressDataProvider.secondIndex]
                        cityId = city.id

                        for (item in city.children) {
                            if (item.city_name == countyName) {
                                countyId = item.id
                            }
                        }
                    }
                    Log.i(TAG, "initListener: $provinceId $cityId $countyId")
                }
                picker.show()
            }

            vb.tvSend.setOnClickListener {
                val phone = vb.etPhone.text.toString()

                // The label doubles as state: any text other than the idle label means a countdown
                // is running, so repeat sends are refused with a toast.
                if (vb.tvSend.text != "发送验证码") {
                    ToastUtil.show("请稍后再试")
                    return@setOnClickListener
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtil.show("请输入正确的手机号")
                    return@setOnClickListener
                }

                val map = mapOf(
                    "mobile" to phone,
                    "event" to "register"
                )
                // The countdown does not start here; viewSuccess starts it only when the SMS reply
                // has code 1.
                presenter.postForm("/api/v1/user/send/sms", CodeMsgBean::class.java, map)

            }

            vb.tvRegister.setOnClickListener {
                val phone = vb.etPhone.text.toString()
                val verify = vb.etVerifies.text.toString()
                val pwd = vb.etPwd.text.toString()
                val pwdAgain = vb.etPwdAgain.text.toString()

                // Checks run in this order and the first failure shows its toast and stops; the
                // location test only compares against the placeholder text, so any picked address
                // passes.
                if (vb.tvLocation.text == "请选择位置") {
                    ToastUtil.show("请选择位置")
                    return@setOnClickListener
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtil.show("请输入正确的手机号")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(verify)) {
                    ToastUtil.show("请输入验证码")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show("请输入密码")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(pwdAgain)) {
                    ToastUtil.show("请确认密码")
                    return@setOnClickListener
                }
                if (pwd != pwdAgain) {
                    ToastUtil.show("两次密码不一致")
                    return@setOnClickListener
                }

                // Ids are sent as Ints from the last resolved pick; if the city tree never loaded
                // they are still 0.
                val map = mapOf(
                    "mobile" to phone,
                    "code" to verify,
                    "password" to pwd,
                    "province" to provinceId,
                    "city" to cityId,
                    "district" to countyId
                )
                presenter.postForm("register", RegisterBean::class.java, map)

            }
        }
    }

    override fun initData() {
        presenter.get("citytree", CityTreeBean::class.java)
    }

    /**
     * Replies are told apart by their type, and code 1 counts as success; a city tree with another
     * code is ignored, and a failed register shows the server msg.
     */
    override fun viewSuccess(bean: Any?) {
        if (bean is CityTreeBean) {
            if (bean.code == 1) {
                provinceList = bean.data
            }
        } else if (bean is RegisterBean) {
            if (bean.code == 1) {
                ToastUtil.show("注册成功")
                finish()
            } else
                ToastUtil.show(bean.msg)
        } else if (bean is CodeMsgBean) {
            Log.i(TAG, "viewSuccess: CodeMsgBean")
            // The SMS reply's message is shown whether or not it succeeded.
            ToastUtil.show(bean.message)
            if (bean.code == 1) {
                countDownTimer.start()
            }
        }
    }

    override fun viewError(t: Throwable?) {}

    /**
     * Counts down 60 s in 1 s ticks; the label shows whole seconds by integer division, e.g.
     * 42,700 ms left shows 42. onFinish restores the exact idle label that the send check looks
     * for.
     */
    val countDownTimer = object : CountDownTimer(60*1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            vb.tvSend.text = "${millisUntilFinished / 1000}秒后发送"
        }

        override fun onFinish() {
            vb.tvSend.text = "发送验证码"
        }
    }

    companion object {
        private const val TAG = "RegisterActivity"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the screen is gone.
        countDownTimer.cancel()
    }
}
