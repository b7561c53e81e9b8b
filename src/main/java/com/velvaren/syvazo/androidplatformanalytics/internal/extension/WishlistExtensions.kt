package com.velvaren.syvazo.androidplatformanalytics.internal.extension

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToWishlistEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.androidplatformanalytics.internal.product.model.WishlistStatus
import com.velvaren.syvazo.common.markup.toPlainString
import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType

/**
 * Builds the per-product analytics payload for a wishlist item. Availability and sponsorship are
 * always reported as false and quantity as 1. The outlet flag is sent as is, and list id and
 * name come from the wishlist rather than the product.
 */
internal fun BasicProductDetails.toProductCommonData(wishlist: BasicWishlistDetails): ProductCommonData =
    ProductCommonData(
        currency = price?.currency,
        delivery = deliveryPromise?.text?.toPlainString(),
        // one-based position in the list
        index = index + 1,
        isCacAvailable = false,
        isOutlet = isOutlet,
        isAd = false,
        itemBrand = brand,
        itemCategory = mainCategoryName?.value,
        itemId = productId.value,
        itemListId = wishlist.identifier,
        itemListName = wishlist.name,
        itemName = title.value,
        merchant = merchantName,
        merchantId = merchantId?.value?.toInt(),
        price = price?.amount,
        quantity = 1,
    )

/**
 * Wishlist events report list type WISHLIST with list source CART, and the same pairing is used by
 * every builder in this file.
 */
internal fun BasicProductDetails.toSelectItemEvent(wishlist: BasicWishlistDetails) =
    SelectItem(
        items = listOf(toProductCommonData(wishlist)),
        listType = AEListType.WISHLIST,
        listSource = AEListSource.CART,
        listId = wishlist.identifier,
        listName = wishlist.name,
    )

internal fun BasicProductDetails.toRemoveFromCartEvent(wishlist: BasicWishlistDetails) =
    RemoveFromCart(
        wishlistName = wishlist.name,
        items = listOf(toProductCommonData(wishlist)),
        listType = AEListType.WISHLIST,
        listSource = AEListSource.CART,
        itemListId = wishlist.identifier,
        itemListName = wishlist.name,
    )

/**
 * Unlike the other events, list id and name are not set at the top level here. They still travel
 * inside the items.
 */
internal fun BasicProductDetails.toAddToCartEvent(wishlist: BasicWishlistDetails) =
    AddToCart(
        items = listOf(toProductCommonData(wishlist)),
        listType = AEListType.WISHLIST,
        listSource = AEListSource.CART,
    )

/**
 * One payload per product, in list order. An empty list gives an event with no products.
 */
internal fun List<BasicProductDetails>.toViewItemListEvent(wishlist: BasicWishlistDetails) =
    ViewItemList(
        items = map { it.toProductCommonData(wishlist) },
        listType = AEListType.WISHLIST,
        listSource = AEListSource.CART,
        listId = wishlist.identifier,
        listName = wishlist.name,
    )

/**
 * Status is derived from whether this add also created the wishlist.
 */
internal fun List<BasicProductDetails>.toAddToWishlistEvent(wishlist: BasicWishlistDetails, wasWishlistCreated: Boolean) =
    AddToWishlistEvent(
        itemListId = wishlist.identifier,
        itemListName = wishlist.name,
        wishlistName = wishlist.name,
        wishlistStatus = WishlistStatus.from(wasWishlistCreated),
        items = map { it.toProductCommonData(wishlist) },
    )

/**
 * A shopping list product as the add/remove to cart events of the list report it: the seller,
 * price and delivery of its current offer, the list's id and name, and its one-based position.
 */
internal fun ShoppingListProduct.toShoppingListProductCommonData(index: Int, wishlist: BasicWishlistDetails): ProductCommonData =
    ProductCommonData(
        currency = currentOffer?.price?.money?.currencyCode,
        delivery = currentOffer?.deliveryPromise?.text?.toPlainString(),
        index = index + 1,
        itemBrand = creators.text,
        itemCategory = mainCategory?.name?.value,
        itemId = productId.value,
        itemListId = wishlist.identifier,
        itemListName = wishlist.name,
        itemName = title.value,
        merchant = currentOffer?.merchantInfo?.name,
        merchantId = currentOffer?.merchantInfo?.merchantId?.value?.toInt(),
        price = currentOffer?.price?.money?.amount,
    )
