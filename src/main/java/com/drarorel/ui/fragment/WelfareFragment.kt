/*
 * Shows a weekly sign-in strip of seven day cards, a daily task list and the user's points and
 * gold balances, all filled from server replies that arrive in viewSuccess. initData loads system
 * settings, which set the reward label on each card. Whenever the fragment is both resumed and
 * visible it loads tasks, and a good task reply then loads user info and sign-in status. Signing
 * in reloads the status, and claiming a task reloads the tasks. The three view lists built in
 * initView share indexes 0..6, so card i's label, reward and container are updated together.
 */
package com.drarorel.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.drarorel.R
import com.drarorel.base.BaseMVPFragment
import com.drarorel.bean.CodeMsgBean
import com.drarorel.bean.SignBean
import com.drarorel.bean.SignStatusBean
import com.drarorel.bean.SystemBean
import com.drarorel.bean.TasksBean
import com.drarorel.bean.UserInfoBean
import com.drarorel.databinding.FragmentWelfareBinding
import com.drarorel.ui.activity.LoginVerCodeActivity
import com.drarorel.ui.activity.MainActivity
import com.drarorel.ui.activity.WebActivity
import com.drarorel.ui.adapter.DailyTaskAdapter
import com.drarorel.ui.mine.CashActivity
import com.drarorel.ui.mine.GoldRecordActivity
import com.drarorel.ui.mine.TiXianDetailActivity
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.UserUtils

import java.util.Calendar

/**
 * 福利
 */
class WelfareFragment : BaseMVPFragment<FragmentWelfareBinding>() {
    /**
     * Today's card number, from 1 (Monday) to 7 (Sunday). For example, Wednesday gives DAY_OF_WEEK
     * 4, and (4+5)%7+1 = 3; Sunday gives 1, and (1+5)%7+1 = 7.
     */
    private var day = 0
    private var dataList: ArrayList<TasksBean.DataBean> = arrayListOf()
    private lateinit var adapter: DailyTaskAdapter
    /**
     * These three lists run in parallel: index i in each belongs to the card for day i+1. signed
     * and noSign index into them with positions from week_sign_status, so that list must not have
     * more than seven entries.
     */
    private lateinit var dayList: ArrayList<TextView>
    private lateinit var goldList: ArrayList<TextView>
    private lateinit var llList: ArrayList<LinearLayout>
    private var systemBean: SystemBean? = null

    private var resume = false//该Fragment是否处于可交互状态
    private var visible = false//页面是否可见

    override fun initView() {
        dayList = arrayListOf(vb.tvSign1, vb.tvSign2, vb.tvSign3, vb.tvSign4, vb.tvSign5, vb.tvSign6, vb.tvSign7)
        goldList = arrayListOf(vb.tvGold1, vb.tvGold2, vb.tvGold3, vb.tvGold4, vb.tvGold5, vb.tvGold6, vb.tvGold7)
        llList = arrayListOf(vb.llSign1, vb.llSign2, vb.llSign3, vb.llSign4, vb.llSign5, vb.llSign6, vb.llSign7)
        // Calendar counts Sunday as 1 and Saturday as 7; day runs from 1 (Monday) to 7 (Sunday),
        // like the cards.
        day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        vb.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter gets the same dataList instance that the TasksBean branch later clears and
        // refills.
        adapter = DailyTaskAdapter(context, dataList)
        vb.recyclerView.adapter = adapter

        //变更字体大小
        SpanUtils.with(vb.tvBalance)
            .append("0").setFontSize(22, true)
            .append("积分").setFontSize(12, true)
            .create()
        SpanUtils.with(vb.tvYuan)
            .append("0").setFontSize(22, true)
            .append("金币").setFontSize(12, true)
            .create()
    }

    @SuppressLint("ResourceAsColor", "UseCompatLoadingForDrawables")
    override fun initListener() {
        // Each card posts a sign-in only if it is today's card (i+1 == day); taps on any other
        // card do nothing. The tvSign button below posts without this check.
        for (i in llList.indices) {
            llList[i].setOnClickListener {
                if (i + 1 == day)
                    presenter.post("/api/v1/sign-in", SignBean::class.java)
            }
        }
        vb.tvSign.setOnClickListener {
            presenter.post("/api/v1/sign-in", SignBean::class.java)
        }

        adapter.setItemClick { position, bean ->
            if (UserUtils.checkLogin()) {
                // Completed tasks are claimed by task_id; a CodeMsgBean reply with code 200
                // reloads the task list.
                if (bean.isIs_completed) {//go领取
                    presenter.postForm(
                        "/api/v1/task/claim",
                        CodeMsgBean::class.java,
                        mapOf(Pair("task_id", bean.task.id))
                    )
                } else {
                    var activity: MainActivity? = null
                    // Keeps the last MainActivity found in the activity list; if there is none,
                    // the selectTab calls below are skipped by the safe call.
                    for (candidate in ActivityUtils.getActivityList())
                        if (candidate is MainActivity)
                            activity = candidate
                    if (bean.isIs_completed) return@setItemClick
                    // Tasks already claimed do nothing. Otherwise task ids 2 and 3 switch
                    // MainActivity to tab 0, and any other id besides 1 does nothing.
                    if (bean.isIs_claimed) return@setItemClick
                    when (bean.task.id) {
                        1 -> UserUtils.checkLogin()
                        2 -> activity?.selectTab(0)
                        3 -> activity?.selectTab(0)
                    }
                }
            }
        }

        vb.tvRule.setOnClickListener {
            WebActivity.start(0)
        }

        vb.tvCash.setOnClickListener {
            // Unlike the balance taps below, this checks isLogined and opens the verification-code
            // login itself when it is false.
            if (UserUtils.isLogined())
                startActivity(Intent(context, CashActivity::class.java))
            else
                LoginVerCodeActivity.start()
        }

        vb.tvBalance.setOnClickListener {
            if (UserUtils.checkLogin())
                startActivity(Intent(context, TiXianDetailActivity::class.java))
        }
        vb.tvYuan.setOnClickListener {
            if (UserUtils.checkLogin())
                startActivity(Intent(context, GoldRecordActivity::class.java))
        }
    }

