/*
 * Builds add-to-cart and remove-from-cart analytics events for products in a shopping list, tagged
 * as WISHLIST for both list type and list source.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toShoppingListProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType

/**
 * Item data comes from toShoppingListProductCommonData with the card index and the list's
 * BasicWishlistDetails, and the event holds that single item.
 */
internal fun ShoppingListProduct.toShoppingListAddToCartEvent(
    index: Int,
    details: BasicWishlistDetails,
) = AddToCart(
    items = listOf(
        toShoppingListProductCommonData(
            index,
            details,
        ),
    ),
    listType = AEListType.WISHLIST,
    listSource = AEListSource.WISHLIST,
)

/**
 * Mirrors the add-to-cart builder, so both events report identical item fields for the same
 * product and index.
 */
internal fun ShoppingListProduct.toShoppingListRemoveFromCartEvent(
    index: Int,
    details: BasicWishlistDetails,
) = RemoveFromCart(
    items = listOf(
        toShoppingListProductCommonData(
            index,
            details,
        ),
    ),
    listType = AEListType.WISHLIST,
    listSource = AEListSource.WISHLIST,
)
