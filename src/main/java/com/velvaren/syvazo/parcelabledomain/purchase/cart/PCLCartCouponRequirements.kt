/*
 * Carries cart coupon requirements through a Parcel: markup text, an optional destination and an
 * optional coupon type. Each field is converted to its parcelable counterpart and back.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCouponRequirements
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCouponType
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartCouponRequirements(
    val pclText: PCLMarkupString,
    val pclDestination: PCLDestination?,
    val type: CartCouponType?
) : Parcelable {

    constructor(requirements: CartCouponRequirements) : this(
        PCLMarkupString(requirements.text),
        requirements.destination?.let { PCLDestination.fromDestination(it) },
        requirements.type
    )

    /**
     * Reverses the secondary constructor through each wrapper's own conversion.
     */
    fun toCartCouponRequirements() = CartCouponRequirements(
        text = this.pclText.toMarkupString(),
        destination = this.pclDestination?.toDestination(),
        type = this.type
    )
}
