/*
 * Carries one reminder event: the merchant whose delivery choice changed, plus that order's
 * delivery encouragement.
 */
package com.velvaren.syvazo.purchase.form.main.model

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodEncouragement

class StoreDeliveryReminderHolder(
    val merchant: Merchant,
    val encouragement: DeliveryMethodEncouragement,
)
