package com.velvaren.syvazo.cc.view

import com.velvaren.syvazo.autocomplete.view.DeliveryPointAutoCompleteItemViewEntity
import com.velvaren.syvazo.cc.model.ProductInStoreMarker
import com.velvaren.syvazo.domain.Distance

/**
 * What the click and collect map shows besides its pins: the stores suggested for the search, the
 * picked store's pin and how far the user is from it (when known).
 */
data class CCMapState(
    val stores: List<DeliveryPointAutoCompleteItemViewEntity>,
    val selectedMarker: ProductInStoreMarker?,
    val distance: Distance?,
) {
    companion object {
        fun initial() = CCMapState(emptyList(), null, null)
    }
}
