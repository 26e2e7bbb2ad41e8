/*
 * Shows team statistics and a searchable, paged list of team members. initView loads the user JSON
 * saved under "userinfo" into UserUtils and requests the team counts. initListener ties
 * pull-to-refresh, load-more and each search edit to initData, which queries the list for the
 * current page. The more flag tells viewSuccess whether to append or replace, and page and more
 * are reset together whenever a fresh first page is wanted. The refresh and load-more indicators
 * are closed after every list reply or error.
 */
package com.drarorel.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.content.Intent

import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.TeamInfoBean
import com.drarorel.bean.TeamListBean
import com.drarorel.bean.UserInfoBean
import com.drarorel.databinding.ActivityMyProBinding
import com.drarorel.ui.adapter.TeamListAdapter
import com.drarorel.utils.UserUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyProActivity : BaseMVPActivity<ActivityMyProBinding>() {
    /**
     * Backing list shared with TeamListAdapter. It is changed in place and then notified, and is
     * never replaced.
     */
    private val list = ArrayList<TeamListBean.DataBean.ListBean>()
    private lateinit var adapter: TeamListAdapter
    private var page = 1
    override fun initView() {
        BarUtils.setStatusBarColor(this, "#111111".toColorInt())
        BarUtils.addMarginTopEqualStatusBarHeight(vb.imgBack)
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = TeamListAdapter(this, list)
        vb.recyclerView.adapter = adapter
        presenter.get("/api/v1/team/info", TeamInfoBean::class.java)
        val userJson = SPUtils.getInstance().getString("userinfo")
        // Re-reads the saved user JSON, so the phone shown below comes from storage and not from
        // whatever UserUtils held before.
        UserUtils.userinfo = JSON.parseObject(userJson, UserInfoBean.DataBean::class.java)
        vb.phone.text = UserUtils.userinfo.phone.toString()
    }

    override fun initListener() {
        vb.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page and sets more, so viewSuccess appends the reply to the
                // current rows instead of clearing them.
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
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A new search starts again from the first page
                page = 1
                more = false
                initData()
            }

        })
        vb.imgBack.setOnClickListener {
            finish()
        }
        vb.tvUpdate.setOnClickListener {
            startActivity(Intent(this, VipActivity::class.java))
        }
    }

    override fun initData() {
        val search = vb.etSearch.text.toString()
        val params = mutableMapOf<String, Any>()
        // The page number is sent under the key "size", with 20 rows per page. For example, after
        // three load-mores page is 4, so the request carries size=4.
        params["size"] = page
        params["pageSize"] = 20
        params["type"] = 1
        // An empty search field sends no search key at all.
        if (search.isNotEmpty()) {
            params["search"] = search
        }

        presenter.getQuery("/api/v1/team/list", TeamListBean::class.java, params)


    }

    private var more = false
    override fun viewSuccess(bean: Any?) {
        if (bean is TeamListBean) {
            // A non-200 code leaves the rows untouched and only stops the indicators as failed.
            if (bean.code == 200) {
                if (!more) {
                    list.clear()
                }
                list.addAll(bean.data.list)
                adapter.notifyDataSetChanged()
                finishSmart(true)
            } else {
                finishSmart(false)
            }
        } else if (bean is TeamInfoBean) {
            if (bean.code == 200) {
                // Each count is drawn as the number followed by a grey " 人" suffix at 12 sp, and
                // all four fields use the same pattern.
                SpanUtils.with(vb.tvNum1).append(bean.message.domestic.toString())
                    .append(" 人").setForegroundColor("#999999".toColorInt()).setFontSize(12, true)
                    .create()
                SpanUtils.with(vb.tvNum2).append(bean.message.member_count.toString())
                    .append(" 人").setForegroundColor("#999999".toColorInt()).setFontSize(12, true)
                    .create()
                SpanUtils.with(vb.tvNum3).append(bean.message.agency.toString())
                    .append(" 人").setForegroundColor("#999999".toColorInt()).setFontSize(12, true)
                    .create()
                SpanUtils.with(vb.tvNum4).append(bean.message.partner.toString())
                    .append(" 人").setForegroundColor("#999999".toColorInt()).setFontSize(12, true)
                    .create()
            }
        }
    }

    /**
     * Closes both indicators, because this method does not know whether a refresh or a load-more
     * started the request.
     */
    private fun finishSmart(success: Boolean) {
        vb.smartRefresh.finishRefresh(success)
        vb.smartRefresh.finishLoadMore(success)
    }

    override fun viewError(t: Throwable?) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (more) page--
        finishSmart(false)
    }
}
