/*
 * Lists coin records as rows of the item_points layout. Each row shows the type description, time,
 * content and a signed amount whose sign and color depend on the record mode.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.drarorel.base.BaseAdapter
import com.drarorel.bean.GoldRcordBean
import com.drarorel.databinding.ItemPointsBinding

class GoldRecordAdapter(context: Context, list: List<GoldRcordBean.DataBean.ListBean>) :
    BaseAdapter<GoldRcordBean.DataBean.ListBean>(list, context) {
    override fun getListSize(size: Int): Int {
        return size
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    /**
     * Inflates with the parent for layout parameters but does not attach to it.
     */
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ItemPointsBinding.inflate(from, parent, false)
    }

    override fun setData(
        holder: ViewHolder?,
        binding: ViewBinding?,
        bean: GoldRcordBean.DataBean.ListBean,
        position: Int
    ) {
        if (binding is ItemPointsBinding) {
            binding.tvName.text = bean.type_desc
            binding.tvTime.text = bean.created_at
            binding.tvContent.text = bean.content
            val price = bean.price
            // Mode 1 shows the price as "-price" in grey, and mode 2 shows it as "+price", so a
            // price of 30 in mode 1 shows "-30". Any other mode leaves the value's text and color
            // untouched.
            when (bean.mode) {
                1 -> {
                    binding.tvValue.text = "-$price"
                    binding.tvValue.setTextColor(Color.parseColor("#999999"))
                }

                2 -> {
                    binding.tvValue.text = "+$price"
                }
            }
        }
    }
}
