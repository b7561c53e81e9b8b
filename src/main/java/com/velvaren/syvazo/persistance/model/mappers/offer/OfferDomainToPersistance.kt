/*
 * Converts the offer-related domain types DeliverySavings, Merchant and MerchantId into protobuf
 * messages through generated builders. The merchant id is nested as its own message inside the
 * merchant. Markup text and the price ribbon are handed to their own mappers, so this file only
 * arranges fields.
 */
package com.velvaren.syvazo.persistance.model.mappers.offer

import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupStringProto
import com.velvaren.syvazo.persistance.model.mappers.price.toPriceRibbonProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliverySavingsProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.MerchantIdProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.MerchantProto

/**
 * Title and description are copied as plain strings, while economyDescription is wrapped as markup
 * and priceRibbon is handed to the price mapper. OfferPersistanceToDomain reads the same five
 * fields back.
 */
internal fun DeliverySavings.toDeliverySavingsProto() = DeliverySavingsProto.newBuilder()
    .setSectionIndex(sectionIndex)
    .setTitle(title)
    .setEconomyDescription(economyDescription.toMarkupStringProto())
    .setPriceRibbon(priceRibbon.toPriceRibbonProto())
    .setDescription(description)
    .build()

internal fun MerchantId.toMerchantIdProto() = MerchantIdProto.newBuilder()
    .setId(value)
    .build()

/**
 * The domain id property is stored in the merchantId field, whose inner message keeps the value
 * under id.
 */
internal fun Merchant.toMerchantProto() = MerchantProto.newBuilder()
    .setName(name)
    .setMerchantId(
        id.toMerchantIdProto()
    )
    .build()
