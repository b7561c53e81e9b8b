/*
 * Wraps a domain OtherOffer in a Parcelable form so it can be written to a Parcel, then rebuilds
 * the domain object from it. The secondary constructor converts each field into its PCL
 * counterpart, and toOtherOffer reverses each conversion field by field.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOtherOffer(
    private val pclCartItemId: PCLCartItemId,
    private val pclMerchant: PCLMerchantInfo,
    private val pclPrice: PCLMoney,
    private val pclDelivery: PCLDelivery,
    private val pclInstallmentInfo: PCLMarkupString?
)  : Parcelable {
    constructor(offer: OtherOffer) : this(
        pclCartItemId = PCLCartItemId(offer.cartItemId),
        pclMerchant = PCLMerchantInfo(offer.merchantInfo),
        pclPrice = PCLMoney(offer.price),
        pclDelivery = PCLDelivery(offer.delivery),
        pclInstallmentInfo = offer.installmentInfo
            ?.let { PCLMarkupString(it) }
    )
    fun toOtherOffer() = OtherOffer(
        cartItemId = pclCartItemId.toCartItemId(),
        merchantInfo = pclMerchant.toDomain(),
        price = pclPrice.toMoney(),
        delivery = pclDelivery.toDomain(),
        installmentInfo = pclInstallmentInfo?.toMarkupString()
    )
}
