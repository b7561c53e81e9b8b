package com.velvaren.syvazo.autocomplete.view

import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint
import com.velvaren.syvazo.domain.store.Store

/**
 * A suggestion under a map's search field: a place's name and address, the query that found it,
 * and what tapping it does.
 */
data class DeliveryPointAutoCompleteItemViewEntity(
    val title: String,
    val subtitle: String,
    val query: String,
    val onClick: () -> Unit,
) {
    constructor(store: Store, query: String, onClick: () -> Unit) : this(
        store.name.value,
        "${store.address.street}, ${store.address.postalCode} ${store.address.city}",
        query,
        onClick,
    )

    constructor(point: MapDeliveryPoint, query: String, onClick: () -> Unit) : this(
        point.name,
        "${point.address.street}, ${point.address.postalCode} ${point.address.city}",
        query,
        onClick,
    )
}
