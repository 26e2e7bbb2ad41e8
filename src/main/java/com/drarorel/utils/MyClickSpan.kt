/*
 * A ClickableSpan that forwards clicks to an optional no-argument listener and leaves the text's
 * look unchanged.
 */
package com.drarorel.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MyClickSpan(private val clickListener: ClickListener?) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // With a null listener the span is still clickable, but a tap does nothing.
        if (clickListener != null) {
            clickListener.onClick()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // 不调用super，保持文字原有样式（不改颜色、不加下划线）
    }

    interface ClickListener {
        fun onClick()
    }
}
