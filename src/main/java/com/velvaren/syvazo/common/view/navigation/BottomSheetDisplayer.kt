/*
 * Lets a host present a store location in a bottom sheet.
 */
package com.velvaren.syvazo.common.view.navigation

import com.velvaren.syvazo.domain.store.StoreLocation

interface BottomSheetDisplayer {

    fun showStoreLocation(storeLocation: StoreLocation): Unit

}
