/*
 * Common row shape that drama, novel and server search results become.
 */
package com.drarorel.ui.theater.activity

data class SearchBean(
    val id: String,
    val img: String,
    val name: String,
    val content: String
)
