/*
 * Shows a red-packet progress bar that advances one step per second while the fragment is both
 * resumed and visible to the user, and shows an amount dialog when a presenter result reports
 * success. The resume and visible flags are set by lifecycle callbacks and setUserVisibleHint, and
 * every change goes through onVisible. It either schedules a new ticking task on the shared Timer
 * or cancels the current one. Tapping the red-packet area sends guests to the login screen, and
 * the Timer itself is cancelled only in onDestroy.
 */
package com.drarorel.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.drarorel.R
import com.drarorel.base.BaseMVPFragment
import com.drarorel.bean.AdOrderAddBean
import com.drarorel.databinding.DialogBoxRedBinding
import com.drarorel.databinding.DialogLookDramaRedPacketBinding
import com.drarorel.databinding.FragmentSetVideoBinding
import com.drarorel.ui.activity.LoginPwdActivity
import com.drarorel.utils.UserUtils
import java.util.Timer
import java.util.TimerTask

class SetVideoFragment : BaseMVPFragment<FragmentSetVideoBinding>() {
    private lateinit var dialog: Dialog
    /**
     * One Timer per instance; tasks are cancelled one by one as visibility changes, while the
     * Timer lives until onDestroy.
     */
    private val timer = Timer()
    private var timerTask: TimerTask? = null
    /**
     * Never reset in this class, so a restarted task continues from the last value.
     */
    private var progress = 0
    private var resume = false
    private var visible = false
    override fun initView() {
        // Pushes the red-packet area down by the status bar height so it does not sit under the
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(vb.flRed)
        vb.progressBar.setBgColor(Color.parseColor("#4DFFFFFF"))
        // Stored in a companion field, so the last created instance's view is held for all
        // instances until onDestroyView clears it.
        frameLayout = vb.flRed
    }

    override fun initData() {
    }

    override fun initListener() {
        vb.flRed.setOnClickListener {
            // Logged-in users get no action here; only guests are sent to login
            if (!UserUtils.isLogined()) {
                LoginPwdActivity.start()
            }
        }
    }


    /**
     * Only an AdOrderAddBean with code 1 produces a dialog; other beans and codes are ignored.
     */
    override fun viewSuccess(bean: Any?) {
        if (bean is AdOrderAddBean) {
            if (bean.code == 1) {
                val dialogBoxRedBinding = DialogBoxRedBinding.inflate(layoutInflater)
                dialogBoxRedBinding.tvMoney.text = bean.data.show_amount + "元"
                dialogBoxRedBinding.tvMoneyTop.text = bean.data.show_amount + "元"
                // This local dialog shadows the field; a tap on its content or outside it
                // dismisses it.
                val dialog = Dialog(context, R.style.DialogTheme)
                dialogBoxRedBinding.root.setOnClickListener { dialog.dismiss() }
                dialog.setContentView(dialogBoxRedBinding.root)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                val window = dialog.window
                if (window != null) {
                    window.setGravity(Gravity.CENTER)
                }
                dialog.show()
            }
        }
    }

    override fun viewError(t: Throwable?) {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        onVisible()
    }

    private fun onVisible() {
        // Both flags must hold; for example, visible but paused cancels the running task instead.
        if (resume && visible) {
            startTimer()
            initData()
            return
        }
        if (timerTask != null) {
            timerTask!!.cancel()
        }
    }

    private fun startTimer() {
        val task = object : TimerTask() {
            // Each tick runs on the main thread, which owns the views.
            override fun run() {
                vb.progressBar.post {
                    progress++
                    if (progress > 29) {
                        timerTask?.cancel()
                    }
                    vb.progressBar.setProgress(progress)
                    vb.progressBar.invalidate()
                }
            }
        }
        timerTask = task
        // Zero delay, so the first step comes at once, then one every 1000 ms.
        timer.schedule(task, 0, 1000)
    }

    override fun onResume() {
        super.onResume()
        resume = true
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        resume = false
        onVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        frameLayout = null
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Builds a top-centred dialog and stores it in the dialog field; the tvGet tap does nothing.
     */
    private fun showRewardDialog() {
        val dialogBinding = DialogLookDramaRedPacketBinding.inflate(layoutInflater)
        dialogBinding.tvGet.setOnClickListener {}
        dialog = Dialog(context!!, R.style.DialogTheme)
        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
        dialog.show()
    }

    companion object {
        private var frameLayout: FrameLayout? = null
        private const val TAG = "SetVideoFragment"
    }
}
