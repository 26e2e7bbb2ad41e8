/*
 * Shows a three-column grid of drama videos, fetched twelve per page from a list endpoint through
 * the presenter. The refresh layout's listener sets page and the more flag before each initData
 * call, and viewSuccess or viewError reads them once the response arrives: a refresh replaces
 * dramaList, while a load-more appends to it. The adapter is built on the same list instance the
 * fragment fills. Tapping an item opens its detail screen for logged-in users and the login screen
 * otherwise.
 */
package com.drarorel.ui.theater.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.drarorel.base.BaseMVPFragment
import com.drarorel.bean.VideoListBean
import com.drarorel.bean.VideoListDataBean
import com.drarorel.databinding.FragmentSelfDramaBinding
import com.drarorel.ui.activity.LoginVerCodeActivity
import com.drarorel.ui.adapter.SelfDramaAdapter
import com.drarorel.ui.theater.activity.SelfDramaDetailActivity
import com.drarorel.utils.UserUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

class SelfDramaFragment : BaseMVPFragment<FragmentSelfDramaBinding>() {


    /**
     * Stays true after a load-more until the next pull-to-refresh resets it, and decides whether
     * results replace or extend the list.
     */
    private var more=false;//是否是加载更多

    private lateinit var adapter: SelfDramaAdapter

    private val dramaList = mutableListOf<VideoListDataBean>()

    private var page=1

    override fun initView() {
        vb.recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter = SelfDramaAdapter(dramaList,context)
        vb.recyclerView.adapter = adapter
    }

    override fun initListener() {
        vb.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                more = false
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request, so initData asks for the next page.
                page++
                more = true
                initData()
            }
        })

        adapter.setItemClick { position, drama ->
            if (UserUtils.isLogined()){
                val intent = Intent(context, SelfDramaDetailActivity::class.java)
                // The id is passed under the key "id" as a Serializable extra.
                intent.putExtra("id", drama.id as Serializable)
                startActivity(intent)
            } else LoginVerCodeActivity.start()
        }
    }

    override fun initData() {
        // Example: the third load-more after a refresh sends page 4, limit 12, source 1.
        val params = mapOf("page" to page, "limit" to 12,"source" to 1)
        presenter.postForm("/api/v1/video/video/list", VideoListBean::class.java, params)
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is VideoListBean){
            if (!more){
                dramaList.clear()
            }
            bean.data?.data?.let { dramaList.addAll(it) }
            adapter.list=dramaList
            // Both finish calls run whichever gesture started the request, so neither indicator is
            // left spinning.
            vb.smartRefresh.finishRefresh()
            vb.smartRefresh.finishLoadMore()
        }
    }

    override fun viewError(throwable: Throwable) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (more) page--
        vb.smartRefresh.finishRefresh(false)
        vb.smartRefresh.finishLoadMore(false)
    }


}
