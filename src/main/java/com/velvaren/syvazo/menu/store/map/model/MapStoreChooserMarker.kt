package com.velvaren.syvazo.menu.store.map.model

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.map.model.MapMarker

/** A store's pin on the store map. */
data class MapStoreChooserMarker(val store: Store) : MapMarker {
    override val position: GeoLocation get() = store.location
}
