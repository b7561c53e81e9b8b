package com.velvaren.syvazo.domain.analytics.search

/** What was tapped in the search bar: the query field or the barcode scanner. */
enum class SearchBarClickType {
    QUERY_FIELD,
    BARCODE_SCANNER
}
