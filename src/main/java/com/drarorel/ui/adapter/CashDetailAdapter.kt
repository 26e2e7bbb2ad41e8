/*
 * Shows cash detail entries as rows of the item_cash_detail layout, filling each row's name, time
 * and amount once the base adapter supplies an inflated binding.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.drarorel.base.BaseAdapter
import com.drarorel.databinding.ItemCashDetailBinding
import com.drarorel.ui.mine.CashDetailAdapterBean

class CashDetailAdapter(context: Context, list: List<CashDetailAdapterBean>) :
    BaseAdapter<CashDetailAdapterBean>(list, context) {

    override fun getListSize(size: Int): Int {
        return size
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return ItemCashDetailBinding.inflate(from, parent, false)
    }

    /**
     * The bean is nullable here, so a null bean clears the name and time, while the sum shows the
     * text "null" because toString is called on the null result of the safe call.
     */
    override fun setData(
        holder: ViewHolder?,
        binding: ViewBinding?,
        bean: CashDetailAdapterBean?,
        position: Int
    ) {
        if (binding is ItemCashDetailBinding) {
            binding.tvName.text = bean?.name
            binding.tvTime.text = bean?.time
            binding.tvSum.text = bean?.sum.toString()
        }
    }


}
