package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.product.ProductType
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCurrentOffer(
    val pclMerchant: PCLMerchantInfo,
    val pclPrice: PCLProductPrice,
    val pclDeliveryPromise: PCLDeliveryPromise,
    val pclCartItemId: PCLCartItemId,
    val pclVolumePricings: List<PCLVolumePricing>?,
    val pclPriceRibbons: List<PCLRibbon>,
    val productType: ProductType,
    val pclOfferActionBar: PCLOfferActionBar?,
    val isDifferentialPricing: Boolean
) : Parcelable {

    constructor(offer: CurrentOffer) : this(
        PCLMerchantInfo(offer.merchantInfo),
        PCLProductPrice(offer.price),
        PCLDeliveryPromise.fromDomain(offer.deliveryPromise),
        PCLCartItemId(offer.cartItemId),
        offer.volumePricings?.map(::PCLVolumePricing),
        offer.ribbons.map(::PCLRibbon),
        offer.productType,
        offer.offerActionBar?.let(::PCLOfferActionBar),
        offer.isDifferentialPricing
    )

    /**
     * Arguments are positional and must follow CurrentOffer's parameter order. If two neighbouring
     * parameters of the same type were swapped, the code would still compile.
     */
    fun toDomain() = CurrentOffer(
        pclMerchant.toDomain(),
        pclPrice.toDomain(),
        pclDeliveryPromise.toDomain(),
        pclCartItemId.toCartItemId(),
        pclVolumePricings?.map { it.toVolumePricing() },
        pclPriceRibbons.map { it.toRibbon() },
        productType,
        pclOfferActionBar?.toDomain(),
        isDifferentialPricing
    )
}
