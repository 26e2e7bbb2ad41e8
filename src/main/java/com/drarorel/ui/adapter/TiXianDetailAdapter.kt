/*
 * Builds cash detail rows: setData writes the content, state description and creation time, then
 * shows the price divided by 100 with exactly two decimals.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drarorel.base.BaseAdapter
import com.drarorel.bean.CashDetailBean
import com.drarorel.databinding.ItemTiXianBinding
import java.text.DecimalFormat

class TiXianDetailAdapter(context: Context, list: List<CashDetailBean.DataBean.ListBean>) :
    BaseAdapter<CashDetailBean.DataBean.ListBean>(list, context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return ItemTiXianBinding.inflate(from, parent, false)
    }

    /**
     * Each position returns itself as its view type.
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
        bean: CashDetailBean.DataBean.ListBean,
        position: Int
    ) {
       // Nothing is bound if the binding is not an ItemTiXianBinding.
       if (vb is ItemTiXianBinding){
           vb.tvName.text = bean.content
           vb.tvBalance.text = bean.state_desc
           vb.tvTime.text = bean.created_at
           vb.tvValue.text = bean.price.toString()
           // price is stored in cents
           val amount = bean.price.toDouble() / 100
           // The 0.00 pattern always pads to two decimals: price 5 gives 0.05 and price 1200 gives
           // 12.00.
           vb.tvValue.text =  DecimalFormat("0.00").format(amount)
       }
    }

}
