/*
 * A callback that hands an optional subscription offer to the view model's subscription
 * encouragement CTA handler; a null offer is forwarded unchanged rather than filtered here.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer

internal class CreateFormItemsSubscriptionEncouragementCta(
    private val viewModel: PurchaseFormViewModel,
) : (SubscriptionWithBenefitsOffer?) -> Unit {

    override fun invoke(offer: SubscriptionWithBenefitsOffer?) {
        viewModel.onSubscriptionEncouragementCtaClick(offer)
    }
}
