/*
 * Holds a paged article response: status and code wrap DataBean, whose list has one ListBean per
 * article.
 */
package com.drarorel.bean

data class ArticleBean(
    val status: String,
    val code:Int,
    val data: DataBean
) {
    data class DataBean(
        val pages: Long,
        val total: Long,
        val list: List<ListBean>
    ) {
        data class ListBean(
            val id: Long,
            val title: String,
            val content: String,
            val isHot: Long,
            val avatar:String,
            val videoURL: Any? = null,
            val watchCount: Long,
            val imgURL: String,
            val createdAt: String,
            val state: Long
        )
    }
}
