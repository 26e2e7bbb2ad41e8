/*
 * Binds four job rows: the first two each open a mini program through WeChatUtils by a fixed id,
 * and the last two show the same toast text. No data or view setup is done.
 */
package com.drarorel.ui.fragment

import android.view.View
import com.drarorel.base.BaseFragment
import com.drarorel.databinding.FragmentSideJobBinding
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.WeChatUtils

class SideJobFragment : BaseFragment<FragmentSideJobBinding>() {
    override fun initListener() {
        vb.rlJob1.setOnClickListener { view: View? ->
            WeChatUtils.jumpMiniProgram(
                "gh_placeholder1"
            )
        }
        vb.rlJob2.setOnClickListener { view: View? ->
            WeChatUtils.jumpMiniProgram(
                "gh_placeholder2"
            )
        }
        vb.rlJob3.setOnClickListener { view: View? -> ToastUtil.show("正在开发，即将上线") }
        vb.rlJob4.setOnClickListener { view: View? -> ToastUtil.show("正在开发，即将上线") }
    }

    override fun initData() {}
    override fun initView() {}
}
