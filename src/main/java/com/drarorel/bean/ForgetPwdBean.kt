/*
 * Code and message are both nullable, so either may be null.
 */
package com.drarorel.bean

data class ForgetPwdBean(
        var code:Int?,
        var msg:String?
)
