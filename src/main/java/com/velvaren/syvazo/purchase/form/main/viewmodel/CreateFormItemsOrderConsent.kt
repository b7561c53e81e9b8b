/*
 * A callback that takes a consent and its checked state and passes both, in the same order, to the
 * view model's order consent update.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.domain.consent.Consent

internal class CreateFormItemsOrderConsent(
    private val viewModel: PurchaseFormViewModel,
) : (Consent, Boolean) -> Unit {

    override fun invoke(consent: Consent, checked: Boolean) {
        viewModel.onOrderConsentUpdate(consent, checked)
    }
}
