package com.velvaren.syvazo.menu.store.list.view

import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserArgs
import java.io.Serializable

/** What the store list opens with: the stores in the order shown, its title, and the map it can open. */
data class ListStoreChooserArgs(
    val stores: List<Store>,
    val title: ListStoreChooserTitle,
    val mapArgs: MapStoreChooserArgs,
) : Serializable
