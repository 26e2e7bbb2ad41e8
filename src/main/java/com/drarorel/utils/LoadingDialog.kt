/*
 * Shows a full-screen, translucent, non-cancelable dialog that loops the loading animation from
 * raw resources. show replaces any dialog already open, and dismiss closes it and drops the
 * reference.
 */
package com.drarorel.utils

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import com.drarorel.R
import com.drarorel.databinding.DialogLoadingBinding

class LoadingDialog(private val context: Context) {
    private var dialog: Dialog? = null

    fun show() {
        dismiss()
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val binding = DialogLoadingBinding.inflate(dialog.layoutInflater).apply {
            dialog.setContentView(root)
            // Not cancelable, so back presses leave it open and only dismiss closes it.
            dialog.setCancelable(false)
            animationView.setAnimation(R.raw.loading)
            animationView.playAnimation()
            animationView.repeatCount = Animation.INFINITE
        }
        dialog.show()
        this.dialog = dialog
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * False before the first show and after dismiss, because the reference is then null.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false
}
