/*
 * Builds GridBoxActionsHandler with real grid analytics over a fake EventLogger and a navigation
 * callback that collects events, then clicks one tile. The logger calls each event supplier and
 * keeps only the event's name, and the events list keeps what the handler emits. One click is
 * expected to give exactly one grid_box_click and one OpenBoxDestination.
 */
package com.velvaren.syvazo.cms.viewmodel.grid

import com.velvaren.syvazo.androidplatformanalytics.internal.box.grid.GridBoxAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.cms.analytics.GridAnalytics
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.GridBoxColumnCount
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.GridBoxInfo
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.ixlera.boxes.grid.analytics.IxleraGridBoxAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test

/** A grid tile click is logged as a grid box click and opens the tile's address. */
class GridBoxActionsHandlerTest {

    @Test
    fun tileClickLogsTheClickAndOpensItsAddress() {
        val logged = mutableListOf<String>()
        val logger = object : EventLogger {
            // The supplier is called here, so each event is built only when it is logged.
            override fun log(event: () -> AnalyticsEvent) { logged += event().eventName() }
        }
        val events = mutableListOf<NavigationEvent>()
        val actions = GridBoxActionsHandler(
            GridAnalytics(GridBoxAnalyticsImpl(logger), IxleraGridBoxAnalytics()),
            events::add,
            BoxListingSource.HOME,
        ).createActions()

        actions.onItemClick(
            GridBoxInfo(BoxContentSource.VELVAREN, "Books", GridBoxColumnCount.TWO, null, 4, null, "Novels", "product/123")
        )

        assertEquals(listOf("grid_box_click"), logged)
        // The string product/123 given in the tile info is expected to become a
        // ProductDestination. Only its class is compared.
        assertEquals(ProductDestination::class, (events.single() as OpenBoxDestination).destination::class)
    }
}
