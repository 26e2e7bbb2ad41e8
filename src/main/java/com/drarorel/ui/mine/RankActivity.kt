/*
 * Shows daily, weekly and monthly earnings rankings as three swipeable RankFragment pages linked
 * to a tab bar, with the user's profile in the header. Each tab has a custom view whose help icon
 * opens a popup describing when that ranking resets. initData requests the user info, and
 * viewSuccess fills the avatar, ID, phone, balance and gold fields from the reply. The tab labels,
 * the pages and the popup texts all share the same 0–2 index.
 */
package com.drarorel.ui.mine

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.drarorel.R
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.UserInfoBean
import com.drarorel.databinding.ActivityRankBinding
import com.drarorel.databinding.CustomTabBinding
import com.drarorel.databinding.PopupAskBinding
import com.drarorel.ui.mine.fragment.RankFragment

class RankActivity : BaseMVPActivity<ActivityRankBinding>() {
    /**
     * The size of this array sets the page count. Its indexes must stay in step with the fragment
     * choice in createFragment and with the reset texts in showPop.
     */
    val tabName = arrayOf("日收益排行", "周收益排行", "月收益排行")
    /**
     * Starts as an empty DataBean and is replaced only when a user-info reply arrives with code
     * 200.
     */
    private var userInfo: UserInfoBean.DataBean = UserInfoBean.DataBean()
    /**
     * Glide crops the avatar to fill the view first, then rounds its corners with a 29dp radius.
     */
    private val options: RequestOptions =
        RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(29F))
        )

    override fun initView() {
        BarUtils
            .transparentStatusBar(this)
        BarUtils
            .addMarginTopEqualStatusBarHeight(vb!!.imgBack)
        // 设置适配器
        vb!!.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                // Each page passes position + 1 as its ranking type: 0→1, 1→2, 2→3. The else
                // branch falls back to type 1 and is reached only if getItemCount grows beyond
                // three.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> RankFragment(1)
                        1 -> RankFragment(2)
                        2 -> RankFragment(3)
                        else -> RankFragment(1)
                    }
                }

                override fun getItemCount(): Int {
                    return tabName.size
                }
            }
        // 绑定顶部 TabLayout 与 ViewPager2
        TabLayoutMediator(
            vb!!.tabLayout,
            vb!!.viewPager
        ) { tab, position ->
            val tabBinding =
                CustomTabBinding.inflate(
                    layoutInflater
                )
            // The mediator calls this once per tab and inflates a fresh CustomTabBinding each
            // time, so each tab owns its own text and icon views.
            tabBinding.tabText.text =
                tabName[position]
            tabBinding.tabIcon.setImageResource(R.mipmap.mine_ask)
            tab.customView =
                tabBinding.root
            // The position captured here selects that tab's reset text, and the popup is anchored
            // to this icon.
            tabBinding.tabIcon.setOnClickListener {
                showPop(
                    position,
                    tabBinding.tabIcon
                )
            }
        }.attach()
    }


    override fun initListener() {
        vb!!.imgBack.setOnClickListener { finish() }
    }

    override fun initData() {
        presenter.get("/api/v1/user/info", UserInfoBean::class.java)
    }

    override fun viewSuccess(bean: Any?) {
        when (bean) {
            is UserInfoBean -> {
                // Replies whose code is not 200 are ignored, so the header keeps its previous
                // values.
                if (bean.code == 200) {
                    userInfo = bean.data
                    // For example, an id of 123 is shown as "ID:123".
                    vb!!.tvId.text = "ID:${bean.data.id}"
                    // Glide shows avatar_def while loading, when the URL is null (fallback), and
                    // when the load fails (error). It then applies the crop-and-round options.
                    Glide.with(this)
                        .load(bean.data.avatar)
                        .placeholder(R.mipmap.avatar_def)
                        .fallback(R.mipmap.avatar_def)
                        .error(R.mipmap.avatar_def)
                        .apply(options)
                        .into(vb!!.imgAvatar)
                    vb!!.tvPhone.text = "${bean.data.phone}"
                    // The price is prefixed with the yuan sign; for example, 12.5 becomes "￥12.5".
                    vb!!.tvPoint.text = "￥${bean.data.price}"
                    vb!!.tvGold.text = "${bean.data.video_gold}"
                }
            }
        }
    }

    override fun viewError(t: Throwable?) {
    }
    private fun showPop(index:Int=0,view: View) {
        val binding = PopupAskBinding.inflate(layoutInflater)
        // Index 0, 1 and 2 give the daily, weekly and monthly reset descriptions. Any other index
        // leaves the popup empty.
        val text = when (index) {
            0->"每日0点重置"
            1->"每周一0点重置"
            2->"每月1号0点重置"
            else->""
        }
        binding.textView.text = text
        // The popup is 200dp wide and wraps its height. It is created focusable and drops down
        // below the anchor icon, aligned to its start edge.
        PopupWindow(binding.root,SizeUtils.dp2px(200f),ViewGroup.LayoutParams.WRAP_CONTENT,true).showAsDropDown(view,0,0,Gravity.START)
    }
    companion object {
        private const val TAG = "RankActivity"

        fun start() {
            val context = ActivityUtils.getTopActivity()
            context.startActivity(Intent(context, RankActivity::class.java))
        }
    }
}
