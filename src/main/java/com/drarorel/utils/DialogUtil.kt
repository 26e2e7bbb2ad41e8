/*
 * Wraps one AlertDialog at a time. Its confirm button clears the stored user and then runs the
 * login check, while cancel only closes it. Title and button texts have fixed defaults.
 */
package com.drarorel.utils

import android.app.AlertDialog
import android.content.Context

class DialogUtil(private val context: Context, private val title: String = "温馨提示", private val content: String, private val confirmText: String = "确定", private val cancelText: String = "取消") {
    private var dialog: AlertDialog? = null

    fun show() {
        // Closing any earlier dialog first keeps at most one open per helper.
        dismiss()
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(confirmText) { dia, _ ->
                dia.dismiss()
                UserUtils.clear()
                UserUtils.checkLogin()
            }
            .setNegativeButton(cancelText) { dia, _ ->
                dia.dismiss()
            }
            .create()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * False before the first show and after dismiss, because the dialog reference is then null.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false
}
