package com.velvaren.syvazo.order.history.viewentity

/**
 * A row of the online order history list: an order, the search field, the filters or the empty
 * state.
 */
abstract class OnlineOrderViewEntity
