package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon

/** One subscription on offer: its variant id, title, description, prices and whether it is preselected. */
data class SubscriptionOffer(
    val id: SubscriptionVariantId,
    val title: String,
    val offerDescription: MarkupString?,
    val totalOfferPrice: SubscriptionOfferPrice,
    val billingPeriodPriceInfo: SubscriptionOfferPrice?,
    val preSelected: Boolean,
    val ribbon: Ribbon?,
) {
    /** The offer as the variant that the purchase goes on with. */
    val variant: SubscriptionVariant
        get() = SubscriptionVariant(
            id = id,
            name = MarkupString(title),
            price = totalOfferPrice.offerPrice.current,
            retailPrice = totalOfferPrice.offerPrice.retail,
            ribbon = ribbon,
            isSelected = preSelected,
            title = MarkupString(title),
            description = offerDescription,
        )
}
