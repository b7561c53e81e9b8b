/*
 * Holds one cart line's item fields as an immutable value, with equals, hashCode and copy
 * generated from every constructor property.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.model.item

import java.math.BigDecimal

data class ViewCartItem(
    val itemId: String,
    val itemName: String,
    val price: Double?,
    val quantity: Int,
    val index: Int,
    val merchant: String,
    val merchantId: String,
    val discount: BigDecimal?,
    val itemStatus: String?, //optional
    val delivery: String?, //optional
    val itemBrand: String?, //optional
    val itemCategory: String?,
    val itemCategory2: String?, //optional
    val itemCategory3: String?,
    val itemCategory4: String?, //optional
    val itemCategory5: String?, //optional
    val isCartItemActive: Boolean,
    val itemListName: String,
    val itemListId: String
)
