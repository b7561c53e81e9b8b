package com.velvaren.syvazo.domain

/** Where a page of a list starts and where the next one starts, null after the last. */
data class PagingInfo(
    val offset: Int,
    val nextOffset: Int?
)
