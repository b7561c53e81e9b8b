package com.velvaren.syvazo.search.product.result.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.domain.mystore.ContextStores
import com.velvaren.syvazo.search.product.result.model.SearchStoreState

/** What the store-search row asks its search results screen to do. */
sealed interface SearchStoreEvent : MviEvent {
    /** Drop the results cached under the previous store filter. */
    data object ClearCachedResults : SearchStoreEvent

    /** Search again with this store filter. */
    data class ApplyStoreFilter(val state: SearchStoreState) : SearchStoreEvent

    /** Open the store chooser over these stores. */
    data class OpenStoreChooser(val contextStores: ContextStores) : SearchStoreEvent
}
