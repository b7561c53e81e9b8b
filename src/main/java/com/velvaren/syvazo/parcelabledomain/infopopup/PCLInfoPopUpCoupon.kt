/*
 * Parcelable form of InfoPopUpCoupon holding two strings; the domain value field is stored under
 * the name coupon, and toInfoPopUpCoupon maps it back to value.
 */
package com.velvaren.syvazo.parcelabledomain.infopopup

import android.os.Parcelable
import com.velvaren.syvazo.domain.infopopup.InfoPopUpCoupon
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLInfoPopUpCoupon(
    val coupon: String,
    val description: String,
) : Parcelable {

    constructor(infoPopUpCoupon: InfoPopUpCoupon) : this(
        coupon = infoPopUpCoupon.value,
        description = infoPopUpCoupon.description,
    )

    fun toInfoPopUpCoupon(): InfoPopUpCoupon =
        InfoPopUpCoupon(
            value = coupon,
            description = description,
        )
}
