package com.velvaren.syvazo.menu.store.list.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.store.list.view.ListStoreChooserArgs
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreId
import com.velvaren.syvazo.platformanalytics.StoreAnalytics

/**
 * The store list: a picked store goes back to the screen that asked for it (as the store map
 * returns one), and the map opens to pick a store that is not on the list.
 */
class ListStoreChooserViewModel(
    private val args: ListStoreChooserArgs,
    private val moduleNavigator: ModuleNavigator,
    private val analytics: StoreAnalytics,
) : ViewModel() {

    val stores: List<Store> get() = args.stores

    val titleRes: Int get() = args.title.titleRes

    fun onStoreClicked(store: Store) {
        analytics.trackStoreSelected(store.id)
        val data = bundleOf("STORE_SELECTED_BY_USER" to PCLStoreId(store.id))
        moduleNavigator.setFragmentResult(FragmentResult("PROVIDE_STORE", data))
    }

    fun onMapClicked() {
        analytics.trackStoreMapOpened()
        moduleNavigator.openMapStoreChooser(args.mapArgs)
    }

    /** A store picked on the map goes on to the screen that opened the list. */
    fun onFragmentResult(result: FragmentResult) {
        if (result.requestCode == "PROVIDE_STORE") moduleNavigator.setFragmentResult(result)
    }
}
