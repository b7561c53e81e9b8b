package com.velvaren.syvazo.map.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.map.R

/** The legend under a delivery points map: what the store pins and the other pins stand for. */
data class MapLegendViewEntity(val storesLabel: Label, val pointsLabel: Label)

/** The note over a delivery points map that encourages delivery to a store. */
data class StoreDeliveryEncouragementViewEntity(val text: Label)

class MapLegendViewEntityFactory {
    fun create() = MapLegendViewEntity(
        storesLabel = Label.fromResource(R.string.map_legend_stores),
        pointsLabel = Label.fromResource(R.string.map_legend_points),
    )
}

/** Builds the store-delivery note with the legend under it, when there is a note to show. */
class StoreDeliveryEncouragementWithLegendViewEntityFactory(
    private val legendFactory: MapLegendViewEntityFactory
) {
    fun create(encouragement: MarkupString?, withLegend: Boolean): StoreDeliveryEncouragementWithLegendViewEntity? =
        encouragement?.let {
            StoreDeliveryEncouragementWithLegendViewEntity(
                encouragementViewEntity = StoreDeliveryEncouragementViewEntity(Label.fromMarkup(it.value)),
                legendViewEntity = if (withLegend) legendFactory.create() else null,
            )
        }

    /** The note with the legend, as a delivery point map shows it. */
    fun factory(
        encouragementLabel: Label,
        onGpsAccessClick: () -> Unit,
        pointType: DeliveryMethod,
        onRetry: () -> Unit,
    ) = StoreDeliveryEncouragementWithLegendUiState(
        StoreDeliveryEncouragementViewEntity(encouragementLabel), legendFactory.create(), pointType, onGpsAccessClick, onRetry,
    )
}
