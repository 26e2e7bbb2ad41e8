/*
 * Runs the membership purchase screen, where the user picks a tier tab, a member plan and a
 * payment type, then buys or renews. Each tab change sets role_id and isRenew and requests that
 * tier's plan list. initData also requests the user info. Replies arrive in viewSuccess, which
 * stores the roles, replaces the plan list and resets the selection to the first plan. The buy
 * button posts the plan at position to the purchase or renewal endpoint. A successful order paid
 * with type 2 opens a WeChat mini program carrying the order id, and other replies show the server
 * message.
 */
package com.drarorel.ui.mine

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.BarUtils
import com.drarorel.R
import com.drarorel.WX_APP_ID
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.MemberBuyBean
import com.drarorel.bean.MemberListBean
import com.drarorel.bean.UserInfoBean
import com.drarorel.databinding.ActivityVipBinding
import com.drarorel.ui.adapter.MemberListAdapter
import com.drarorel.utils.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 会员
 */
class VipActivity : BaseMVPActivity<ActivityVipBinding>() {
    /**
     * position is in the companion object, so every instance of this screen shares one value; it
     * picks the plan from list for the buy request.
     */
    companion object {
        private const val TAG = "VipActivity"
        var position = 0
    }

    private lateinit var adapter: MemberListAdapter

    //0为购买，1为续费
    private  var isRenew: Boolean = false

    /**
     * Holds 1, 2 or 3 from the payment radio group; a later reply checks it, and only 2 leads to
     * the mini program launch.
     */
    private var payType = 0
    private var userInfo: UserInfoBean.DataBean? = null
    /**
     * The empty list is handed to the adapter at first; viewSuccess later replaces it with the
     * server's list object and passes that to adapter.setList.
     */
    private var list = ArrayList<MemberListBean.DataBean>()
    /**
     * Starts at "7" to match rb1, which initData checks; viewSuccess also uses it as the key into
     * the role-name lookup.
     */
    private var role_id: String = "7"

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.imgBack)
        // Every orientation request, including the one LinearLayoutManager makes while it is being
        // built, is turned into HORIZONTAL, so the plans scroll sideways.
        vb.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun setOrientation(orientation: Int) {
                super.setOrientation(HORIZONTAL)
            }
        }
        adapter = MemberListAdapter(this, list)
        vb.recyclerView.adapter = adapter

    }

    override fun initListener() {
        vb.imgBack.setOnClickListener {
            finish()
        }
        // Stores the tapped index for the buy request, then rebinds every row.
        adapter.setItemClick { clickedPosition, bean ->
            position = clickedPosition
            adapter.notifyDataSetChanged()
        }

        // Tabs map to role_id 7, 4 and 2. isRenew is true only if the user already holds that
        // tab's role. It is worked out here and again when the user info arrives.
        vb.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb1) {    //会员
                isRenew =  userInfo?.roles?.contains("会员") == true
                role_id = "7"
                // The reply lands in viewSuccess as a MemberListBean, which replaces list and
                // resets position to 0.
                presenter.getQuery(
                    "/api/v1/member/list",
                    MemberListBean::class.java,
                    mapOf(Pair("role_id", role_id))
                )

            } else if (checkedId == R.id.rb2) {
                isRenew =  userInfo?.roles?.contains("代理商") == true
                role_id = "4"
                presenter.getQuery(
                    "/api/v1/member/list",
                    MemberListBean::class.java,
                    mapOf(Pair("role_id", role_id))
                )
            } else if (checkedId == R.id.rb3) {
                isRenew =  userInfo?.roles?.contains("合伙人") == true
                role_id = "2"
                presenter.getQuery(
                    "/api/v1/member/list",
                    MemberListBean::class.java,
                    mapOf(Pair("role_id", role_id))
                )
            }
        }
        vb.tvBuy.setOnClickListener {

            //0为购买，1为续费
            when (vb.rgType.checkedRadioButtonId) {
                // Turns the checked payment button into payType 1 to 3; -1 means no button is
                // checked, so a toast is shown and no request is sent.
                R.id.rb_type1 -> {
                    payType = 1
                }
                R.id.rb_type2 -> {
                    payType = 2
                }
                R.id.rb_type3 -> {
                    payType = 3
                }

                -1 -> {
                    ToastUtil.show("请选择支付方式")
                    return@setOnClickListener
                }
            }
                // Renewal sends the member as member_id and purchase sends it as id. Both send
                // app_type 2. Nothing is sent while no member list has arrived.
                if (list.isEmpty()) return@setOnClickListener
                // Because position returns to 0 on each new list, buying right after a tab switch
                // uses that tier's first plan.
                if(isRenew) {
                    presenter.postJson(
                        "/api/v1/member/renewal/fee",
                        MemberBuyBean::class.java,
                        JSON.toJSONString(
                            mapOf(
                                Pair("member_id", list[position].id),
                                Pair("type", payType),
                                Pair("app_type", 2)
                            )
                        )
                    )
                }else{
                    presenter.postJson(
                        "/api/v1/member/buy",
                        MemberBuyBean::class.java,
                        JSON.toJSONString(
                            mapOf(
                                Pair("id", list[position].id),
                                Pair("type", payType),
                                Pair("app_type", 2)
                            )
                        )
                    )
                }
        }
    }

    override fun initData() {
        // Checking rb1 fires the radioGroup listener from initListener, which loads the role 7
        // list. That listener must already be attached, and the user info is only requested after
        // this.
        vb.radioGroup.check(R.id.rb1)
        Log.i(TAG, "initData: aaaaaaaaaaaaaaaaaaaaaaaaaaaaa")
        presenter.get("/api/v1/user/info", UserInfoBean::class.java)
    }

    override fun viewSuccess(bean: Any?) {
        when (bean) {
            is UserInfoBean -> {
                if (bean.code == 200) {
                    userInfo = bean.data
                    // Maps role_id to the role name the server returns and checks the user's roles
                    // for it; for example, role_id "4" looks up "代理商", and isRenew becomes true
                    // only if the roles contain that name.
                    isRenew = userInfo?.roles?.contains(mapOf("7" to "会员", "4" to "代理商", "2" to "合伙人")[role_id]) == true
                    Log.i(TAG, "viewSuccess: ${userInfo?.roles}")

                }
            }
            is MemberListBean -> {
                if (bean.code == 200) {
                    var data = bean.data
                    // From here on, list points to the response's own list object, and the next
                    // line hands that same object to the adapter.
                    list = data as ArrayList<MemberListBean.DataBean>
                    adapter.setList(list)
                    // Keeps the index inside the new list so the buy request reads its first plan.
                    position = 0
                }
            }
            is MemberBuyBean -> {
                if (bean.code == 200) {
                    // A successful order with payType 1 or 3 only shows the server message.
                    if (payType == 2) {
// 通过WXAPIFactory工厂，获取IWXAPI的实例
                        val api: IWXAPI = WXAPIFactory.createWXAPI(this, WX_APP_ID)
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = bean.data.pay_info.gh_id// 填小程序原始id
                        // Adds the order id and s=app to the mini program path; for example, path
                        // "pages/pay" with order id 55 becomes "pages/pay?pay_order_id=55&s=app".
                        req.path = bean.data.pay_info.path + "?pay_order_id=" + bean.data.pay_order_id+"&s=app"
                        api.sendReq(req)
                    } else ToastUtil.show(bean.message)
                } else ToastUtil.show(bean.message)
            }
        }
    }

    override fun viewError(t: Throwable?) {

    }

}
