/*
 * A parcelable singleton destination that holds no state; toDestination maps it to the matching
 * domain coupon-eligible destination object.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.MyVelvarenCouponEligibleDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLMyVelvarenCouponEligibleDestination : PCLDestination() {

    override fun toDestination(): MyVelvarenCouponEligibleDestination = MyVelvarenCouponEligibleDestination
}
