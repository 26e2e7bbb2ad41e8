/*
 * Lists records from the cash operation record endpoint in one request made from initData. It asks
 * for page 1 with up to 100 entries, sent as strings. Each 200 reply puts a new PointsAdapter on
 * the list, and other replies and errors leave the list unchanged.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.PointsBean
import com.drarorel.databinding.ActivityPointsBinding
import com.drarorel.ui.adapter.PointsAdapter

class PointsActivity : BaseMVPActivity<ActivityPointsBinding>() {
    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        val params = mapOf(
            "size" to "1",
            "pageSize" to "100"
        )
        // There is no paging, so records beyond the first 100 are not fetched.
        presenter.getQuery(
            "/api/v1/cash/operation/record/list",
            PointsBean::class.java,
            params
        )
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is PointsBean) {
            if (bean.code == 200) {
                vb.recyclerView.adapter = PointsAdapter(this, bean.data.list)
            }
        }
    }

    override fun viewError(t: Throwable?) {
    }
}
