/*
 * Shows the member page. The name and avatar come from intent extras, the recycler lists member
 * entries fetched for role_id 7, and a record button opens MemberRecordActivity. The adapter is
 * created only when a successful MemberListBean reply arrives, so the list stays empty until then,
 * and also after a failed reply.
 */
package com.drarorel.ui.mine

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.MemberListBean
import com.drarorel.databinding.ActivityMemberBinding
import com.drarorel.ui.adapter.MemberListAdapter

class MemberActivity : BaseMVPActivity<ActivityMemberBinding>() {

    companion object {
        private const val TAG = "MemberActivity"
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        vb.tvNickname.text = intent.getStringExtra("name")
        // Rounds the avatar with a 99dp corner radius.
        Glide.with(this).load(intent.getStringExtra("avatar")).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(99f)))).into(vb.imgAvatar)
        // Because the override also catches the constructor's own orientation call, the list
        // scrolls sideways from the start.
        vb.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            // Always lays out horizontally, whatever orientation is requested
            override fun setOrientation(orientation: Int) {
                super.setOrientation(HORIZONTAL)
            }
        }
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener { finish() }
        vb.tvRecord.setOnClickListener {
            startActivity(Intent(this, MemberRecordActivity::class.java))
        }
    }

    override fun initData() {
        presenter.getQuery("/api/v1/member/list", MemberListBean::class.java, mapOf("role_id" to "7"))
    }

    override fun viewSuccess(data: Any?) {
        when (data) {
            is MemberListBean -> {
                if (data.code == 200) {
                    // Builds a new adapter over data.data on each successful reply, replacing any
                    // earlier one.
                    vb.recyclerView.adapter = MemberListAdapter(this, data.data)
                }
            }
        }
    }

    /**
     * Logs the failure only; the list and the header keep their current state.
     */
    override fun viewError(throwable: Throwable?) {
        Log.e(TAG, "viewError: ", throwable)
    }

}
