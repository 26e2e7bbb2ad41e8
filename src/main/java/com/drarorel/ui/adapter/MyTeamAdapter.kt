/*
 * Lists invited team members with their avatar, name, phone, team counts, activity score and
 * level. Each row is filled from an entry that may be null. Values read through a safe call and
 * then passed to toString or a template show the text "null" when the entry is missing. The score
 * text turns red whenever the score is not exactly 100.
 */
package com.drarorel.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarorel.base.BaseAdapter
import com.drarorel.bean.InviteLogBean
import com.drarorel.databinding.ItemMyTeamBinding

class MyTeamAdapter(context: Context, list: List<InviteLogBean.DataBean.DataDataBean>) :
    BaseAdapter<InviteLogBean.DataBean.DataDataBean>(list, context) {

    @SuppressLint("SetTextI18n")
    override fun setData(
        holder: ViewHolder?,
        binding: ViewBinding?,
        bean: InviteLogBean.DataBean.DataDataBean?,
        position: Int
    ) {
        if (binding is ItemMyTeamBinding) {
            // CenterCrop runs before RoundedCorners, so the avatar is first cropped to fill the
            // view and then rounded with a 22 dp radius converted to pixels.
            Glide.with(context).load(bean?.avatar)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(), RoundedCorners(SizeUtils.dp2px(22f))
                    )
                )
                .into(binding.imgAvatar)
            binding.tvName.text = bean?.nickname
            binding.tvPhone.text = bean?.mobile
            binding.tvNum.text = bean?.teamNums.toString()
            binding.tvActive.text = bean?.to_score.toString()
            // A null entry also takes the red path. For example, a score of 80 turns red, while a
            // score of 100 leaves the existing color unchanged.
            if (bean == null || bean.to_score != 100) {
                binding.tvActive.setTextColor(Color.parseColor("#FF0E4B"))
            }
            binding.tvActiveNum.text = bean?.teamNumsFinish.toString()
            // The level is prefixed with V, so level 3 shows "V3" and a null entry shows "Vnull".
            binding.tvLevel.text = "V${bean?.level}"
        }
    }

    override fun getListSize(size: Int): Int {
        return size
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ItemMyTeamBinding.inflate(from, parent, false)
    }
}
