/*
 * Declares store events for screen and map views, search, selection, the my-store setting, empty
 * stores and product clicks.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId

interface StoreAnalytics {
    fun trackStoreClosed()
    fun trackStoreMapOpened()
    /**
     * storeId is nullable, so a selection can be reported without a StoreId.
     */
    fun trackStoreSelected(storeId: StoreId?)
    fun trackStoreSearchOpened()
    fun trackMyStoreSetStatus(isMyStoreSet: Boolean)
    fun trackMyStoreChanged(isMyStoreSet: Boolean, myStore: Store?)
    fun trackStoreScreenShown()
    fun trackEmptyStore(storeName: String)
    fun trackStoreProductClicked(productId: ProductId, store: Store, isStoreSearch: Boolean)
}
