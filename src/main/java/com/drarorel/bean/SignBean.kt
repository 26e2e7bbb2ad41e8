/*
 * Carries only a non-null Int code and message, with no data field.
 */
package com.drarorel.bean

data class SignBean(var code: Int, var message: String)
