package com.velvaren.syvazo.order.history.viewentity

/**
 * The search field row of the online order history, with the text it holds.
 */
class OnlineOrderSearchViewEntity(val search: SearchViewEntity) : OnlineOrderViewEntity()
