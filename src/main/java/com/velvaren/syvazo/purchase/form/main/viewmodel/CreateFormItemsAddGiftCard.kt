/*
 * A no-argument callback that forwards each call to the view model's add-gift-card handler.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

internal class CreateFormItemsAddGiftCard(
    private val viewModel: PurchaseFormViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onAddGiftCardClick()
    }
}
