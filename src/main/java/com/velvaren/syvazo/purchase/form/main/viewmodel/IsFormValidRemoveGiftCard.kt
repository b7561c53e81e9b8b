/*
 * A callback that passes the gift card number to remove to the view model's onRemoveGiftCardClick,
 * adding no logic of its own.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.domain.payment.GiftCardNumber

internal class IsFormValidRemoveGiftCard(
    private val viewModel: PurchaseFormViewModel,
) : (GiftCardNumber) -> Unit {

    override fun invoke(
        giftCardNumber: GiftCardNumber,
    ) {
        viewModel.onRemoveGiftCardClick(giftCardNumber)
    }
}
