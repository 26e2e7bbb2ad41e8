/*
 * Renders daily tasks, one row per task, with a name, a reward and an action button whose label
 * depends on the task's state. setData checks the claimed state first and then the completed
 * state. A switch on the task id then fills the description and, only for a task that is neither
 * completed nor claimed, the action label. The got helper restyles the button for the claimed
 * state.
 */
package com.drarorel.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ResourceUtils
import com.drarorel.R
import com.drarorel.base.BaseAdapter
import com.drarorel.bean.TasksBean
import com.drarorel.databinding.ItemDailyTaskBinding

class DailyTaskAdapter(context: Context, list: List<TasksBean.DataBean>) :
    BaseAdapter<TasksBean.DataBean>(list, context) {
    @SuppressLint("SetTextI18n")
    override fun setData(
        holder: ViewHolder?,
        binding: ViewBinding?,
        bean: TasksBean.DataBean,
        position: Int
    ) {
        if (binding is ItemDailyTaskBinding) {

            binding.tvName.text = bean.task.name
            // The reward is prefixed with a plus sign, so a reward of 50 shows "+50".
            binding.tvGold.text = "+${bean.task.reward}"
            // Claimed takes precedence over completed, so a task that is both is shown as claimed.
            if (bean.isIs_claimed) {
                got(binding.tvBtn)
            }else if(bean.isIs_completed){
                binding.tvBtn.text="领  取"
            }

            // Ids other than 1, 2 and 3 get no description here. For example, id 2 that is
            // completed but not claimed gets the collect description and the claim label.
            when (bean.task.id) {
                1 -> {
                    binding.tvDesc.text = "新用户注册，领金币奖励"
                    if (!bean.isIs_completed&&!bean.isIs_claimed){
                        binding.tvBtn.text = "去登录"
                    }
                }

                2 -> {
                    binding.tvDesc.text = "收藏剧集，领金币"
                    if (!bean.isIs_completed&&!bean.isIs_claimed){
                        binding.tvBtn.text = "去收藏"
                    }
                }

                3 -> {
                    binding.tvDesc.text = "观看短剧，增加收益"
                    if (!bean.isIs_completed&&!bean.isIs_claimed){
                        binding.tvBtn.text="去看剧"
                    }
                }
            }
        }
    }

    /**
     * Sets the claimed text, a grey color and the disabled-style background drawable on the given
     * button.
     */
    private fun got(textView: TextView) {
        textView.text = "已领取"
        textView.setTextColor(Color.parseColor("#999999"))
        textView.background = ResourceUtils.getDrawable(R.drawable.shape_welfare_btn_false)
    }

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
        return ItemDailyTaskBinding.inflate(from, parent, false)
    }
}
