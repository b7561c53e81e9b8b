/*
 * A callback that forwards a DeliveryMethodChange directly to the view model's delivery method
 * encouragement CTA handler, with no validation done here.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodChange

internal class IsFormValidDeliveryMethodEncouragementCta(
    private val viewModel: PurchaseFormViewModel,
) : (DeliveryMethodChange) -> Unit {

    override fun invoke(change: DeliveryMethodChange) {
        viewModel.onDeliveryMethodEncouragementCtaClick(change)
    }
}
