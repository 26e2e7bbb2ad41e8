/*
 * Shows one of the user's collection lists in a three-column grid, chosen by the type extra. Types
 * 1 and 2 set different titles, and type is also sent as active_type. Pull-to-refresh resets page
 * to 1 and load-more increments it, while the more flag tells viewSuccess whether to replace or
 * append rows. Every reply and error closes both gestures through finishSmart. Tapping an item
 * opens the drama screen with that item's model_id.
 */
package com.drarorel.ui.mine

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CollectBean
import com.drarorel.databinding.ActivityLikeBinding
import com.drarorel.ui.activity.CSJDramaActivity
import com.drarorel.ui.adapter.LikeAdapter
import com.drarorel.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LikeActivity : BaseMVPActivity<ActivityLikeBinding>() {

    companion object {
        private const val TAG = "LikeActivity"
        /**
         * Launches from whatever activity is on top, so callers need no Context. initView reads
         * the type back, with 1 as the default.
         */
        fun start(type: Int) {
            val activity = ActivityUtils.getTopActivity()
            val intent = Intent(activity, LikeActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private lateinit var adapter: LikeAdapter
    private val list = ArrayList<CollectBean.DataBean.ListBean>()


    /**
     * Holds the collection kind, which defaults to 1 when the extra is missing.
     */
    private var type = 1
    private var page = 1
    /**
     * True while the pending request is a load-more, so its rows are appended instead of replacing
     * the list.
     */
    private var more = false

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.flTitle)
        BarUtils.setStatusBarLightMode(this, true)
        vb.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = LikeAdapter(this, list)
        vb.recyclerView.adapter = adapter
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                vb.tvTitle.text = "\u6211\u7684\u5728\u8ffd"
            }

            2 -> {
                vb.tvTitle.text = "\u6211\u7684\u70b9\u8d5e"
            }
        }
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener {
            finish()
        }
        vb.smartRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over: after pages 1 to 3 have loaded, page becomes 1 and the list
                // is cleared when the reply arrives.
                page = 1
                more = false
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                more = true
                initData()
            }
        })
        adapter.setItemClick { pos, bean ->
            val intent = Intent(this, CSJDramaActivity::class.java)
            // Converts model_id to Long for the dramaId extra.
            intent.putExtra("dramaId", bean.model_id.toLong())
            startActivity(intent)
        }
    }

    override fun initData() {
        // The size key carries the page number. The type key is always sent as "1", while
        // active_type carries the list kind.
        presenter.getQuery("/api/v1/user/collection/list", CollectBean::class.java, mapOf("size" to page, "pageSize" to 15, "type" to "1", "active_type" to type.toString()))
    }

    override fun viewSuccess(data: Any?) {
        when (data) {
            is CollectBean -> {
                Log.i(TAG, "viewSuccess: ${JSON.toJSONString(data)}")
                if (data.code == 200) {
                    if (!more) {
                        list.clear()
                    }
                    list.addAll(data.data.list)
                    adapter.notifyDataSetChanged()
                    finishSmart(true)
                } else {
                    finishSmart(false)
                    ToastUtil.show(data.status)
                }
            }
        }
    }

    /**
     * Closing both the refresh and the load-more indicator means the caller need not know which
     * gesture started the request.
     */
    private fun finishSmart(success: Boolean) {
        vb.smartRefresh.finishRefresh(success)
        vb.smartRefresh.finishLoadMore(success)
    }

    override fun viewError(throwable: Throwable?) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (more) page--
        finishSmart(false)
    }

}
