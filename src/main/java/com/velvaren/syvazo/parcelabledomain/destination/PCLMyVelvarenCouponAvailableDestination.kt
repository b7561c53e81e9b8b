/*
 * A parcelable singleton destination that holds no state; toDestination maps it to the matching
 * domain coupon-available destination object.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.MyVelvarenCouponAvailableDestination
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLMyVelvarenCouponAvailableDestination : PCLDestination() {

    override fun toDestination(): MyVelvarenCouponAvailableDestination = MyVelvarenCouponAvailableDestination
}
