/*
 * Holds a non-null Long code, a message and one String data value.
 */
package com.drarorel.bean

data class RefreshTokenBean(val code: Long, val message: String, val data: String)
