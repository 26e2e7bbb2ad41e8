/*
 * Open class holding code, message and status; subclasses can extend it.
 */
package com.drarorel.bean

open class CommonBean(
        var code: Int,
        var message: String,
        var status: String
){
}
