/*
 * Picks between a list and a map store chooser and pushes the matching fragment. openStoreChooser
 * reorders the stores and opens the list when any remain, otherwise the map. The CONTEXT_STORE and
 * MY_STORE entry points only fix the title and map arguments passed to it.
 */
package com.velvaren.syvazo.menu.store

import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.menu.store.list.view.ListStoreChooserArgs
import com.velvaren.syvazo.menu.store.list.view.ListStoreChooserFragment
import com.velvaren.syvazo.menu.store.list.view.ListStoreChooserTitle
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserArgs
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserFragment

class SelectStoreNavigator(activityNavigator: PanelActivityNavigator) :
    CustomizableNavigator(activityNavigator) {

    private fun showMapChooser(mapArgs: MapStoreChooserArgs) {
        // Reached only from openStoreChooser when no stores remain; withParams copies the current
        // params unchanged.
        withParams { it.copy() }.navigateTo(MapStoreChooserFragment.newInstance(mapArgs))
    }

    fun showListChooser(stores: List<Store>, title: ListStoreChooserTitle, mapArgs: MapStoreChooserArgs) {
        val args = ListStoreChooserArgs(stores, title, mapArgs)
        withParams { it.copy() }.navigateTo(ListStoreChooserFragment.newInstance(args))
    }

    fun openContextStoreChooser(stores: List<Store>, selectedStore: Store?) = openStoreChooser(
        stores,
        selectedStore,
        ListStoreChooserTitle.CONTEXT_STORE,
        MapStoreChooserArgs.CONTEXT_STORE,
    )

    fun openMyStoreChooser(stores: List<Store>, selectedStore: Store?) = openStoreChooser(
        stores,
        selectedStore,
        ListStoreChooserTitle.MY_STORE,
        MapStoreChooserArgs.MY_STORE,
    )

    fun openStoreChooser(
        stores: List<Store>,
        selectedStore: Store?,
        title: ListStoreChooserTitle,
        mapArgs: MapStoreChooserArgs,
    ) {
        // The selected store, if any, is moved to the top of the remaining stores
        val sortedStores = stores.filterNot { it.id == selectedStore?.id }.let {
            // With stores [A, B, C] and B selected, this yields [B, A, C]. If B is the only store,
            // the filter leaves nothing and the map chooser opens. A selected store missing from
            // stores is still placed first.
            if (it.isNotEmpty()) (listOfNotNull(selectedStore) + it) else it
        }

        when {
            sortedStores.isNotEmpty() -> showListChooser(sortedStores, title, mapArgs)
            else -> showMapChooser(mapArgs)
        }
    }
}
