/*
 * Holds a response's integer code, status text and integer data value.
 */
package com.drarorel.bean

data class CheckNumBean(
        var code: Int,
        var status: String,
        var data: Int
){
}
