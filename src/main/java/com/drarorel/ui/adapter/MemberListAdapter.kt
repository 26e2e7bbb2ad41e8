/*
 * Shows membership plans as cards. Each card gets the plan name, a struck-through old price and
 * the current price divided by 100. The card whose position equals VipActivity.position gets the
 * highlighted background, and every other card gets the plain one.
 */
package com.drarorel.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SpanUtils
import com.drarorel.R
import com.drarorel.base.BaseAdapter
import com.drarorel.bean.MemberListBean
import com.drarorel.databinding.ItemMemberBinding
import com.drarorel.ui.mine.VipActivity

class MemberListAdapter(context: Context, list: List<MemberListBean.DataBean>) :
    BaseAdapter<MemberListBean.DataBean>(list, context) {

    @SuppressLint("SetTextI18n")
    override fun setData(
        holder: ViewHolder?,
        binding: ViewBinding?,
        bean: MemberListBean.DataBean,
        position: Int
    ) {
        if (binding is ItemMemberBinding) {
            // SpanUtils builds the strikethrough text, and create() writes it into tvLineMoney.
            SpanUtils.with(binding.tvLineMoney).append(bean.old_price.toString())
                .setStrikethrough().create()
            binding.tvName.text = bean.cycle_type_desc
            // The displayed price is price / 100, computed with the numeric type of the price
            // field.
            binding.tvPayMoney.text = (bean.price / 100).toString()
            // Both branches set a background, so each card's look depends only on the current
            // value of VipActivity.position; with that value at 1, only row 1 uses shape_member1.
            if (position == VipActivity.position) {
                binding.root.setBackgroundResource(R.drawable.shape_member1)
            } else {
                binding.root.setBackgroundResource(R.drawable.shape_member0)
            }
        }
    }

    override fun getListSize(size: Int): Int {
        return size
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ItemMemberBinding.inflate(from,parent,false)
    }
}
