package com.velvaren.syvazo.order.view.filter

import com.velvaren.syvazo.ui.tabfilter.Filter
import com.velvaren.syvazo.ui.tabfilter.order.OrderFilterId

/**
 * The filters of the online order history: "altogether" first, then the order states that
 * `OnlineOrderSearchFilters` maps, each with its label.
 */
class OrderFilterFactory(private val resources: OrderFilterResources) {
    fun create(): List<Filter> = listOf(
        Filter(OrderFilterId.ALTOGETHER, resources.getFilterLabel1()),
        Filter("READY_TO_PICK_UP", resources.getFilterLabel2()),
        Filter("IN_PROCESSING", resources.getFilterLabel3()),
        Filter("DISPATCHED", resources.getFilterLabel4()),
        Filter("RECEIVED", resources.getFilterLabel5()),
        Filter("CANCELED", resources.getFilterLabel6()),
        Filter("AWAITING_PAYMENT", resources.getFilterLabel7()),
        Filter("NOT_RECEIVED", resources.getFilterLabel8()),
    )
}
