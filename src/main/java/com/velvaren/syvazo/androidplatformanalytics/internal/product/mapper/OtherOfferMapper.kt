/*
 * Turns an other offer or an outlet offer, together with its product, into analytics payloads: a
 * shared ProductCommonData record, the AddToCart and SelectItem events built on it, positional
 * BRAddToCart records and Branch product parameters. Each AddToCart and SelectItem builder wraps
 * exactly one common-data item in a one-element list. Other-offer variants use list id and name
 * "product_card" and can carry a keyword. Outlet variants use "outlet" and tag the event with
 * LISTING type and OUTLET source. No state is shared between calls; the only ordering rule is
 * inside each common-data builder, where the category iterator must be read in sequence.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams

/**
 * The caller's index is zero-based and is shifted by one for reporting, so the first offer (index
 * 0) is sent as 1. itemCategory comes from mainCategory, while levels 2 to 5 come from four
 * successive next() calls. Kotlin evaluates the arguments in written order, so the first call
 * fills itemCategory2; reordering those lines would shift the levels.
 */
internal fun OtherOffer.toProductCommonData(index: Int, product: Product): ProductCommonData {
    // Category levels are read one after another from the product's category iterator.
    val categoryLevels = product.categories.categoryIterator()
    return ProductCommonData(
        currency = price.currency,
        delivery = delivery.promise.text.value,
        index = index + 1,
        isOtherOffer = true,
        itemBrand = product.creators.text,
        itemCategory = product.mainCategory.name.value,
        itemCategory2 = categoryLevels.next(),
        itemCategory3 = categoryLevels.next(),
        itemCategory4 = categoryLevels.next(),
        itemCategory5 = categoryLevels.next(),
        itemId = product.id.value,
        itemListId = "product_card",
        itemListName = "product_card",
        itemName = product.title.value,
        itemStatus = product.status.name,
        merchant = merchantInfo.name,
        merchantId = merchantInfo.merchantId.value.toInt(),
        price = price.amount
    )
}


/**
 * Unlike the other-offer version, price sits under price.money, delivery and merchant come from
 * the nested offer, and itemStatus is the outlet offer's own status rather than the product's.
 */
internal fun OutletOffer.toOutletCommonData(
    index: Int,
    product: ProductOutletItems
): ProductCommonData {
    // Same four-call sequence as above: each next() advances the iterator, so the order of the
    // itemCategory2 to itemCategory5 arguments decides which level lands where.
    val categoryLevels = product.categories.categoryIterator()
    return ProductCommonData(
        currency = price.money.currency,
        delivery = offer.delivery.promise.text.value,
        index = index + 1,
        isOtherOffer = true,
        itemBrand = product.creators.text,
        itemCategory = product.mainCategory.name.value,
        itemCategory2 = categoryLevels.next(),
        itemCategory3 = categoryLevels.next(),
        itemCategory4 = categoryLevels.next(),
        itemCategory5 = categoryLevels.next(),
        itemId = product.productId.value,
        itemListId = "outlet",
        itemListName = "outlet",
        itemName = product.title.value,
        itemStatus = status.name,
        merchant = offer.merchantInfo.name,
        merchantId = offer.merchantInfo.merchantId.value.toInt(),
        price = price.money.amount
    )
}

/**
 * The keyword is passed through unchanged; items always holds the single record from
 * toProductCommonData.
 */
internal fun OtherOffer.toAddToCart(index: Int, keyword: String, product: Product): AddToCart {
    return AddToCart(
        keyword = keyword,
        items = listOf(toProductCommonData(index, product))
    )
}

/**
 * No keyword is set here; the fixed list type and source mark the event as coming from the outlet
 * listing.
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
 * Arguments are positional and match Product.toBRAddToCart: the eighth slot, which carries
 * purchaseMode.isRecoMode there, is always false here, and the final slot, which carries quantity
 * there, is null here.
 */
internal fun OtherOffer.toBRAddToCart(source: AddToCartSource, product: Product): BRAddToCart {
    return BRAddToCart(
        product.mainCategory.name.value,
        product.title.value,
        product.id.value,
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
 * The source is always MERCHANT_OFFER, whatever screen triggered the add, unlike toBRAddToCart,
 * which maps a caller-supplied AddToCartSource.
 */
internal fun OutletOffer.toOutletBRAddToCart(product: ProductOutletItems): BRAddToCart {
    return BRAddToCart(
        product.mainCategory.name.value,
        product.title.value,
        product.productId.value,
        offer.merchantInfo.merchantId.value.toInt(),
        price.money.amount,
        price.money.currency,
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
 * The price amount is converted to Double for itemValue; the category is the product's main
 * category.
 */
internal fun OtherOffer.toBranchProductParams(product: Product): BranchParams.BranchProductParams {
    return BranchParams.BranchProductParams(
        itemId = product.id.value,
        itemValue = price.amount.toDouble(),
        itemName = product.title.value,
        category = product.mainCategory.name.value
    )
}

/**
 * For outlet items, which name no shop in this generation, the main category is sent, as for other offers.
 */
internal fun OutletOffer.toOutletBranchProductParams(product: ProductOutletItems): BranchParams.BranchProductParams {
    return BranchParams.BranchProductParams(
        itemId = product.productId.value,
        itemValue = price.money.amount.toDouble(),
        itemName = product.title.value,
        category = product.mainCategory.name.value
    )
}

/**
 * The nullable keyword goes into categoryId, so a null keyword leaves that field null.
 */
internal fun OtherOffer.toSelectItem(index: Int, keyword: String?, product: Product): SelectItem {
    return SelectItem(
        categoryId = keyword,
        items = listOf(toProductCommonData(index, product))
    )
}

/**
 * No categoryId is set; like the outlet add-to-cart, the event is tagged with LISTING type and
 * OUTLET source.
 */
internal fun OutletOffer.toOutletSelectItem(index: Int, product: ProductOutletItems): SelectItem {
    return SelectItem(
        items = listOf(toOutletCommonData(index, product)),
        listType = AEListType.LISTING,
        listSource = AEListSource.OUTLET
    )
}
