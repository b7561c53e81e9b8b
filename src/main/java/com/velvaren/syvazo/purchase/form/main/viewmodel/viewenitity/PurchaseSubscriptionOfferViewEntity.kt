/*
 * Holds a subscription offer's labels, consents and consent-change callback; the lambda also takes
 * part in data class equality.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.consent.Consent

data class PurchaseSubscriptionOfferViewEntity(
    val name: Label,
    val price: Label,
    val consents: PurchaseConsentsViewEntity,
    val onConsentUpdate: (Consent, Boolean) -> Unit
)
