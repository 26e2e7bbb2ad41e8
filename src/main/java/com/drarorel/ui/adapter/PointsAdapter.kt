/*
 * Binds each points record to an inflated item row: the base adapter supplies the binding and the
 * bean, and setData copies the type description, time and content, then shows the price as a
 * signed two-decimal amount chosen by mode.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drarorel.base.BaseAdapter
import com.drarorel.bean.PointsBean
import com.drarorel.databinding.ItemPointsBinding
import java.text.DecimalFormat

class PointsAdapter(context: Context, list: List<PointsBean.DataBean.ListBean>) :
    BaseAdapter<PointsBean.DataBean.ListBean>(list, context) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return ItemPointsBinding.inflate(from, parent, false)
    }

    /**
     * Returns the position itself, so each row reports its own view type number.
     */
    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getListSize(size: Int): Int {
        return size
    }

    override fun setData(
        holder: ViewHolder?,
        vb: ViewBinding?,
        bean: PointsBean.DataBean.ListBean,
        position: Int
    ) {
        if (vb is ItemPointsBinding){
          vb.tvName.text = bean.type_desc
          vb.tvTime.text = bean.created_at
          vb.tvContent.text = bean.content
          // price is stored in cents
          val amount = bean.price.toDouble() / 100
          // Mode 1 is a deduction drawn in a fixed grey and mode 2 a credit; with price 1234,
          // amount is 12.34 and the text becomes -￥12.34 or +￥12.34.
          if (bean.mode == 1){
              vb.tvValue.text = "-￥" + DecimalFormat("0.00").format(amount)
              vb.tvValue.setTextColor(Color.parseColor("#999999"))
          }else if (bean.mode == 2){
              vb.tvValue.text = "+￥" + DecimalFormat("0.00").format(amount)
          }
        }
    }
}
