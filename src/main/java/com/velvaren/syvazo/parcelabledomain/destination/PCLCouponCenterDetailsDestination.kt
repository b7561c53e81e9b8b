/*
 * Parcelable form of the coupon center details destination, holding the coupon id in its own
 * parcelable id type.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.CouponCenterDetailsDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.parcelabledomain.couponcenter.PCLCouponId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCouponCenterDetailsDestination(
    private val id: PCLCouponId,
) : PCLDestination() {

    /**
     * Wraps the domain id in PCLCouponId so it can be parcelled.
     */
    constructor(
        destination: CouponCenterDetailsDestination
    ) : this(id = PCLCouponId(destination.id))

    override fun toDestination(): Destination {
        // Unwraps the id with toCouponId before building the domain destination.
        return CouponCenterDetailsDestination(id = id.toCouponId())
    }
}
