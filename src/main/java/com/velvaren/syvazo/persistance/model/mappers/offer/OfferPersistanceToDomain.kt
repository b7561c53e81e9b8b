/*
 * Rebuilds offer-related domain objects from their stored protobuf messages: DeliverySavings,
 * Merchant with its nested id, and SubscriptionWithBenefitsOffer. The first two mirror
 * OfferDomainToPersistance field by field. The subscription offer is assembled from two repeated
 * message fields and one markup field, with each list element converted by a purchase mapper.
 */
package com.velvaren.syvazo.persistance.model.mappers.offer

import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupString
import com.velvaren.syvazo.persistance.model.mappers.price.toPriceRibbon
import com.velvaren.syvazo.persistance.model.mappers.purchase.mapProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.persistance.model.mappers.purchase.mapSubscriptionVariant
import com.velvaren.syvazo.persistance.offer.datastore.proto.SubscriptionWithBenefitsOfferProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliverySavingsProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.MerchantIdProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.MerchantProto

/**
 * Named arguments tie each proto field to its constructor parameter, so the order here need not
 * match the constructor.
 */
internal fun DeliverySavingsProto.toDeliverySavings() = DeliverySavings(
    title = title,
    description = description,
    economyDescription = economyDescription.toMarkupString(),
    priceRibbon = priceRibbon.toPriceRibbon(),
    sectionIndex = sectionIndex
)

internal fun MerchantProto.toMerchant() = Merchant(
    name = name,
    id = merchantId.toMerchantId(),
)

/**
 * Reads the id field of the inner message, the counterpart of setId in toMerchantIdProto.
 */
internal fun MerchantIdProto.toMerchantId() = MerchantId(
    value = id
)

/**
 * Each repeated field is mapped element by element, keeping its stored order. An empty repeated
 * field yields an empty list in the offer, not null, since protobuf list getters never return
 * null.
 */
internal fun SubscriptionWithBenefitsOfferProto.toSubscriptionWithBenefitsOffer() =
    SubscriptionWithBenefitsOffer(
        subscriptions = subscriptionVariantsList.map {
            it.mapSubscriptionVariant()
        },
        regulations = regulations.toMarkupString(),
        benefits = benefitsList.map {
            it.mapProcessedCartSubscriptionBenefit()
        }
    )
