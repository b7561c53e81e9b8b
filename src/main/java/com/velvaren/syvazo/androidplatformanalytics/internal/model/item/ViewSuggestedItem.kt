/*
 * Holds one suggested item's fields as an immutable value; unlike the cart item, price is a
 * BigDecimal and there is no active flag.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.model.item

import java.math.BigDecimal

data class ViewSuggestedItem(
    val itemId: String,
    val itemName: String,
    val price: BigDecimal?,
    val quantity: Int,
    val index: Int,
    val merchant: String,
    val merchantId: String,
    val discount: BigDecimal?,
    val itemStatus: String,
    val delivery: String?, //optional
    val itemBrand: String?, //optional
    val itemCategory: String?,
    val itemCategory2: String?, //optional
    val itemCategory3: String?,
    val itemCategory4: String?, //optional
    val itemCategory5: String?, //optional
    val itemListName: String,
    val itemListId: String
)
