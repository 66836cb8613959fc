/*
 * Holds one page of records with its position and total. pageAll wraps a whole unpaged list as one
 * page, whose total is the list size, or 0 for null.
 */
package com.cylatix.wuyiti.common.bean.entity

/**
 * 分页数据
 */
class PageBean<T> {
    var records: List<T>? = null
    var total: Int = 0
    var pageNo: Int = 1
    var pageSize: Int = 0

    companion object {
        /**
         * 不分页的列表，作为一页全部返回
         */
        @JvmStatic
        fun <T> pageAll(pageNo: Int, pageSize: Int, list: List<T>?): PageBean<T> = PageBean<T>().also {
            it.pageNo = pageNo
            it.pageSize = pageSize
            it.records = list
            it.total = list?.size ?: 0
        }
    }
}
