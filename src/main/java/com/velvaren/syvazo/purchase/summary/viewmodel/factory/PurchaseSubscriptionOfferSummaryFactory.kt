package com.velvaren.syvazo.purchase.summary.viewmodel.factory

import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.purchase.summary.viewmodel.viewentity.PurchaseSubscriptionOfferSummaryViewEntity

/** Builds the summary's line of the subscription bought with the order: its name and price. */
class PurchaseSubscriptionOfferSummaryFactory {

    fun create(variant: SubscriptionVariant): PurchaseSubscriptionOfferSummaryViewEntity =
        PurchaseSubscriptionOfferSummaryViewEntity(price = variant.price.toPriceLabel(), name = variant.name.toLabel())
}
