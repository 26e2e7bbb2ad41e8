/*
 * Lists team records: setData fills in the start time and phone, and puts a plus sign before the
 * price, with no number formatting or unit conversion.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drarorel.base.BaseAdapter
import com.drarorel.bean.TeamListBean
import com.drarorel.databinding.ItemTeamListBinding

class TeamListAdapter(context: Context, list: List<TeamListBean.DataBean.ListBean>) :
    BaseAdapter<TeamListBean.DataBean.ListBean>(list, context) {


    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return ItemTeamListBinding.inflate(from, parent, false)
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    /**
     * The item count is the list size, unchanged.
     */
    override fun getListSize(size: Int): Int {
        return size
    }

    override fun setData(
        holder: ViewHolder?,
        vb: ViewBinding?,
        bean: TeamListBean.DataBean.ListBean,
        position: Int
    ) {
        if (vb is ItemTeamListBinding){
            vb.tvTime.text = bean.start_time
            vb.tvPhone.text = bean.phone
            // The price is appended as given after a plus and a space; a price of 1234 shows as +
            // 1234.
            vb.tvMoney.text = "+ " + bean.price
        }
    }


}
