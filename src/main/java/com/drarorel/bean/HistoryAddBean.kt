/*
 * Holds non-null code, message and status, the same fields as CommonBean.
 */
package com.drarorel.bean

data class HistoryAddBean (
        var code: Int,
        var message: String,
        var status: String
)
