/*
 * Shows a paged ranking list for one rank type, with pull-to-refresh and load-more. A refresh sets
 * page to 1 and clears the list when the reply arrives, and load-more moves to the next page and
 * appends. The loadMore flag is set before each request, and the reply handlers read it to choose
 * between replacing and appending. Both reply handlers close the refresh indicators.
 */
package com.drarorel.ui.mine.fragment

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarorel.base.BaseMVPFragment
import com.drarorel.bean.RankBean
import com.drarorel.databinding.FragmentRankBinding
import com.drarorel.ui.adapter.RankAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 排行榜
 */
class RankFragment() : BaseMVPFragment<FragmentRankBinding>() {
    companion object {
        private const val TAG = "RankFragment"
    }

    // The type is kept in the arguments, so a fragment that the system recreates keeps it.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read from the arguments each time it is used; requireArguments throws IllegalStateException
     * if no arguments were set.
     */
    private val type get() = requireArguments().getInt("type")

    private var list = ArrayList<RankBean.DataBean.ListElement>()
    private lateinit var adapter: RankAdapter
    /**
     * Page number starting at 1; it is sent as "size" in every request.
     */
    private var page = 1
    /**
     * True while the pending request is a load-more, so its reply is appended rather than
     * replacing the list.
     */
    private var loadMore = false

    override fun initView() {
        vb.rvRank.layoutManager = LinearLayoutManager(context)
        adapter = RankAdapter(context, list)
        vb.rvRank.adapter = adapter
    }

    override fun initListener() {
        vb.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadMore = false
                getRankData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadMore = true
                getRankData()
            }
        })
    }

    /**
     * The first load runs with page 1 and loadMore false, so its reply fills an empty list.
     */
    override fun initData() {
        getRankData()
    }


    fun getRankData() {
        // Asks for 15 rows per page; for example, the third load-more after the first load sends
        // size=4, pageSize=15.
        presenter.getQuery(
            "/api/v1/user/rank", RankBean::class.java,
            mapOf(
                Pair("size", page),
                Pair("pageSize", 15),
                Pair("type", type),
            )
        )
    }

    /**
     * Both indicators are closed because the same helper serves refresh and load-more replies, and
     * only one of them is active at a time.
     */
    private fun finishSmart(success: Boolean) {
        vb.smartRefresh.finishRefresh(success)
        vb.smartRefresh.finishLoadMore(success)
    }

    override fun viewSuccess(bean: Any?) {
        when (bean) {
            is RankBean -> {
                if (bean.code == 200) {
                    // The adapter was built with this same list object, so clearing and adding
                    // here and then notifying is enough to show the new rows.
                    if (!loadMore) list.clear()
                    list.addAll(bean.data.list)
                    Log.i(TAG, "viewSuccess: ${list.size}")
                    adapter.notifyDataSetChanged()
                    finishSmart(true)
                } else {
                    finishSmart(false)
                }
            }
        }
    }

    override fun viewError(t: Throwable?) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (loadMore) page--
        finishSmart(false)
    }

}
