package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.store.StoreId

/** A delivery point the user used or saved: id, name, address, whether it is blocked and its description. */
data class UserDeliveryPoint(
    val id: DeliveryPointId,
    val name: String,
    val address: PointAddress,
    val isBlocked: Boolean,
    val description: String,
) {
    /** True when this point is the user's own store ([storeId]); store points carry the store's id. */
    fun isStore(storeId: StoreId?): Boolean = storeId != null && id.value == storeId.value
}
