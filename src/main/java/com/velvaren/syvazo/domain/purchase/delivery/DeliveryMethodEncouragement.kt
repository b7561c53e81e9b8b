package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.subscription.CartActionEncouragement
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** A nudge towards a delivery method (and point, with its distance), with the reminder shown on its action. */
data class DeliveryMethodEncouragement(
    val encouragementContent: CartActionEncouragement,
    val deliveryMethodId: DeliveryMethodId?,
    val deliveryPoint: UserDeliveryPoint?,
    val distance: String?,
    val callToActionReminder: TooltipDetails?,
)
