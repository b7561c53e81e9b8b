/*
 * Handles promo box clicks. Every click goes through trackBoxAction first. Only a box with a
 * destinationUrl then emits OpenBoxDestination through onEvent and records trackPromoBoxShown. A
 * box without one gets only the image-click tracking, so each click follows exactly one of the two
 * analytics paths.
 */
package com.velvaren.syvazo.cms.viewmodel.promo

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.cms.analytics.PromoAnalytics
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.lists.promo.PromoBoxActions

class PromoBoxActionsHandler(
    private val analytics: PromoAnalytics,
    private val onEvent: (NavigationEvent) -> Unit,
) {

    fun createActions() = PromoBoxActions(
        this::onBoxClick,
    )

    /**
     * The Ixlera open is tracked only for boxes without a destination; boxes with one are
     * tracked through trackBoxClick instead.
     */
    private fun trackBoxAction(box: PromoBox) = with(box) {
        if (destinationUrl == null) {
            analytics.ixlera.trackImageClick(
                imageUrl = imageUrl,
                title = title.value,
            )
        }
    }

    private fun onBoxClick(box: PromoBox) {
        trackBoxAction(box)

        // Navigation is emitted before trackPromoBoxShown. With a null destinationUrl the click
        // does nothing beyond the image tracking above.
        box.destinationUrl?.let { destination ->
            openDestination(destination)
            analytics.subscription.trackPromoBoxShown(box)
        }
    }

    private fun openDestination(destination: Destination) {
        onEvent(OpenBoxDestination(destination = destination))
    }
}
