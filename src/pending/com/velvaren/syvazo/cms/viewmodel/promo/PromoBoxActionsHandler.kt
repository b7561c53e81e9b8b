package com.velvaren.syvazo.cms.viewmodel.promo

import com.velvaren.syvazo.cms.analytics.PromoAnalytics
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.lists.promo.PromoBoxActions

class PromoBoxActionsHandler(
    private val analytics: PromoAnalytics,
    private val onEvent: (Any) -> Unit,
) {

    fun createActions() = PromoBoxActions(
        this::onBoxClick,
    )

    /**
     * The Ixlera open is tracked only for boxes without a destination; boxes with one are
     * tracked through trackBoxClick instead.
     */
    private fun trackBoxAction(box: PromoBox) = with(box) {
        if (destination == null) {
            analytics.ixlera.trackOpen(
                id = id,
                source = source.name,
            )
        }
    }

    private fun onBoxClick(box: PromoBox) {
        trackBoxAction(box)

        // A box with a null destination opens nothing; otherwise the event is sent before the
        // subscription click is tracked.
        box.destination?.let { destination ->
            openDestination(destination)
            analytics.subscription.trackBoxClick(box)
        }
    }

    private fun openDestination(destination: Destination) {
        onEvent(OpenBoxDestination(destination = destination))
    }
}
