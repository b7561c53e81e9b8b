/*
 * Maps cart items and cart-suggested products into four analytics payloads: ProductCommonData
 * wrapped in AddToCart or SelectItem, AEAddToCart, and Branch product params. The
 * CartSuggestedProduct functions take the price from the caller. The CartItem functions read the
 * price from the item and take the merchant and quantity from the caller. Each builder that needs
 * category levels makes its own categoryIterator and pulls levels with consecutive next() calls.
 * Which level lands in which field therefore depends only on the order of those calls.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.ProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.CartSuggestedProduct
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.event.AEAddToCart
import com.velvaren.syvazo.event.AEAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams
import java.math.BigDecimal

/**
 * Currency and amount both come from the price argument. Only merchantId is set, not the merchant
 * name. The list id and list name are fixed to "cart", and index 0 becomes 1.
 */
internal fun CartSuggestedProduct.suggestedProductToCommonData(
    index: Int,
    price: ProductPrice
): ProductCommonData {
    // A single iterator hands out the category levels in order.
    val categoryNames = categoryIterator()
    // Kotlin evaluates named arguments in the order they are written, so the first next() fills
    // itemCategory2 and the fourth fills itemCategory5. Moving one of these lines would shift
    // every level after it.
    return ProductCommonData(
        currency = price.money
            .currency,
        index = index.inc(),
        itemBrand = creators.displayName,
        itemCategory2 = categoryNames
            .next(),
        itemCategory3 = categoryNames
            .next(),
        itemCategory4 = categoryNames
            .next(),
        itemCategory5 = categoryNames
            .next(),
        itemCategory = categories.main
            .name
            .value,
        itemId = product.id
            .value,
        itemListId = "cart",
        itemListName = "cart",
        itemName = name.value,
        merchantId = merchantId.value
            .toInt(),
        price = price.money
            .amount,
    )
}

/**
 * Currency is fixed to "PLN" instead of being read from the price. price and discount stay null
 * when the item has none. Merchant name and id come from the merchant argument, not from the item.
 */
internal fun CartItem.cartItemToCommonData(
    index: Int,
    merchant: Merchant,
    quantity: Int
): ProductCommonData {
    // A single iterator hands out the category levels in order.
    val categoryNames = categoryIterator()
    // itemCategory reads mainCategory and does not touch the iterator, so only the relative order
    // of the four next() calls decides which level goes where.
    return ProductCommonData(
        currency = "PLN",
        index = index.inc(),
        itemBrand = creators
            ?.displayName,
        itemCategory = mainCategory
            .name
            .value,
        itemCategory2 = categoryNames
            .next(),
        itemCategory3 = categoryNames
            .next(),
        itemCategory4 = categoryNames
            .next(),
        itemCategory5 = categoryNames
            .next(),
        itemId = product
            .id
            .value,
        itemListId = "cart",
        itemListName = "cart",
        itemName = name
            .value,
        merchant = merchant
            .name,
        merchantId = merchant
            .id
            .value
            .toInt(),
        price = price
            ?.money
            ?.amount,
        discount = discount
            ?.amount,
        quantity = quantity,
        itemStatus = status
            .name,
    )
}

/**
 * Wraps the suggested product's common data as a single-item AddToCart with isBuyNow false.
 */
internal fun CartSuggestedProduct.suggestedProductToAddToCart(
    index: Int,
    price: ProductPrice
) = AddToCart(
    isBuyNow = false,
    items = listOf(
        suggestedProductToCommonData(
            index = index,
            price = price,
        )
    )
)

/**
 * Same as the suggested-product version, but the item's quantity and merchant are passed through
 * into the common data.
 */
internal fun CartItem.cartItemToAddToCart(
    index: Int,
    merchant: Merchant,
    quantity: Int
) = AddToCart(
    isBuyNow = false,
    items = listOf(
        cartItemToCommonData(
            index = index,
            merchant = merchant,
            quantity = quantity,
        )
    )
)

