/*
 * Store view state for a set store: its label, own-store flag and a mutable enabled flag.
 */
package com.velvaren.syvazo.search.product.result.viewentity

import com.velvaren.syvazo.common.model.Label

data class SearchStoreSetViewEntity(
    val storeName: Label,
    val isMyStore: Boolean,
    var isEnabled: Boolean,
) : SearchStoreViewEntity()
