package com.velvaren.syvazo.ui.tabfilter

/** A filter of the order list that the user picked, by its id (see [order.OrderFilterId]). */
data class OrderFilter(val id: String)
