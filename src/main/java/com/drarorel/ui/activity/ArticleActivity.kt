/*
 * Shows a paged list of articles with pull-to-refresh and load-more, and opens a tapped article in
 * WebActivity. The refresh layout's callbacks set page and the more flag, then initData asks the
 * presenter for that page. Later, viewSuccess or viewError reads the same flag to replace or
 * append the shared list and to end the spinner. onResume starts a refresh each time the screen
 * shows.
 */
package com.drarorel.ui.activity

import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.ArticleBean
import com.drarorel.databinding.ActivityArticleBinding
import com.drarorel.ui.adapter.ArticleAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ArticleActivity : BaseMVPActivity<ActivityArticleBinding>() {

    /**
     * The adapter is given this same object in initView, so the list is changed in place with
     * clear and addAll, followed by notifyDataSetChanged, rather than reassigned.
     */
    private var list = arrayListOf<ArticleBean.DataBean.ListBean>()
    private lateinit var adapter: ArticleAdapter
    /**
     * One-based page number sent with every query.
     */
    private var page = 1
    // true while appending the next page instead of replacing the list
    private var more = false

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        BarUtils.setStatusBarLightMode(this, true)
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ArticleAdapter(this, list)
        vb.recyclerView.adapter = adapter
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener { finish() }
        vb.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after two loaded pages this asks for page 3, and its rows are
                // appended.
                page++
                more = true
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                more = false
                initData()
            }
        })

        adapter.setItemClick { _, bean ->
            WebActivity.start(99, bean.title, bean.content)
        }
    }

    override fun initData() {
        // The current page goes under the "size" key, with 15 rows per page.
        presenter.getQuery(
            "/api/v1/article/list",
            ArticleBean::class.java,
            mapOf("size" to page, "pageSize" to 15)
        )
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is ArticleBean) {
            if (bean.code == 200) {
                // A refresh clears the list first, so page 1 replaces the old rows.
                if (!more) {
                    list.clear()
                }
                list.addAll(bean.data.list)
                Log.i(TAG, "viewSuccess: ${list.size}")
                adapter.notifyDataSetChanged()
                finishSmart(true)
            } else {
                // A non-200 code ends the spinner as failed and leaves the list unchanged.
                finishSmart(false)
            }
        }

    }

    override fun viewError(t: Throwable?) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (more) page--
        finishSmart(false)
    }

    private fun finishSmart(success: Boolean) {
        // Both are ended because a response doesn't record which gesture requested it.
        vb.smartRefresh.finishRefresh(success)
        vb.smartRefresh.finishLoadMore(success)
    }

    override fun onResume() {
        super.onResume()
        // This goes through onRefresh, so returning to the screen reloads page 1.
        vb.smartRefresh.autoRefresh()
    }

    companion object {
        private const val TAG = "ArticleActivity"
    }
}
