/*
 * Parcelable mirror of an outlet offer, so the offer can be written to a Parcel. The secondary
 * constructor converts each nested domain value into its PCL counterpart. toOutletOffer runs the
 * reverse conversions field by field.
 */
package com.velvaren.syvazo.parcelabledomain.product.outlet

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.outlet.OutletFilterType
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.parcelabledomain.offer.PCLOtherOffer
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOutletOffer(
    val pclProductPrice: PCLProductPrice,
    val pclDeliveryDetails: PCLOutletOfferDeliveryDetails?,
    val pclOffer: PCLOtherOffer,
    val status: ProductStatus,
    val productStatusTitle: String,
    val filterType: OutletFilterType
) : Parcelable {

    constructor(offer: OutletOffer) : this(
        pclProductPrice = PCLProductPrice(offer.price),
        pclDeliveryDetails = offer.outletDeliveryDetails?.let { PCLOutletOfferDeliveryDetails(it) },
        pclOffer = PCLOtherOffer(offer.offer),
        status = offer.status,
        productStatusTitle = offer.productStatusTitle.toString(),
        filterType = offer.filterType
    )

    fun toOutletOffer() = OutletOffer(
        price = pclProductPrice.toDomain(),
        offer = pclOffer.toOtherOffer(),
        status = status,
        productStatusTitle = MarkupString(productStatusTitle),
        filterType = filterType,
        outletDeliveryDetails = pclDeliveryDetails?.toOutletOfferDeliveryDetails()
    )
}
