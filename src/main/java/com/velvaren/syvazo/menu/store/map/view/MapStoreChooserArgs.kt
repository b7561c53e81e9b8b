package com.velvaren.syvazo.menu.store.map.view

import com.velvaren.syvazo.map.view.MapArgs
import com.velvaren.syvazo.map.view.MapMode

/** What the store map opens for: the store an offer is shown for, or the user's own store. */
enum class MapStoreChooserArgs : MapArgs {
    CONTEXT_STORE,
    MY_STORE;

    override fun initialMode(): MapMode = MapMode.MY_LOCATION
}
