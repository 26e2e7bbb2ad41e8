/*
 * Lists gold records in a vertical RecyclerView. The adapter is built once over the list field,
 * and a successful record reply replaces that list's contents in place and refreshes the whole
 * adapter. Only one request is made, at start, with fixed paging values, so the screen has no
 * refresh or load-more.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.GoldRcordBean
import com.drarorel.databinding.ActivityGoldRecordBinding
import com.drarorel.ui.adapter.GoldRecordAdapter

class GoldRecordActivity: BaseMVPActivity<ActivityGoldRecordBinding>() {

    companion object {
        private const val TAG = "TiXianDetailActivity"
    }
    private val list = ArrayList<GoldRcordBean.DataBean.ListBean>()
    private lateinit var adapter: GoldRecordAdapter


    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        BarUtils.setStatusBarLightMode(this, true)
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = GoldRecordAdapter(this, list)
        vb.recyclerView.adapter = adapter
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The size key carries 1 and pageSize carries 100, the same keys LikeActivity uses to send
        // its page number and page length.
        presenter.getQuery("/api/v1/video/gold/record", GoldRcordBean::class.java, mapOf("size" to 1, "pageSize" to 100))
    }

    override fun viewSuccess(data: Any?) {
        when (data) {
            is GoldRcordBean -> {
                if (data.code == 200) {
                    // The adapter holds this same list object, so the list is cleared and refilled
                    // rather than reassigned.
                    list.clear()
                    list.addAll(data.data.list)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun viewError(throwable: Throwable?) {
        Log.e(TAG, "viewError: ", throwable)
    }


}
