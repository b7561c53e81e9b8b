/*
 * A callback that passes the invoice checkbox state, true or false, directly to the view model's
 * updateInvoiceCheckbox.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

internal class IsFormValidInvoiceCheckbox(
    private val viewModel: PurchaseFormViewModel,
) : (Boolean) -> Unit {

    override fun invoke(
        checked: Boolean,
    ) {
        viewModel.updateInvoiceCheckbox(checked)
    }
}
