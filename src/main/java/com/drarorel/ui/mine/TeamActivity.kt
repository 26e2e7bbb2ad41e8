/*
 * Team overview screen. viewSuccess handles two reply types. GroupInfoBean fills the team size,
 * the activity score and the count of members who finished. InviteLogBean fills the direct-member
 * total and passes the member list to MyTeamAdapter. Both treat code 1 as success; any other code
 * shows the server's message as a toast.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import android.util.Log
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.GroupInfoBean
import com.drarorel.bean.InviteLogBean
import com.drarorel.databinding.ActivityTeamBinding
import com.drarorel.ui.adapter.MyTeamAdapter
import com.drarorel.utils.ToastUtil

class TeamActivity : BaseMVPActivity<ActivityTeamBinding>() {
    /**
     * This is the same list instance handed to MyTeamAdapter when it is constructed.
     */
    private var list: ArrayList<InviteLogBean.DataBean.DataDataBean> = ArrayList()
    private lateinit var adapter: MyTeamAdapter
    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb!!.flTitle)
        adapter = MyTeamAdapter(this, list)
        // 设置状态栏明亮模式
        BarUtils.setStatusBarLightMode(this, true)
    }


    override fun initListener() {
        vb!!.imgBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun viewSuccess(bean: Any?) {
        when (bean) {
            is GroupInfoBean -> {
                if (bean.code == 1) {
                    vb!!.tvNum.text = bean.data.teamNums.toString()
                    vb!!.tvActive.text = bean.data.to_score.toString()
                    // Any score other than 100 turns the activity value red (#FF0E4B).
                    if (bean.data.to_score != 100)vb!!.tvActive.setTextColor(Color.parseColor("#FF0E4B"))
                    vb!!.tvActiveNum.text = bean.data.teamNumsFinish.toString()
                } else {
                    ToastUtil.show(bean.msg)
                }
            }
            is InviteLogBean -> {
                Log.i(TAG, "viewSuccess: ${JSON.toJSONString(bean)}")
                if (bean.code == 1) {
                    // For example, a total of 5 is shown as "直推会员（5）".
                    vb!!.tvSum.text = "直推会员（${bean.data.total}）"
                    // The new member list goes to the adapter through setList rather than through
                    // the local list field.
                    adapter.setList(bean.data.data)
                } else {
                    ToastUtil.show(bean.msg)
                }
            }
        }
    }
    override fun viewError(t: Throwable?) {

    }

    companion object {
        private const val TAG = "TeamActivity"
    }
}
