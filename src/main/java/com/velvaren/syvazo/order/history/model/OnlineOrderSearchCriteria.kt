/*
 * Search request made of an optional typed phrase, the selected tab filters, and a page size that
 * defaults to 10.
 */
package com.velvaren.syvazo.order.history.model

import com.velvaren.syvazo.ui.tabfilter.OrderFilter

data class OnlineOrderSearchCriteria(
    val input: String?,
    val filters: List<OrderFilter>,
    val limit: Int = 10,
)
