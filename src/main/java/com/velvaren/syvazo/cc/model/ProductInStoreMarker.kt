package com.velvaren.syvazo.cc.model

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.map.model.MapMarker

/** A store's pin on the click and collect map, with the product's availability and price there. */
data class ProductInStoreMarker(val store: ProductInStore) : MapMarker {
    override val position: GeoLocation get() = store.store.location
}
