/*
 * Shows the user's watch history as a three-column grid, loaded from the server 15 entries at a
 * time, and lets the user open an entry or clear everything. Pull-to-refresh and load-more both
 * end in initData, and the more flag tells viewSuccess whether to replace list or add to it. list
 * is the same ArrayList handed to the adapter. Each onResume triggers autoRefresh, so the history
 * reloads from page 1 whenever the screen comes back. The clear-all dialog sends a delete request,
 * and its CommonBean reply empties the list locally.
 */
package com.drarorel.ui.theater.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CommonBean
import com.drarorel.bean.HistoryListBean
import com.drarorel.databinding.ActivityHistoryBinding
import com.drarorel.ui.activity.CSJDramaActivity
import com.drarorel.ui.adapter.HistoryAdapter
import com.drarorel.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HistoryActivity : BaseMVPActivity<ActivityHistoryBinding>() {

    private lateinit var adapter: HistoryAdapter

    /**
     * Handed to the adapter in initView and changed in place by viewSuccess, which then calls
     * notifyDataSetChanged.
     */
    private var list = ArrayList<HistoryListBean.DataBean.ListBean>()

    private var page = 1

    /**
     * False on refresh, so the next result replaces list; true on load-more, so the next result is
     * appended to it.
     */
    private var more: Boolean = false

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        BarUtils.setStatusBarLightMode(this, true)
        vb.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // initListener reads adapter, so this must run before it.
        adapter = HistoryAdapter(this, list) // 初始化 Adapter
        vb.recyclerView.adapter = adapter
    }

    override fun initData() {
        // Requests one page of 15 entries with the current page counter; the reply is handled in
        // viewSuccess.
        presenter.getQuery(
            "/api/v1/video/history/list",
            HistoryListBean::class.java,
            mapOf("size" to page, "pageSize" to 15)
        )
    }

    override fun initListener() {
        // 点击返回
        vb.imgBack.setOnClickListener {
            finish()
        }
        // 点击清空
        vb.clearAll.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("确定清空？")
                .setMessage("清空后，以往观看记录不再展示")
                .setPositiveButton("确定") { dialog, _ ->
                    presenter.delete(
                        "/api/v1/video/history/del",
                        CommonBean::class.java,
                        emptyMap<String, Any>()
                    )
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }

        // 下拉刷新
        vb.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Example: after two load-mores page is 3; a refresh sets it back to 1 and
                // replaces up to 45 rows with the first page.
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

        // 点击短剧
        adapter.setItemClick { position, model ->
            val intent = Intent(this, CSJDramaActivity::class.java)
            intent.putExtra("dramaId", model.model_id.toLong())
            intent.putExtra("playSet", model.level)
            intent.putExtra("duration", model.sec)
            startActivity(intent)
        }
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is HistoryListBean) {
            // Only code 200 counts as success; any other code keeps the current rows and just
            // closes the spinner as failed.
            if (bean.code == 200) {
                if (!more) {
                    list.clear()
                }
                list.addAll(bean.data.list)
                Log.i(TAG, "viewSuccess: " + list.size)
                adapter.notifyDataSetChanged()
                finishSmart(true)
            } else {
                finishSmart(false)
            }
        } else if (bean is CommonBean) {
            if (bean.code == 200) {
                // Clearing succeeded on the server, so the local rows are dropped without a
                // reload; this branch leaves the refresh indicator alone.
                list.clear()
                adapter.notifyDataSetChanged()
                ToastUtil.show("清空成功")
            } else {
                ToastUtil.show("清空失败")
            }
        }
    }

    /**
     * Ends whichever of refresh or load-more is running; both are called because viewSuccess does
     * not know which gesture started the request.
     */
    private fun finishSmart(success: Boolean) {
        vb.smartRefresh.finishRefresh(success)
        vb.smartRefresh.finishLoadMore(success)
    }

    override fun viewError(t: Throwable?) {
        // A failed load-more gives its page back, so the next one asks for it again. The
        // clear-all request fails here too, while no load-more is running.
        if (vb.smartRefresh.state == RefreshState.Loading) page--
        finishSmart(false)
    }

    override fun onResume() {
        super.onResume()
        // Fires onRefresh, which resets page and more and reloads page 1, so entries watched
        // meanwhile show up on return.
        vb.smartRefresh.autoRefresh()
    }

    companion object {
        private const val TAG = "HistoryActivity"
    }
}
