/*
 * Converts the tab filters selected in the UI into the online order filters sent with a search,
 * and is an RxJava Function so it can also serve as a map step. Selecting the ALTOGETHER id
 * overrides every other choice and produces an empty filter list.
 */
package com.velvaren.syvazo.order.history.model

import com.velvaren.syvazo.domain.order.online.OnlineOrderFilter
import com.velvaren.syvazo.ui.tabfilter.OrderFilter
import com.velvaren.syvazo.ui.tabfilter.order.OrderFilterId
import io.reactivex.functions.Function

class OnlineOrderSearchFilters : Function<List<OrderFilter>, List<OnlineOrderFilter>> {

    override fun apply(selected: List<OrderFilter>): List<OnlineOrderFilter> =
        selected.toOnlineFilters()

    private fun List<OrderFilter>.hasAltogether(): Boolean =
        map(OrderFilter::id).contains("ALTOGETHER")

    private fun List<OrderFilter>.toOnlineFilters(): List<OnlineOrderFilter> {
        // Any ALTOGETHER entry wins, so [ALTOGETHER, CANCELED] yields an empty list rather than
        // CANCELED alone.
        if (this.hasAltogether()) return emptyList()

        // Every other id maps one to one, keeping input order, and an id not listed here throws
        // IllegalStateException.
        return map { filter ->
            when (filter.id) {
                "READY_TO_PICK_UP" -> OnlineOrderFilter.READY_TO_PICK_UP
                "IN_PROCESSING" -> OnlineOrderFilter.IN_PROCESSING
                "DISPATCHED" -> OnlineOrderFilter.DISPATCHED
                "RECEIVED" -> OnlineOrderFilter.RECEIVED
                "CANCELED" -> OnlineOrderFilter.CANCELED
                "AWAITING_PAYMENT" -> OnlineOrderFilter.AWAITING_PAYMENT
                "NOT_RECEIVED" -> OnlineOrderFilter.NOT_RECEIVED
                else -> error(ALTOGETHER_MESSAGE)
            }
        }
    }

    private companion object {
        val ALTOGETHER_MESSAGE =
            "Filter ${OrderFilterId.ALTOGETHER} should be handled separately."
    }
}
