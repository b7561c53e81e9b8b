package com.velvaren.syvazo.purchase.form.main.view

import com.velvaren.syvazo.autocomplete.view.DeliveryPointAutoCompleteItemViewEntity
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint

/**
 * What the delivery point map shows besides its pins: the points suggested for the typed search
 * ([mapCommands], as the view model names them) and the point picked on the map.
 */
data class NewDeliveryPointMapState(
    val mapCommands: List<DeliveryPointAutoCompleteItemViewEntity>,
    val selectedItem: MapDeliveryPoint?,
) {
    companion object {
        fun initial() = NewDeliveryPointMapState(emptyList(), null)
    }
}