    override fun initData() {
        presenter.get("/api/v1/system/setting", SystemBean::class.java)
    }

    override fun viewSuccess(bean: Any?) {
        when (bean) {
            is CodeMsgBean -> {//任务领取成功
                ToastUtil.show(bean.message)
                // The message is shown whatever the code; only code 200 triggers the task reload.
                if (bean.code == 200)
                    presenter.get("/api/v1/tasks", TasksBean::class.java)
            }

            is TasksBean -> {//任务
                if (bean.code == 200) {
                    // Clears and refills the list in place so the adapter's reference stays valid.
                    // Each successful task load then also refreshes user info and sign-in status.
                    dataList.clear()
                    dataList.addAll(bean.data)
                    adapter.setList(dataList)
                    vb.scrollView.scrollTo(0, 0)
                    presenter.get("/api/v1/user/info", UserInfoBean::class.java)
                    presenter.get("/api/v1/sign-in/status", SignStatusBean::class.java)
                }
            }

            is UserInfoBean -> {
                if (bean.code == 200) {
                    UserUtils.saveInfo(bean.data)
                    SpanUtils.with(vb.tvBalance)
                        .append(bean.data.price.toString()).setFontSize(22, true)
                        .append("积分").setFontSize(12, true)
                        .create()
                    SpanUtils.with(vb.tvYuan)
                        .append(bean.data.video_gold.toString()).setFontSize(22, true)
                        .append("金币").setFontSize(12, true)
                        .create()
                }
            }

            is SignStatusBean -> {//已连续签到X天
                // Applied without checking the reply code.
                vb.tvSignDay.text = "已连续签到${bean.data.streak_day}天"
                val weekSignStatus = bean.data.week_sign_status
                // For example, seven entries whose first two are signed turn cards 0 and 1 white
                // with the "signed" look, and the other five show their day_cn text in grey.
                for (i in weekSignStatus.indices) {
                    if (weekSignStatus[i].isSigned)
                        signed(i)
                    else noSign(i, weekSignStatus[i].day_cn)
                }
            }

            is SystemBean -> {
                systemBean = bean
                for (i in goldList.indices) {
                    // Cards 0–5 (Monday to Saturday) show the single-day reward and card 6
                    // (Sunday) shows the streak reward. If the setting is missing, they fall back
                    // to +188 on six cards and +388 on the last.
                    if (i in 0..5)
                        goldList[i].text = String.format("+%s", systemBean?.data?.sign_gold_single ?: 188)
                    else
                        goldList[i].text = String.format("+%s", systemBean?.data?.sign_gold_continuity ?: 388)
                }
            }

            is SignBean -> {
                if (bean.code == 200) {
                    // A successful sign-in only reloads the status, which repaints the cards and
                    // the streak count; a failure shows the server message.
                    presenter.get("/api/v1/sign-in/status", SignStatusBean::class.java)
                } else ToastUtil.show(bean.message)
            }
        }
    }

    /**
     * Errors are ignored, so the screen keeps whatever it showed before.
     */
    override fun viewError(t: Throwable?) {
    }

    @SuppressLint("ResourceAsColor", "UseCompatLoadingForDrawables")
    private fun signed(position: Int) {
        dayList[position].text = "已签到"
        dayList[position].setTextColor(Color.WHITE)

        goldList[position].setTextColor(Color.WHITE)
        goldList[position].setCompoundDrawablesWithIntrinsicBounds(
            null,
            ResourceUtils.getDrawable(R.mipmap.welfare_sign_true), null, null
        )
        llList[position].background = ResourceUtils.getDrawable(R.drawable.shape_sign_true)
    }

    @SuppressLint("ResourceAsColor", "UseCompatLoadingForDrawables")
    private fun noSign(position: Int, day: String) {
        dayList[position].text = day
        dayList[position].setTextColor(Color.parseColor("#999999"))

        goldList[position].setTextColor(Color.parseColor("#999999"))
        goldList[position].setCompoundDrawablesWithIntrinsicBounds(
            null,
            ResourceUtils.getDrawable(R.mipmap.welfare_sign_false), null, null
        )
        llList[position].background = ResourceUtils.getDrawable(R.drawable.shape_sign_false)
    }

    private fun onVisible() {
        // A request goes out only when both flags are true. onPause also calls this, but with
        // resume now false it sends nothing.
        if (resume && visible) {
            presenter.get("/api/v1/tasks", TasksBean::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: Fragment 处于可交互状态")
        resume = true
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: Fragment 失去焦点但仍部分可见")
        resume = false
        onVisible()
    }

    //监听页面是否可见
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.i(TAG, "setUserVisibleHint: $isVisibleToUser")
        // The visibility flag tracks the host's hint, so reopening this page while resumed reloads
        // the tasks.
        visible = isVisibleToUser
        onVisible()
    }

    companion object {
        private const val TAG = "WelfareFragment"
    }
}
