/*
 * Carries one product's analytics fields as an immutable value: itemId, itemName and itemCategory
 * must be passed (itemCategory may be null), and every other field has a default.
 */
package com.velvaren.syvazo.domain.analytics

import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId
import java.math.BigDecimal

/**
 * Defaults differ: index and quantity start at 1, isAd, isOtherOffer and wasRecoMode at false, and
 * the rest at null, so omitted values read as position 1, one unit and false flags.
 */
data class ProductCommonData(
    val currency: String? = null,
    val delivery: String? = null,
    val discount: BigDecimal? = null,
    val index: Int? = 1,
    val isAd: Boolean? = false,
    val isOutlet: Boolean? = null,
    val isCacAvailable: Boolean? = null,
    val isOtherOffer: Boolean? = false,
    val itemBrand: String? = null,
    val itemCategory: String?,
    val itemCategory2: String? = null,
    val itemCategory3: String? = null,
    val itemCategory4: String? = null,
    val itemCategory5: String? = null,
    val itemId: String,
    val itemListId: String? = null,
    val itemListName: String? = null,
    val itemName: String,
    val itemStatus: String? = null,
    val merchant: String? = null,
    val merchantId: Int? = null,
    val price: BigDecimal? = null,
    val quantity: Int = 1,
    val wasRecoMode: Boolean? = false,
    val itemLabel: String? = null,
    val itemActiveInCart: Boolean? = null,
    val promotionId: OrderPromotionId? = null,
    val promotionName: String? = null,
    val promotionLabel: String? = null
)
