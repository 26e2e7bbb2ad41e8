/*
 * Since data is typed Any, callers must cast it before use.
 */
package com.drarorel.bean

data class SendSmsBean(var code: Int, var message: String, var data: Any)
