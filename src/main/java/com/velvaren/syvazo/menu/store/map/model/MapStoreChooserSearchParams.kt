package com.velvaren.syvazo.menu.store.map.model

/** A store search typed in the store map's search field. */
data class MapStoreChooserSearchParams(val query: String)
