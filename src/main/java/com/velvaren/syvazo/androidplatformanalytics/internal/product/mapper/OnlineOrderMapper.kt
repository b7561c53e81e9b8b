/*
 * Maps a product from a past online order into three analytics forms: an AddToCart event tagged
 * ORDER_HISTORY for both list source and list type, a BRAddToCart event, and Branch product
 * params. A missing category or cart item id becomes an empty string in the event forms. The
 * merchant id is always the default merchant's, and the currency comes from price.currency rather
 * than price.money.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.product.category.toCategoryName
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

internal fun OnlineOrderProduct.toAddToCart(): AddToCart =
    AddToCart(
        items = listOf(toProductCommonData()),
        listSource = AEListSource.ORDER_HISTORY,
        listType = AEListType.ORDER_HISTORY
    )

// category, name, id, merchant id, price, currency, source; the remaining flags and fields stay unset
internal fun OnlineOrderProduct.toBRAddToCart(): BRAddToCart =
    BRAddToCart(
        mainCategory?.name?.value ?: "",
        title,
        cartItemId?.value ?: "",
        MerchantId.defaultMerchant().value.toInt(),
        price.amount,
        price.currency,
        BRAddToCartSource.ORDER_HISTORY,
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

/**
 * Unlike the other mappers here, category goes through toCategoryName on a possibly null name
 * instead of defaulting to an empty string. The price is converted to Double for itemValue.
 */
internal fun OnlineOrderProduct.toBranchProductParams(): BranchParams.BranchProductParams =
    BranchParams.BranchProductParams(
        itemId = cartItemId?.value ?: "",
        itemValue = price.amount.toDouble(),
        itemName = title,
        category = mainCategory?.name.toCategoryName().value
    )

/**
 * Sets no index and uses online_orders as both list id and list name. quantity is the ordered
 * quantity, whereas BoxProduct reports 1 and recommended products leave it unset.
 */
private fun OnlineOrderProduct.toProductCommonData(): ProductCommonData =
    ProductCommonData(
        currency = price.currency,
        itemBrand = creators.text,
        itemCategory = mainCategory?.name?.value ?: "",
        itemId = cartItemId?.value ?: "",
        merchantId = MerchantId.defaultMerchant().value.toInt(),
        price = price.amount,
        itemListId = "online_orders",
        itemListName = "online_orders",
        itemName = title,
        quantity = quantity
    )
