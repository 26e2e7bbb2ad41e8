/*
 * Plain data holder with mutable, nullable name, sum and time strings.
 */
package com.drarorel.ui.mine

data class CashDetailAdapterBean(
    var name:String?,
    var sum:String?,
    var time:String?)
