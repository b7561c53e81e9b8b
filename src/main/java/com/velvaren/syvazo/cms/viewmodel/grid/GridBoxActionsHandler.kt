/*
 * Connects a grid's click callbacks to analytics and navigation. createActions hands the grid a
 * GridBoxActions whose two callbacks both log the box first, with the listing source fixed at
 * construction. Each callback then emits an OpenBoxDestination through onEvent only when it can
 * find a destination.
 */
package com.velvaren.syvazo.cms.viewmodel.grid

import com.velvaren.syvazo.cms.analytics.GridAnalytics
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.GridBoxInfo
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.lists.grid.GridBoxActions

/**
 * Reports a grid box click and opens where it leads: a tile its own address, the action link the
 * box's action destination.
 */
internal class GridBoxActionsHandler(
    private val analytics: GridAnalytics,
    private val onEvent: (NavigationEvent) -> Unit,
    private val boxListingSource: BoxListingSource,
) {
    fun createActions() = GridBoxActions(
        onItemClick = ::onItemClick,
        onActionClick = ::onActionClick,
    )

    /**
     * A ready destination wins over the url. The url is parsed only when destination is null, and
     * when neither gives a destination the click is still logged but nothing opens.
     */
    private fun onItemClick(info: GridBoxInfo) {
        analytics.gridBox.onGridBoxClicked(info, boxListingSource)
        (info.destination ?: info.url?.let { Destination.parse(it) })?.let { onEvent(OpenBoxDestination(it)) }
    }

    private fun onActionClick(info: GridBoxInfo) {
        analytics.gridBox.onGridBoxClicked(info, boxListingSource)
        // A box with no action destination only records the click.
        info.actionDestination?.let { onEvent(OpenBoxDestination(it)) }
    }
}
