/*
 * Nests a paged result: an outer status and code, then page counts and rows.
 */
package com.drarorel.bean

data class RankBean(
        val status: String,
        val code: Int,
        val data: DataBean
) {
    /**
     * Fields are non-null; each row keeps its gold as a String, not a number.
     */
    data class DataBean(
            val pages: Long,
            val total: Long,
            val list: List<ListElement>
    ) {
        data class ListElement(
                val id: Long,
                val roles: String,
                val gold: String,
                val phone: String)
    }
}
