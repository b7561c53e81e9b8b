/*
 * Converts subscription offer domain objects into their stored protobuf messages. The offer mapper
 * maps each variant through toSubscriptionVariantProto and each benefit through a purchase mapper,
 * keeping list order, and it stores the regulations markup. The other functions cover variant ids,
 * cart action encouragements and recurring payment config. Nested values such as money, markup,
 * images, ribbons, consents and payment ids go to mappers in sibling packages. Every nullable
 * field follows one pattern: it is converted if present and its builder field is cleared
 * otherwise, because protobuf setters throw on null.
 */
package com.velvaren.syvazo.persistance.model.mappers.subscription

import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.subscription.CartActionEncouragement
import com.velvaren.syvazo.domain.subscription.SubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.persistance.model.mappers.common.toRibbonProto
import com.velvaren.syvazo.persistance.model.mappers.consent.toConsentProto
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrlsProto
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupStringProto
import com.velvaren.syvazo.persistance.model.mappers.money.toMoneyProto
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentMethodIdProto
import com.velvaren.syvazo.persistance.model.mappers.purchase.processedCartSubscriptionBenefitToProto
import com.velvaren.syvazo.persistance.offer.datastore.proto.SubscriptionWithBenefitsOfferProto
import com.velvaren.syvazo.persistance.subscription.datastore.proto.CartActionEncouragementProto
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionOfferIdProto
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionRecurringPaymentConfigProto
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionVariantProto

/**
 * addAll appends to the builder lists, so an empty subscriptions or benefits list leaves the
 * repeated field empty rather than failing.
 */
fun SubscriptionWithBenefitsOffer.toSubscriptionWithBenefitsOfferProto(): SubscriptionWithBenefitsOfferProto =
    SubscriptionWithBenefitsOfferProto.newBuilder()
        .addAllSubscriptionVariants(subscriptions.map { it.toSubscriptionVariantProto() })
        .addAllBenefits(benefits.map { it.processedCartSubscriptionBenefitToProto() })
        .setRegulations(regulations.toMarkupStringProto())
        .build()

/**
 * Builds a variant in one fixed chain. The three apply blocks handle the nullable retail price,
 * ribbon and description, and the required fields (id, name, price, isSelected and title) are
 * always set.
 */
fun SubscriptionVariant.toSubscriptionVariantProto(): SubscriptionVariantProto =
    SubscriptionVariantProto.newBuilder()
        .setId(id.toSubscriptionOfferIdProto())
        .setName(name.toMarkupStringProto())
        .setPrice(price.toMoneyProto())
        .apply {
            val retailPriceProto = this@toSubscriptionVariantProto.retailPrice?.toMoneyProto()
            if (retailPriceProto != null)
                setRetailPrice(retailPriceProto)
            else
                clearRetailPrice()
        }
        .setIsSelected(isSelected)
        .apply {
            // The ribbon goes through the shared toRibbonProto, not the price-specific ribbon
            // mapper.
            val ribbonProto = this@toSubscriptionVariantProto.ribbon?.toRibbonProto()
            if (ribbonProto != null)
                setRibbon(ribbonProto)
            else
                clearRibbon()
        }
        .setTitle(title.toMarkupStringProto())
        .apply {
            val descriptionProto = this@toSubscriptionVariantProto.description?.toMarkupStringProto()
            if (descriptionProto != null)
                setDescription(descriptionProto)
            else
                clearDescription()
        }
        .build()

/**
 * The domain type is a variant id but is stored as SubscriptionOfferIdProto, and the reader maps
 * it back through toSubscriptionVariantId.
 */
fun SubscriptionVariantId.toSubscriptionOfferIdProto(): SubscriptionOfferIdProto =
    SubscriptionOfferIdProto.newBuilder()
        .setValue(value)
        .build()

/**
 * Only message is required. icon and callToAction are optional and are cleared when null, so the
 * reader can tell them apart through hasIcon() and hasCallToAction().
 */
fun CartActionEncouragement.toCartActionEncouragementProto(): CartActionEncouragementProto =
    CartActionEncouragementProto.newBuilder()
        .apply {
            val iconProto = this@toCartActionEncouragementProto.icon?.toImageUrlsProto()
            if (iconProto != null)
                setIcon(iconProto)
            else
                clearIcon()
        }
        .setMessage(message.toMarkupStringProto())
        .apply {
            val ctaProto = this@toCartActionEncouragementProto.callToAction?.toMarkupStringProto()
            if (ctaProto != null)
                setCallToAction(ctaProto)
            else
                clearCallToAction()
        }
        .build()

fun SubscriptionRecurringPaymentConfig.toSubscriptionRecurringPaymentConfigProto(): SubscriptionRecurringPaymentConfigProto =
    SubscriptionRecurringPaymentConfigProto.newBuilder()
        .setPaymentMethodId(paymentMethodId.toPaymentMethodIdProto())
        .apply {
            // Consent is optional, and a null consent clears the field, which the reader turns
            // back into null.
            val consentProto = this@toSubscriptionRecurringPaymentConfigProto.consent?.toConsentProto()
            if (consentProto != null)
                setConsent(consentProto)
            else
                clearConsent()
        }
        .build()
