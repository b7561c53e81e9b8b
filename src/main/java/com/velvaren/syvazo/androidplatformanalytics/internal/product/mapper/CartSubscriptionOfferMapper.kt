/*
 * Maps the premium subscription offer shown in the cart into analytics events. Every single-item
 * event, including the cart selection status events, is built from toProductCommonData, which
 * describes the offer's currently selected variant. Only the select event passes a position. The
 * variant list view uses a separate private mapper with a fixed list name, and both paths share
 * getVariantItemId for the item id.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper

import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.CartSelectionStatusEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.common.markup.toPlainText
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.purchase.cart.analytics.CartProductSelection
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOfferState
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant

internal fun CartSubscriptionOffer.toViewItem(): ViewItem = ViewItem(items = listOf(toProductCommonData()))

internal fun CartSubscriptionOffer.toAddToCart(): AddToCart = AddToCart(items = listOf(toProductCommonData()))

/**
 * The add and remove selection events differ only in the CartProductSelection option, and they
 * carry the same item data as the add and remove cart events.
 */
internal fun CartSubscriptionOffer.toAddSelectionEvent(): CartSelectionStatusEvent =
    CartSelectionStatusEvent(
        option = CartProductSelection.ADD,
        items = listOf(toProductCommonData())
    )

internal fun CartSubscriptionOffer.toRemoveFromCart(): RemoveFromCart =
    RemoveFromCart(items = listOf(toProductCommonData()))

internal fun CartSubscriptionOffer.toRemoveSelectionEvent(): CartSelectionStatusEvent =
    CartSelectionStatusEvent(
        option = CartProductSelection.REMOVE,
        items = listOf(toProductCommonData())
    )

internal fun CartSubscriptionOffer.toSelectItem(index: Int): SelectItem =
    SelectItem(items = listOf(toProductCommonData(index)))

internal fun List<SubscriptionVariant>.toViewItemList(): ViewItemList =
    ViewItemList(items = map { it.toSubscriptionVariantData() })

/**
 * Reads selectedSubscriptionVariant once for id, name, price and ribbon. itemListName comes from
 * the offer state via getPremiumPlacement, and itemActiveInCart mirrors isSubscriptionSelected.
 * index defaults to null, so only toSelectItem sets a position.
 */
fun CartSubscriptionOffer.toProductCommonData(index: Int? = null): ProductCommonData {
    val subscriptionVariant = selectedSubscriptionVariant
    return ProductCommonData(
        index = index,
        itemBrand = "Premium",
        itemCategory = "velvaren",
        itemListId = "premium_options",
        itemListName = getPremiumPlacement(),
        itemId = subscriptionVariant.getVariantItemId(),
        itemName = "Premium ${subscriptionVariant.name.toPlainText()}",
        price = subscriptionVariant.price.amount,
        promotionName = subscriptionVariant.ribbon?.text?.toPlainText(),
        itemActiveInCart = isSubscriptionSelected
    )
}

/**
 * Unlike the offer mapper, this one uses Premium as itemListName and leaves index and
 * itemActiveInCart unset.
 */
private fun SubscriptionVariant.toSubscriptionVariantData(): ProductCommonData =
    ProductCommonData(
        itemBrand = "Premium",
        itemCategory = "velvaren",
        itemListId = "premium_options",
        itemListName = "Premium",
        itemId = getVariantItemId(),
        itemName = "Premium ${name.toPlainText()}",
        price = price.amount,
        promotionName = ribbon?.text?.toPlainText()
    )

/**
 * The checks run in this order because a name starting with 12 also starts with 1, so 12 has to be
 * tested first to get 16v12. Any other name starting with 1, such as 10, yields 16v1, and a name
 * matching none of the checks returns its plain text. The checks read name.value, while the
 * fallback uses toPlainText().
 */
private fun SubscriptionVariant.getVariantItemId(): String = when {
    isTwelveMonthVariant() -> "16v12"
    isSixMonthVariant() -> "16v6"
    isOneMonthVariant() -> "16v1"
    else -> name.toPlainText()
}

private fun SubscriptionVariant.isTwelveMonthVariant(): Boolean {
    return this.name.value.startsWith("12")
}

private fun SubscriptionVariant.isOneMonthVariant(): Boolean {
    return this.name.value.startsWith("1")
}

private fun SubscriptionVariant.isSixMonthVariant(): Boolean {
    return this.name.value.startsWith("6")
}

/**
 * This when is exhaustive over CartSubscriptionOfferState. Purchase and early renewal report
 * Premium_bottom, and late renewal reports Premium_top. A new state needs a branch before this
 * compiles.
 */
private fun CartSubscriptionOffer.getPremiumPlacement(): String =
    when (state) {
        CartSubscriptionOfferState.PURCHASE_SUBSCRIPTION,
        CartSubscriptionOfferState.EARLY_RENEWAL_SUBSCRIPTION -> "Premium_bottom"

        CartSubscriptionOfferState.LATE_RENEWAL_SUBSCRIPTION -> "Premium_top"
    }
