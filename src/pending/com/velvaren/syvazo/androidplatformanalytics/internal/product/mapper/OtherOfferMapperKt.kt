package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.outletCategoryLevels
import com.velvaren.syvazo.domain.product.category.productCategoryLevels
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * Position is 1-based for analytics, so index 0 is reported as position 1. Every item built here
 * is flagged as a merchant item.
 */
internal fun OtherOffer.toProductCommonData(index: Int, product: Product): ProductCommonData {
    // Category levels are read one after another from the product's category iterator.
    val categoryLevels = product.productCategoryLevels()
    // Named arguments are evaluated in the order written, so category1 to category4 receive
    // successive iterator levels; reordering these lines shifts which level lands in which slot.
    return ProductCommonData(
        currency = price.currency,
        deliverySpeedLabel = delivery.deliveryPromise.markup.text,
        position = index + 1,
        isMerchantItem = true,
        brand = product.creators.name,
        category5 = product.mainCategory.path.value,
        category1 = categoryLevels.next(),
        category2 = categoryLevels.next(),
        category3 = categoryLevels.next(),
        category4 = categoryLevels.next(),
        itemId = offerDetails.shop.name,
        itemListId = "product_card",
        itemListName = "product_card",
        itemName = product.title.value,
        itemProductState = product.status.name,
        merchantName = merchantInfo.name,
        merchantId = merchantInfo.merchantId.value.toInt(),
        unitPrice = price.amount
    )
}


/**
 * Mirrors the other-offer mapping, but the list id and name are "outlet" and the product state
 * comes from the offer's own status, not the product's.
 */
internal fun OutletOffer.toOutletCommonData(
    index: Int,
    product: ProductOutletItems
): ProductCommonData {
    // Each next() call advances the iterator, so the four category lines below must stay in this
    // order.
    val categoryLevels = product.outletCategoryLevels()
    return ProductCommonData(
        currency = offerPriceInfo.price.currency,
        deliverySpeedLabel = offerInfo.delivery.deliveryPromise.markup.text,
        position = index + 1,
        isMerchantItem = true,
        brand = product.creators.name,
        category5 = product.mainCategory.path.value,
        category1 = categoryLevels.next(),
        category2 = categoryLevels.next(),
        category3 = categoryLevels.next(),
        category4 = categoryLevels.next(),
        itemId = offerInfo.offerDetails.shop.name,
        itemListId = "outlet",
        itemListName = "outlet",
        itemName = product.title.value,
        itemProductState = status.name,
        merchantName = offerInfo.merchantInfo.name,
        merchantId = offerInfo.merchantInfo.merchantId.value.toInt(),
        unitPrice = offerPriceInfo.price.amount
    )
}

/**
 * Wraps a single item built from the same index, so the reported position matches the one used for
 * selection.
 */
internal fun OtherOffer.toAddToCart(index: Int, keyword: String, product: Product): AddToCart {
    return AddToCart(
        searchPhrase = keyword,
        items = listOf(toProductCommonData(index, product))
    )
}

/**
 * Outlet events carry no search phrase; the list is identified by the LISTING type and the OUTLET
 * source.
 */
internal fun OutletOffer.toOutletAddToCart(
    index: Int,
    product: ProductOutletItems
): AddToCart {
    return AddToCart(
        items = listOf(toOutletCommonData(index, product)),
        listType = AEListType.LISTING,
        listSource = AEListSource.OUTLET
    )
}

/**
 * Arguments are positional and must follow the BRAddToCart parameter order exactly. The
 * recommendation-mode flag is always false for other offers.
 */
internal fun OtherOffer.toBRAddToCart(source: AddToCartSource, product: Product): BRAddToCart {
    return BRAddToCart(
        product.mainCategory.path.value,
        product.title.value,
        product.productId.value,
        merchantInfo.merchantId.value.toInt(),
        price.amount,
        price.currency,
        source.toBRAddToCartSource(),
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
}

/**
 * The source is always MERCHANT_OFFER whatever screen triggered the add, unlike the other-offer
 * variant, which maps a caller-supplied source.
 */
internal fun OutletOffer.toOutletBRAddToCart(product: ProductOutletItems): BRAddToCart {
    return BRAddToCart(
        product.mainCategory.path.value,
        product.title.value,
        product.productId.value,
        offerInfo.merchantInfo.merchantId.value.toInt(),
        offerInfo.price.amount,
        offerInfo.price.currency,
        BRAddToCartSource.MERCHANT_OFFER,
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
}

/**
 * Branch takes the price as a Double, so the amount is converted here.
 */
internal fun OtherOffer.toBranchProductParams(product: Product): BranchParams.BranchProductParams {
    return BranchParams.BranchProductParams(
        sku = product.productId.value,
        price = price.amount.toDouble(),
        name = product.title.value,
        category = product.categories.name
    )
}

/**
 * For outlet items the shop name is sent in the category field.
 */
internal fun OutletOffer.toOutletBranchProductParams(product: ProductOutletItems): BranchParams.BranchProductParams {
    return BranchParams.BranchProductParams(
        sku = product.productId.value,
        price = offerInfo.price.amount.toDouble(),
        name = product.title.value,
        category = product.shop.name
    )
}

internal fun OtherOffer.toSelectItem(index: Int, keyword: String, product: Product): SelectItem {
    return SelectItem(
        searchPhrase = keyword,
        items = listOf(toProductCommonData(index, product))
    )
}

internal fun OutletOffer.toOutletSelectItem(index: Int, product: ProductOutletItems): SelectItem {
    return SelectItem(
        items = listOf(toOutletCommonData(index, product)),
        listType = AEListType.LISTING,
        listSource = AEListSource.OUTLET
    )
}
