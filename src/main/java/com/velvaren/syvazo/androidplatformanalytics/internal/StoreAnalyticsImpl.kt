/*
 * Turns each store action into one named analytics event through EventLogger, one call per action
 * with no state kept between calls. Most actions go through the imported name-and-pairs log
 * extension. The my-store change is the exception: it picks either the status event or an
 * AEMyStoreChange object, depending on whether a store came with it.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.event.AEMyStoreChange
import com.velvaren.syvazo.platformanalytics.StoreAnalytics

/** Logs the store screens and the choice of "my store". */
class StoreAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val userPropertiesAnalytics: UserPropertiesAnalytics,
) : StoreAnalytics {

    override fun trackStoreClosed() = eventLogger.log("store_close")

    override fun trackStoreMapOpened() = eventLogger.log("store_map_open")

    /**
     * A null storeId still logs store_select, with null as the store_id value.
     */
    override fun trackStoreSelected(storeId: StoreId?) = eventLogger.log("store_select", "store_id" to storeId?.value)

    override fun trackStoreSearchOpened() = eventLogger.log("store_search_open")

    override fun trackMyStoreSetStatus(isMyStoreSet: Boolean) = eventLogger.log("my_store_status", "is_set" to isMyStoreSet)

    /** A chosen store goes as the my_store_change event with its name and id; none, as unset. */
    override fun trackMyStoreChanged(isMyStoreSet: Boolean, myStore: Store?) = when (myStore) {
        // With no store, the status event carries whatever isMyStoreSet the caller passed. For
        // example, false gives my_store_status with is_set false.
        null -> trackMyStoreSetStatus(isMyStoreSet)
        else -> eventLogger.log { AEMyStoreChange(myStore.name.value, myStore.id.value) }
    }

    override fun trackStoreScreenShown() = eventLogger.log("store_view")

    override fun trackEmptyStore(storeName: String) = eventLogger.log("store_empty", "store_name" to storeName)

    /**
     * Each click carries the product, the store it was shown in and whether it came from a store
     * search, so one product can be told apart across stores.
     */
    override fun trackStoreProductClicked(productId: ProductId, store: Store, isStoreSearch: Boolean) = eventLogger.log(
        "store_product_click",
        "product_id" to productId.value,
        "store_id" to store.id.value,
        "is_store_search" to isStoreSearch,
    )
}
