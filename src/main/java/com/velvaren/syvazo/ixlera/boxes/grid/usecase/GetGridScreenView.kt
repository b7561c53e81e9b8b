package com.velvaren.syvazo.ixlera.boxes.grid.usecase

import com.velvaren.syvazo.domain.box.GridBoxProducts
import com.velvaren.syvazo.ixlera.boxes.common.BoxScreenViewer
import com.velvaren.syvazo.ixlera.boxes.common.IxleraErrorHandler
import com.velvaren.syvazo.ixlera.boxes.grid.parser.ParseGridBox
import com.velvaren.syvazo.network.model.mappers.box.toGridBoxItem
import io.reactivex.Single

/**
 * Loads the tiles of a grid box whose content comes from Ixlera: the screen view of the box's
 * campaign holds them as the first grid of its collection. A screen view without a grid fails as
 * items not found.
 */
class GetGridScreenView(private val parseGridBox: ParseGridBox) {

    private val screenViewer = BoxScreenViewer(IxleraErrorHandler(), ::parse)

    fun execute(campaignId: String?): Single<GridBoxProducts> = screenViewer.fetchScreenView(campaignId)

    private fun parse(data: Map<*, *>): GridBoxProducts? {
        @Suppress("UNCHECKED_CAST")
        val collection = runCatching { parseGridBox.parse(data as Map<String, Any?>) }.getOrNull()
        return collection?.collection?.firstOrNull()
            ?.let { grid -> GridBoxProducts(grid.content.map { it.toGridBoxItem() }) }
    }
}
