/*
 * Room entity for one cart line, built from a LocalStoreCartItem by unwrapping its value-typed
 * fields into plain columns and its price into a DBProductPrice.
 */
package com.velvaren.syvazo.storage.store.cart

import androidx.room.Entity

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.storage.common.DBProductPrice

@Entity
class DBStoreCartItem(
    val productGoldId: String,
    val quantity: Int,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val creators: String,
    val categoryName: String?,
    val totalItemPrice: DBProductPrice,
    var dateTimeOfAdding: LocalDateTime,
    val storeCartId: Int,
    val isScanned: Boolean
) {
    /**
     * dateTimeOfAdding is set to the current time at conversion rather than taken from the item,
     * and storeCartId is fixed at 1, the id DBStoreCart gives its cart, so every converted item
     * belongs to that cart.
     */
    constructor(item: LocalStoreCartItem) : this(
        productGoldId = item.productGoldId.value,
        quantity = item.amount,
        title = item.title.value,
        subtitle = item.subtitle.value,
        imageUrl = item.imageUrl.value,
        creators = item.creators,
        categoryName = item.category?.value,
        totalItemPrice = DBProductPrice(item.totalItemPrice),
        dateTimeOfAdding = LocalDateTime.now(),
        storeCartId = 1,
        isScanned = item.isScanned
    )

    companion object
}
