/*
 * Reads subscription-related protobuf messages back into domain objects: variant ids, cart action
 * encouragements and recurring payment configs. The nested markup, image, payment id and consent
 * conversions go to sibling mappers.
 */
package com.velvaren.syvazo.persistance.model.mappers.subscription

import com.velvaren.syvazo.domain.subscription.CartActionEncouragement
import com.velvaren.syvazo.domain.subscription.SubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.persistance.model.mappers.consent.toConsent
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrls
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupString
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentMethodId
import com.velvaren.syvazo.persistance.subscription.datastore.proto.CartActionEncouragementProto
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionOfferIdProto
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionRecurringPaymentConfigProto

fun SubscriptionOfferIdProto.toSubscriptionVariantId(): SubscriptionVariantId =
    SubscriptionVariantId(
        value = value,
    )

/**
 * Optional parts are read only when hasIcon() or hasCallToAction() reports them set and become
 * null otherwise, matching how the writer clears them for null values.
 */
fun CartActionEncouragementProto.toCartActionEncouragement(): CartActionEncouragement =
    CartActionEncouragement(
        icon = if (hasIcon()) icon.toImageUrls() else null,
        message = message.toMarkupString(),
        callToAction = if (hasCallToAction()) callToAction.toMarkupString() else null
    )

/**
 * paymentMethodId is converted without a presence check, unlike consent, which becomes null when
 * hasConsent() is false.
 */
fun SubscriptionRecurringPaymentConfigProto.toSubscriptionRecurringPaymentConfig(): SubscriptionRecurringPaymentConfig =
    SubscriptionRecurringPaymentConfig(
        paymentMethodId = paymentMethodId.toPaymentMethodId(),
        consent = if (hasConsent()) consent.toConsent() else null
    )
