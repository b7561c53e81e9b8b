/*
 * Maps a PromotionProduct into analytics payloads for add-to-cart tracking and into Branch product
 * params. Every payload built here takes its product id from the offer id. The payloads that carry
 * a merchant use the own merchant id converted to Int.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.ProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.category.topLevelCategory
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.event.AEAddToCart
import com.velvaren.syvazo.event.AEAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * The brand is null when the product has no creators. The category comes from the promotion type
 * name rather than the category path, and both list name and business unit are fixed to
 * "promotion".
 */
fun PromotionProduct.toProductCommonData(): ProductCommonData =
    ProductCommonData(
        currency = price.money.currency,
        itemBrand = creators?.names,
        itemName = categoryPath.lastCategory.name,
        itemListId = listId.value,
        itemListName = "promotion",
        itemId = offerId.value,
        category = typePromotional.name,
        merchantId = MerchantId.ownMerchant().value.toInt(),
        price = price.money.amount,
        businessUnit = "promotion"
    )

/**
 * Builds a single-item event from the common data above.
 */
fun PromotionProduct.toAddToCart(): AddToCart =
    AddToCart(items = listOf(toProductCommonData()))

/**
 * Positional arguments after the named ones fill the following AEAddToCart parameters in
 * declaration order: three false values, then eleven nulls.
 */
fun PromotionProduct.toAEAddToCart(): AEAddToCart =
    AEAddToCart(
        itemName = categoryPath.lastCategory.name,
        listId = listId.value,
        productId = offerId.value,
        merchantId = MerchantId.ownMerchant().value.toInt(),
        value = price.money.amount,
        currency = price.money.currency,
        source = AEAddToCartSource.LISTING,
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
 * The amount is converted to Double here. The title uses the top-level ancestor of the last
 * category, whereas the add-to-cart payloads use the last category's own name.
 */
fun PromotionProduct.toBranchProductParams(): BranchParams.BranchProductParams =
    BranchParams.BranchProductParams(
        productId = offerId.value,
        itemValue = price.money.amount.toDouble(),
        listName = listId.value,
        title = topLevelCategory(categoryPath.lastCategory).name
    )
