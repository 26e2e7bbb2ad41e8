/*
 * Lists the user's withdrawal records. The RecyclerView uses a vertical linear layout and a
 * TiXianDetailAdapter built on the activity's own list. initData requests the record list with
 * fixed query parameters. A code-200 reply replaces the list contents and refreshes the adapter;
 * other codes change nothing, and request errors are only logged.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CashDetailBean
import com.drarorel.databinding.ActivityTiXianDetailBinding
import com.drarorel.ui.adapter.TiXianDetailAdapter

class TiXianDetailActivity : BaseMVPActivity<ActivityTiXianDetailBinding>() {
    /**
     * The adapter is given this exact instance, so the list must be changed in place, never
     * reassigned, for the adapter to see new rows.
     */
    private var list: ArrayList<CashDetailBean.DataBean.ListBean> = ArrayList()
    private lateinit var adapter: TiXianDetailAdapter

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb!!.rlTitle)
        // 设置状态栏明亮模式
        BarUtils.setStatusBarLightMode(this, true)
            vb!!.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter = TiXianDetailAdapter(this, list)
            vb!!.recyclerView.adapter = adapter
    }

    override fun initListener() {
        vb!!.imgBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The query parameters are fixed at size 1 and pageSize 100, so this call makes one
        // request and no further pages are asked for.
        presenter.getQuery(
            "/api/v1/withdraw/cash/record/list",
            CashDetailBean::class.java,
            mapOf("size" to 1, "pageSize" to 100)
        )
    }

    override fun viewSuccess(bean: Any?) {
        when (bean) {
            is CashDetailBean -> {
                if (bean.code == 200) {
                    // Clearing before addAll replaces the rows instead of appending to them.
                    // notifyDataSetChanged then rebinds every row.
                    list.clear()
                    list.addAll(bean.data.list)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun viewError(t: Throwable?) {
        // The failure goes only to the log; the list keeps whatever it showed before.
        Log.e(TAG, "viewError: ", t)
    }

    companion object {
        private const val TAG = "TiXianDetailActivity"
    }
}
