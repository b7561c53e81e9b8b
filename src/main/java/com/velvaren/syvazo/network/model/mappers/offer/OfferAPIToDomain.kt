/*
 * Maps offer data from the API into domain offer types. toCurrentOffer and toOtherOffer are the
 * entry points. They fan out to the merchant, delivery, price and volume-pricing converters in
 * this file and to shared helpers such as toMoney and toMarkupString. Optional API fields mostly
 * stay null, while enums are translated branch by branch with no fallback.
 */
package com.velvaren.syvazo.network.model.mappers.offer

import com.velvaren.syvazo.domain.APICurrentOffer
import com.velvaren.syvazo.domain.APIDelivery
import com.velvaren.syvazo.domain.APIDeliveryPromise
import com.velvaren.syvazo.domain.APIMerchant
import com.velvaren.syvazo.domain.APIMerchantDetails
import com.velvaren.syvazo.domain.APIMerchantInfo
import com.velvaren.syvazo.domain.APIOfferActionBar
import com.velvaren.syvazo.domain.APIOtherOffer
import com.velvaren.syvazo.domain.APIProductType
import com.velvaren.syvazo.domain.APIRating
import com.velvaren.syvazo.domain.APIRibbon
import com.velvaren.syvazo.domain.APIVolumePricing
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.offer.Delivery
import com.velvaren.syvazo.domain.offer.DeliveryAvailable
import com.velvaren.syvazo.domain.offer.DeliveryPromise
import com.velvaren.syvazo.domain.offer.DeliveryUnavailable
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantDetails
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.MerchantInfo
import com.velvaren.syvazo.domain.offer.MerchantRating
import com.velvaren.syvazo.domain.offer.OfferActionBar
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.offer.VolumePricing
import com.velvaren.syvazo.domain.product.ProductType
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toPriceRibbon
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toStringKeyValue
import com.velvaren.syvazo.network.model.toTooltipDetails
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.box.toTextBox
import com.velvaren.syvazo.network.model.mappers.product.toProductPrice

import java.math.RoundingMode

/**
 * Ribbons come from the caller rather than from the offer itself, and with the default empty array
 * the result carries an empty ribbon list. A null isDifferentialPricing becomes false, while null
 * volume pricings and a null action bar stay null.
 */
fun APICurrentOffer.toCurrentOffer(ribbons: Array<APIRibbon> = emptyArray()): CurrentOffer {
    return CurrentOffer(
        merchantInfo = this.merchant.toMerchantInfo(),
        price = this.productPrice.toProductPrice(),
        deliveryPromise = this.deliveryPromise.toDeliveryPromise(),
        cartItemId = CartItemId(this.cartItemId),
        volumePricings = this.volumePricings?.map { it.toVolumePricing() },
        ribbons = ribbons.map { it.toRibbon() },
        productType = this.productType.toProductType(),
        offerActionBar = this.offerActionBar?.toOfferActionBar(),
        isDifferentialPricing = this.isDifferentialPricing == true,
    )
}

/**
 * Delivery reuses toDeliveryPromise for its promise, so the same availability rules apply to the
 * current offer and to other offers.
 */
fun APIDelivery.toDelivery(): Delivery {
    return Delivery(
        promise = this.deliveryPromise.toDeliveryPromise(),
        cost = this.price.toMoney(),
        priceRibbon = this.priceRibbon?.toPriceRibbon(),
    )
}

/**
 * The availability picks the promise subtype: only an available delivery carries tooltip details,
 * and an unavailable one keeps just its text.
 */
fun APIDeliveryPromise.toDeliveryPromise(): DeliveryPromise {
    return when (this.availability) {
        APIDeliveryPromise.Availability.AVAILABLE ->
            DeliveryAvailable(
                text = this.text.toMarkupString(),
                tooltipDetails = this.tooltip?.toTooltipDetails(),
            )

        APIDeliveryPromise.Availability.NOT_AVAILABLE ->
            DeliveryUnavailable(text = this.text.toMarkupString())
    }
}

/**
 * The API id is passed through toString because MerchantId is built from a string, and
 * toMerchantInfo builds its id the same way.
 */
fun APIMerchant.toMerchant(): Merchant {
    return Merchant(
        name = this.name,
        id = MerchantId(this.id.toString()),
    )
}

fun APIMerchantDetails.toMerchantDetails(): MerchantDetails {
    return MerchantDetails(
        shortName = this.shortName,
        longName = this.longName,
        description = this.description,
        logoUrl = this.logoUrl?.let { ImageUrl(it) },
        textBoxes = this.textBoxes.map { it.toTextBox() },
        properties = this.properties.map { it.toStringKeyValue() },
    )
}

/**
 * A destination is built only when a URL is present, and rating, seller type, logo and badge are
 * likewise converted only when set.
 */
fun APIMerchantInfo.toMerchantInfo(): MerchantInfo {
    return MerchantInfo(
        name = this.name,
        merchantId = MerchantId(this.id.toString()),
        destination = this.destinationUrl?.let { Destination.fromUrl(it) },
        rating = this.rating?.toMerchantRating(),
        sellerTypeInfo = this.sellerTypeInfo?.toMarkupString(),
        logo = this.logo?.toImageUrls(),
        badge = this.badge?.toRibbon(),
    )
}

fun APIOfferActionBar.toOfferActionBar(): OfferActionBar {
    return OfferActionBar(
        lowestPrice = this.lowestPriceMarkup?.toMarkupString(),
    )
}

/**
 * The optional price markup is stored as installmentInfo, while merchant info and delivery go
 * through their own converters.
 */
fun APIOtherOffer.toOtherOffer(): OtherOffer {
    return OtherOffer(
        cartItemId = CartItemId(this.cartItemId),
        merchantInfo = this.merchantInfo.toMerchantInfo(),
        price = this.price.toMoney(),
        delivery = this.delivery.toDelivery(),
        installmentInfo = this.priceMarkup?.toMarkupString(),
    )
}

/**
 * Quantity and both labels are copied as given, and only the total price is converted to money.
 */
fun APIVolumePricing.toVolumePricing(): VolumePricing {
    return VolumePricing(
        quantity = this.quantity,
        quantityLabel = this.quantityLabel,
        unitPriceLabel = this.unitPriceLabel,
        totalPrice = this.totalPrice.toMoney(),
    )
}

fun APIProductType.toProductType(): ProductType {
    return when (this) {
        APIProductType.REGULAR -> ProductType.REGULAR
        APIProductType.GIFT_CARD -> ProductType.GIFT_CARD
        APIProductType.DIGITAL -> ProductType.DIGITAL
    }
}

/**
 * Rounds the average to one decimal place with half-even rounding, so ties go to the even digit:
 * 4.25 becomes 4.2 and 4.35 becomes 4.4. The count passes through unchanged.
 */
@Suppress("MagicNumber")
fun APIRating.toMerchantRating(): MerchantRating {
    return MerchantRating(
        count = this.count,
        average = this.average.setScale(1, RoundingMode.HALF_EVEN),
    )
}
