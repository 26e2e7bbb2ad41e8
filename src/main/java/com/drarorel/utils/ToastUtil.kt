/*
 * Shows toasts through ToastUtils, centered and short by default; the overload with options
 * returns without showing anything for a null or empty message.
 */
package com.drarorel.utils

import android.view.Gravity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.JvmStatic

object ToastUtil {
    @JvmStatic
    fun show(message: String) {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(message)
    }

    fun show(message: String?, gravity: Int = Gravity.CENTER, isLong: Boolean = false) {
        if (StringUtils.isEmpty(message)) return
        ToastUtils.make().setGravity(gravity, 0, 0).setDurationIsLong(isLong).show(message)
    }
}
