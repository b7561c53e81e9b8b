package com.velvaren.syvazo.menu.store.map.view

import com.velvaren.syvazo.autocomplete.view.DeliveryPointAutoCompleteItemViewEntity
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.menu.store.map.model.MapStoreChooserMarker

/**
 * What the store map shows besides its pins: the stores suggested for the search, the picked
 * store's pin and how far the user is from it (when known).
 */
data class MapStoreChooserMapState(
    val stores: List<DeliveryPointAutoCompleteItemViewEntity>,
    val selectedMarker: MapStoreChooserMarker?,
    val distance: Distance?,
) {
    companion object {
        fun initial() = MapStoreChooserMapState(emptyList(), null, null)
    }
}
