/*
 * Unlike most sibling callbacks here, this one holds the navigator rather than the view model, and
 * hands the recipient details to openInvoiceProvider without reading or changing them.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity

internal class CreateFormItemsInvoiceProvider(
    private val navigator: PurchaseFormNavigator,
) : (PurchaseFormRecipientDetailsViewEntity) -> Unit {

    override fun invoke(
        details: PurchaseFormRecipientDetailsViewEntity,
    ) {
        navigator.openInvoiceProvider(details)
    }
}
