/*
 * A callback that depends on the navigator, not the view model: each call opens the invoice
 * provider with the recipient details given, unmodified.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity

internal class IsFormValidInvoiceProvider(
    private val navigator: PurchaseFormNavigator,
) : (PurchaseFormRecipientDetailsViewEntity) -> Unit {

    override fun invoke(
        details: PurchaseFormRecipientDetailsViewEntity,
    ) {
        navigator.openInvoiceProvider(details)
    }
}
