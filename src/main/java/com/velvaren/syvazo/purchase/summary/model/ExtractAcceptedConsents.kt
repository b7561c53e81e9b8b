package com.velvaren.syvazo.purchase.summary.model

import com.velvaren.syvazo.domain.consent.AcceptedConsent
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummarySettings

/**
 * Turns the summary settings into the consents sent with the purchase. Only accepted consents are
 * kept, and each is reduced to its id and text.
 */
class ExtractAcceptedConsents {

    // ====================================================================
    // region Public api
    // ====================================================================

    fun buildAcceptedConsents(settings: PurchaseSummarySettings): List<AcceptedConsent> =
            collectAllConsents(settings).filter { it.isAccepted }.map {
                AcceptedConsent(
                        consentId = it.consentId,
                        message = it.text
                )
            }

    // endregion
    // ====================================================================
    // region Internals
    // ====================================================================

    fun collectAllConsents(settings: PurchaseSummarySettings) =
            collectConsents(settings.purchaseFormSettings) + flattenOrderConsents(settings.orders)

    /**
     * An order with no legal section adds no agreements instead of failing. Order sequence is
     * preserved.
     */
    fun flattenOrderConsents(orders: List<PurchaseFormOrderPreview>) =
            orders.map { it.legal?.agreements ?: emptyList() }.flatten()

    /**
     * The form's recurring payment consent, when there is one, comes first. Subscription consents
     * follow, and a missing subscription adds nothing.
     */
    fun collectConsents(settings: PurchaseFormSettings) =
            listOfNotNull(settings.recurringPaymentConsentSettings.consent) + settings.cartSubscription?.consents.orEmpty()

    // endregion
}
