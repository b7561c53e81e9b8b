package com.velvaren.syvazo.search.product.result.model

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.domain.store.StoreId

/**
 * selectedStoreId is computed once at construction, so changing isEnabled needs a copy to take
 * effect.
 */
@StabilityInferred(parameters = 0)
data class SearchStoreSetState(
    private val storeId: StoreId,
    var isEnabled: Boolean
) : SearchStoreState() {

    // Only exposed while the store filter is enabled.
    val selectedStoreId: StoreId? = storeId.takeIf { isEnabled }
}