/**
 * Uses a fresh iterator, so the first next() fills productCategory1 here. In the ProductCommonData
 * mapping the first level lands in itemCategory2 instead. position is the raw index, so index 2
 * gives position 2 here but index 3 in ProductCommonData. quantity is left null.
 */
internal fun CartSuggestedProduct.suggestedProductToAEAddToCart(
    index: Int,
    price: ProductPrice
): AEAddToCart {
    // A single iterator hands out the category levels in order.
    val categoryNames = categoryIterator()
    // Eight next() calls in source order fill productCategory1 through productCategory8.
    // Reordering the lines changes the mapping.
    return AEAddToCart(
        categoryName = categories.main
            .name
            .value,
        productName = name
            .value,
        productSku = sku
            .value,
        retailerId = merchantId
            .value
            .toInt(),
        revenue = price.money
            .amount,
        currency = price.money
            .currency,
        source = AEAddToCartSource.RECO_CART,
        isAEV2UscUrl = false,
        isMarketplace = true,
        isSuggestedOffer = false,
        position = index,
        totalNumberOfItems = null,
        productCategory1 = categoryNames
            .next(),
        productCategory2 = categoryNames
            .next(),
        productCategory3 = categoryNames
            .next(),
        productCategory4 = categoryNames
            .next(),
        productCategory5 = categoryNames
            .next(),
        productCategory6 = categoryNames
            .next(),
        productCategory7 = categoryNames
            .next(),
        productCategory8 = categoryNames
            .next(),
        quantity = null,
    )
}

/**
 * productSku is taken from product.id rather than a sku field. revenue falls back to
 * BigDecimal.ZERO when the item has no price, and currency is fixed to "PLN".
 */
internal fun CartItem.cartItemToAEAddToCart(
    index: Int,
    merchant: Merchant,
    quantity: Int
): AEAddToCart {
    // A single iterator hands out the category levels in order.
    val categoryNames = categoryIterator()
    // Unlike the suggested-product variant, quantity is passed through here. The category fields
    // again depend on the order of the next() calls.
    return AEAddToCart(
        categoryName = mainCategory
            .name
            .value,
        productName = name
            .value,
        productSku = product
            .id
            .value,
        retailerId = merchant
            .id
            .value
            .toInt(),
        revenue = price
            ?.money
            ?.amount
            ?: BigDecimal.ZERO,
        currency = "PLN",
        source = AEAddToCartSource.RECO_CART,
        isAEV2UscUrl = false,
        isMarketplace = true,
        isSuggestedOffer = false,
        position = index,
        totalNumberOfItems = null,
        productCategory1 = categoryNames
            .next(),
        productCategory2 = categoryNames
            .next(),
        productCategory3 = categoryNames
            .next(),
        productCategory4 = categoryNames
            .next(),
        productCategory5 = categoryNames
            .next(),
        productCategory6 = categoryNames
            .next(),
        productCategory7 = categoryNames
            .next(),
        productCategory8 = categoryNames
            .next(),
        quantity = quantity,
    )
}

/**
 * itemValue is the price amount as a double. productCategory is the whole category path, not
 * individual levels.
 */
internal fun CartSuggestedProduct.suggestedProductToBranchParams(
    price: ProductPrice
) = BranchParams.BranchProductParams(
    productId = sku
        .value,
    itemValue = price.money
        .amount
        .toDouble(),
    productName = name
        .value,
    productCategory = categories
        .path,
)

/**
 * itemValue becomes null when the item has no price, unlike the AEAddToCart mapping, which falls
 * back to zero.
 */
internal fun CartItem.cartItemToBranchParams() =
    BranchParams.BranchProductParams(
        productId = product
            .id
            .value,
        itemValue = price
            ?.money
            ?.amount
            ?.toDouble(),
        productName = name
            .value,
        productCategory = categories
            .path,
    )

/**
 * Reuses suggestedProductToCommonData, so the single item carries list id and name "cart" and
 * index plus one.
 */
internal fun CartSuggestedProduct.suggestedProductToSelectItem(
    index: Int,
    price: ProductPrice
) = SelectItem(
    items = listOf(
        suggestedProductToCommonData(
            index = index,
            price = price,
        )
    )
)
