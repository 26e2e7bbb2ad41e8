/*
 * Shows the signed-in user's profile, balances and a horizontal row of recent watch history, and
 * sends taps on its entries to other screens, most of them only after a login check. Loading needs
 * two flags: onResume sets one and setUserVisibleHint sets the other, and only when both are true
 * does onVisible ask the presenter for user info. viewSuccess fills the views from that answer,
 * caches it in the companion userInfo, and then requests the history list. The history response
 * replaces the contents of the list shared with the adapter. When logged out, onVisible resets
 * every label to zero values instead of loading.
 */
package com.drarorel.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarorel.R
import com.drarorel.base.BaseMVPFragment
import com.drarorel.bean.HistoryListBean
import com.drarorel.bean.UserInfoBean
import com.drarorel.databinding.FragmentMineBinding
import com.drarorel.databinding.PopupAskBinding
import com.drarorel.ui.activity.CSJDramaActivity
import com.drarorel.ui.activity.GuideActivity
import com.drarorel.ui.activity.LoginVerCodeActivity
import com.drarorel.ui.adapter.VideoLookAdapter
import com.drarorel.ui.mine.CashActivity
import com.drarorel.ui.mine.EquityActivity
import com.drarorel.ui.mine.GoldRecordActivity
import com.drarorel.ui.mine.LikeActivity
import com.drarorel.ui.mine.MemberActivity
import com.drarorel.ui.mine.MyProActivity
import com.drarorel.ui.mine.OpinionActivity
import com.drarorel.ui.mine.PointsActivity
import com.drarorel.ui.mine.ProActivity
import com.drarorel.ui.mine.RankActivity
import com.drarorel.ui.mine.SettingsActivity
import com.drarorel.ui.mine.VipActivity
import com.drarorel.ui.theater.activity.HistoryActivity
import com.drarorel.utils.DialogUtil
import com.drarorel.utils.UserUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MineFragment : BaseMVPFragment<FragmentMineBinding>() {

    /**
     * Built once in init and applied to the avatar load, so the avatar is center-cropped and then
     * given corners of 29dp radius.
     */
    private val options: RequestOptions
    private lateinit var adapter: VideoLookAdapter
    /**
     * The adapter gets this same list instance in initView, so viewSuccess changes it in place and
     * never reassigns it.
     */
    private var videoLookList: ArrayList<HistoryListBean.DataBean.ListBean> = ArrayList()
    /**
     * True from onResume until onPause; onVisible loads only while this is true.
     */
    private var resume: Boolean = false
    /**
     * Last value passed to setUserVisibleHint; it starts false, so nothing loads until the host
     * reports the fragment visible.
     */
    private var visible: Boolean = false
    //创建 RequestOptions，设置圆角半径和缩放类型
    init {
        options = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(SizeUtils.dp2px(29f))
            )
    }

    /**
     * Must run before initListener, because the lateinit adapter is used there for item clicks.
     */
    override fun initView() {
        // Adds a top margin equal to the status bar height, so the settings label is not drawn
        // under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(vb.tvSettings)

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        vb.recyclerView.setLayoutManager(manager)
        adapter = VideoLookAdapter(context, videoLookList)
        vb.recyclerView.setAdapter(adapter)
    }

    override fun initListener() {
        // Passes name and avatar from the companion userInfo; until user info has loaded once,
        // these come from a default DataBean.
        vb.imgVip.setOnClickListener {
            startActivity(Intent(context, MemberActivity::class.java).putExtra("name", userInfo.name).putExtra("avatar", userInfo.avatar))
        }
        vb.tvSettings.setOnClickListener {
            // Navigation happens only when UserUtils.checkLogin returns true; the same gate guards
            // most handlers below.
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, SettingsActivity::class.java))
            }
        }
        // No login check here, so tapping the name opens the login screen whether or not the user
        // is logged in.
        vb.tvName.setOnClickListener {
            LoginVerCodeActivity.start()
        }
        vb.tvUpdate.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, VipActivity::class.java))
            }
        }

        vb.llMyPoints.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, PointsActivity::class.java))
            }
        }
        vb.llMyGold.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, GoldRecordActivity::class.java))
            }
        }
        vb.tvCash.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, CashActivity::class.java))
            }
        }
        // Opens the drama player for a history item, passing model_id converted to Long, the
        // episode in level and the position in sec.
        adapter.setItemClick { position, bean ->
            Log.i(TAG, "initListener: ${JSON.toJSONString(bean)}")
            val intent = Intent(
                context,
                CSJDramaActivity::class.java
            )
            intent.putExtra("dramaId", bean.model_id.toLong())
            intent.putExtra("playSet",  bean.level)
            intent.putExtra("duration",  bean.sec)
            startActivity(intent)
        }
        // tvFun1 and tvFun2 open the same screens as the points and gold rows above.
        vb.tvFun1.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, PointsActivity::class.java))
            }
        }
        vb.tvFun2.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, GoldRecordActivity::class.java))
            }
        }
        // The argument to LikeActivity.start, 1 here and 2 below, is the only thing that differs
        // between these two entries.
        vb.tvFun3.setOnClickListener {
            if (UserUtils.checkLogin()) {
                LikeActivity.start(1)
            }
        }
        vb.tvFun4.setOnClickListener {
            if (UserUtils.checkLogin()) {
                LikeActivity.start(2)
            }
        }

        vb.ivPromotion.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, ProActivity::class.java))
            }
        }
        vb.tvPro1.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, ProActivity::class.java))
            }
        }
        vb.tvPro2.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, MyProActivity::class.java))
            }
        }
        // Equity and guide open without a login check.
        vb.tvEquity.setOnClickListener {
            startActivity(Intent(context, EquityActivity::class.java))
        }
        vb.tvGuide.setOnClickListener {
            startActivity(Intent(context, GuideActivity::class.java))
        }
        vb.tvOpinion.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, OpinionActivity::class.java))
            }
        }
        vb.tvService.setOnClickListener {
            // Creates a WeChat API handle and sends an open-customer-service-chat request built
            // from the corp id and service URL; sendReq passes the request to the WeChat app.
            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            iwxapi.sendReq(req)
        }

        vb.tvMore.setOnClickListener {
            if (UserUtils.checkLogin()) {
                startActivity(Intent(context, HistoryActivity::class.java))
            }
        }

        // Each tap inflates a new popup; the last constructor argument makes the window focusable.
        vb.tvPointsAsk.setOnClickListener {
            val popup = PopupAskBinding.inflate(layoutInflater)
            // Explains that 1000 gold converts to 1 point and that the exchange happens
            // automatically at midnight.
            popup.textView.text = "1000金币=1积分，每晚凌晨00:00:00自动兑换"
            val popupWindow = PopupWindow(
                popup.root,
                SizeUtils.dp2px(200f),
                LinearLayout.LayoutParams.WRAP_CONTENT
                ,true
            )
            // Anchored directly below the question icon with no offset and aligned to its start
            // edge.
            popupWindow.showAsDropDown(vb.tvPointsAsk,0,0, Gravity.START)
        }

        vb.tvGoldAsk.setOnClickListener {
            val popup = PopupAskBinding.inflate(layoutInflater)
            popup.textView.text = "金币可通过多种方式进行获得，例如观看视频、完成任务、签到、平台奖励等，1000金币=1积分，1积分=1元。"
            val popupWindow = PopupWindow(
                popup.root,
                SizeUtils.dp2px(200f),
                LinearLayout.LayoutParams.WRAP_CONTENT
                ,true
            )
            popupWindow.showAsDropDown(vb.tvGoldAsk,0,0, Gravity.START)
        }

        // Unlike the other entries, this uses isLogined and shows an explicit login prompt dialog
        // instead of calling checkLogin.
        vb.imgRank.setOnClickListener {
            if (!UserUtils.isLogined()) {
                DialogUtil(
                    context,
                    "登录提示",
                    "您还未登录，是否点击确定去登录？"
                ).show()
                return@setOnClickListener
            }
            RankActivity.start()
        }
    }

    /**
     * Picks its branch by response type; any response whose code is not 200 is ignored, and the
     * user info branch is what triggers the history request.
     */
    override fun viewSuccess(bean: Any) {
        if (bean is UserInfoBean && bean.code == 200) {
            userInfo = bean.data
            UserUtils.saveInfo(bean.data)
            // The name field shows the numeric user id, not a name.
            vb.tvName.text = bean.data.id.toString()
            Glide.with(context)
                .load(bean.data.avatar)
                .placeholder(R.mipmap.avatar_def)
                .fallback(R.mipmap.avatar_def)
                .error(R.mipmap.avatar_def)
                .apply(options)
                .into(vb.imgAvatar)
            // price fills both the points balance and the withdrawable line below.
            vb.tvPoints.text = "￥${bean.data.price}"
            vb.tvGold.text = bean.data.video_gold.toString()

            vb.tvCash1.text = "￥${bean.data.yesterday_price}"
            vb.tvCash2.text = "￥${bean.data.today_price}"
            vb.tvCash3.text = "￥${bean.data.total_price}"

            vb.tvCanCash.text = "可提现积分：￥${bean.data.price}"

            // Only the first role is shown; if roles is null or empty, the label keeps its
            // previous text.
            val roles = bean.data.roles
            if (roles != null && roles.isNotEmpty()) {
                vb.tvUser.text = roles[0]
            }

            // Sends size=1 and pageSize=20 as query parameters; the reply comes back into
            // viewSuccess as a HistoryListBean.
            presenter.getQuery("/api/v1/video/history/list", HistoryListBean::class.java, mapOf(Pair("size", 1), Pair("pageSize", 20)))
        }
        else if (bean is HistoryListBean && bean.code == 200) {
            // Replaces the whole list, so an empty response clears the row.
            videoLookList.clear()
            videoLookList.addAll(bean.data.list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Errors are only logged, and the views keep whatever they last showed.
     */
    override fun viewError(t: Throwable?) {
        Log.e(TAG, "viewError: ", t)
    }

    override fun initData() {

    }

    /**
     * Called by hosts that still use the old visibility hint; it is the only place visible is set.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.i(TAG, "setUserVisibleHint: $isVisibleToUser")
        visible = isVisibleToUser
        onVisible()
    }

    /**
     * Called from both onResume and setUserVisibleHint, so the second of the two events to arrive
     * starts the load. Each later call while both flags hold fetches again and may show the
     * promotion dialog again.
     */
    private fun onVisible() {
        if (resume && visible) {
            if (UserUtils.isLogined()) {
                vb.tvMyId.visibility = View.VISIBLE
                presenter.get("/api/v1/user/info", UserInfoBean::class.java)
                handlePromotionDialog()
            } else {
                vb.tvMyId.visibility = View.GONE
                vb.tvName.text = "点击登录"
                vb.tvPoints.text = "￥0.00"
                vb.tvGold.text = "￥0.00"
                vb.tvCash1.text = "￥0.00"
                vb.tvCash2.text = "￥0.00"
                vb.tvCash3.text = "￥0.00"
                vb.tvCanCash.text = "可提现积分：￥0.00"
                vb.tvUser.text = "普通用户"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: Fragment 处于可交互状态")
        resume = true
        onVisible()
    }

    /**
     * Clears only resume. If the last hint was true, a later onResume alone is enough to reload.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: Fragment 失去焦点但仍部分可见")
        resume = false
    }

    /**
     * The count is read from SPUtils, so the limit holds across launches. For example, a stored 3
     * shows the dialog and saves 4, and after that the dialog is never shown again.
     */
    private fun handlePromotionDialog() {
        var count = SPUtils.getInstance().getInt("promotionCount", 0)
        if (count < 4) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("温馨提示")
            builder.setMessage("点击下方的“推广赚钱”按钮后，就会自动生成一张专属于你的邀请码推广海报，可以发到朋友圈、微信群以及各大自媒体平台，也可以打印出来贴在学生、老人以及低收入人群比较多的地方。采取国家法律规定范围内的三级分销制，他人看广告也可躺赚被动收入，直推最高可拿30%，间推10%，详情请点击权益对比。")
            builder.setPositiveButton("推广赚钱") { dialog, _ ->
                dialog.dismiss()
                ProActivity.start()
            }
            builder.setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            // getButton returns null until the dialog is shown, which is why the buttons are
            // styled inside OnShowListener.
            val dialog = builder.create()

            // 设置按钮的样式
            dialog.setOnShowListener(object : DialogInterface.OnShowListener{
                override fun onShow(dialogInterface: DialogInterface?) {
                    val positiveButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    val negativeButton: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

                    // 自定义确定按钮的样式
                    positiveButton.setTextColor(ContextCompat.getColor(context!!, R.color.primary))
                    positiveButton.textSize = 18f // 设置字体大小

                    // 自定义取消按钮的样式
                    negativeButton.setTextColor(ContextCompat.getColor(context!!, R.color.color_999))
                }
            })

            dialog.show()

            // The count goes up as soon as the dialog is shown, whichever button the user later
            // taps.
            count++
            SPUtils.getInstance().put("promotionCount", count)
        }
    }

    companion object {
        private const val TAG = "MineFragment"

        /**
         * A process-wide copy of the last profile that loaded, read by the VIP click; it outlives
         * any single fragment instance.
         */
        var userInfo: UserInfoBean.DataBean = UserInfoBean.DataBean()
    }
}
