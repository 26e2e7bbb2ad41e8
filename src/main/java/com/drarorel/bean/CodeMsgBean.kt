/*
 * Pairs an integer code with a message; both are mutable properties.
 */
package com.drarorel.bean

data class CodeMsgBean(
    var code: Int,
    var message: String
)
