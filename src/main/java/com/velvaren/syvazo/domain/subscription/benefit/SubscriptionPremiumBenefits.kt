/*
 * Groups a logotype image set with an ordered list of benefit sections.
 */
package com.velvaren.syvazo.domain.subscription.benefit

import com.velvaren.syvazo.domain.ImageUrls

data class SubscriptionPremiumBenefits(
    val logotype: ImageUrls,
    val sections: List<SubscriptionPremiumBenefitsSection>
)
