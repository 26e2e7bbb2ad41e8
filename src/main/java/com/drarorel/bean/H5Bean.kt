/*
 * Nullable code, string data and message; any of them may be null.
 */
package com.drarorel.bean

data class H5Bean(
        var code:Int?,
        var data:String?,
        var msg:String?)
