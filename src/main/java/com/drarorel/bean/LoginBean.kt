/*
 * Holds four nullable fields, so a missing value stays null rather than failing.
 */
package com.drarorel.bean

data class LoginBean(var code: Int?, var data: Data?, var msg: String?, var time: String?)
