/*
 * Data class with non-null code, message and status, matching HistoryAddBean.
 */
package com.drarorel.bean

data class LikeCollectBean(
        var code: Int,
        var message: String,
        var status: String
){
}
