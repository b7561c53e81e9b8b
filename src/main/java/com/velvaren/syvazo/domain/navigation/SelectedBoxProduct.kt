package com.velvaren.syvazo.domain.navigation

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource

/**
 * The pick of a product from a box: what the box shows of it (its first image), its place in the
 * box when the caller knows it, and the add-to-cart source of the box. A box is no search, so
 * the search fields stay empty.
 */
fun SelectedProduct(
    product: BoxProduct,
    position: Int? = null,
    addToCartSource: AddToCartSource? = null,
) = SelectedProduct(
    productId = product.id,
    title = product.title,
    creators = product.creators,
    imageUrl = product.imageUrl,
    rating = product.rating,
    currentlySelectedIndex = 0,
    merchantId = product.merchant.id,
    addToCartSource = addToCartSource,
    sponsoredAdInfo = product.adInfo,
    adsConfiguration = product.adsConfiguration,
    searchQuery = null,
    searchCategoryId = null,
    searchId = null,
    autocompleteQuery = null,
    productListIndex = position,
    sourcePage = null,
    boxIndex = null,
    isStoreReservationFlow = false,
    suggestionSource = null,
    suggestionIndex = null,
)
