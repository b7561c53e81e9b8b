/*
 * A no-argument callback that forwards each invocation to the view model's handler for the
 * delivery encouragement destination click.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

internal class CreateFormItemsDeliveryMethodEncouragementDestination(
    private val viewModel: PurchaseFormViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onDeliveryMethodEncouragementDestinationClick()
    }
}
