package com.velvaren.syvazo.purchase.summary.usecases

import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.blik.BlikToken
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummarySettings

/**
 * The one-click BLIK token of the purchase's BLIK method (the main one when it is BLIK, else the
 * supplement), or null when the user has none.
 */
class ResolveBlikToken {

    operator fun invoke(settings: PurchaseSummarySettings): BlikToken? =
        settings.chosenBlikMethod()?.paymentMethod?.oneClickBlikConfiguration?.token
}

/** The purchase's BLIK method: the main one when it is BLIK, else the supplement when it is. */
internal fun PurchaseSummarySettings.chosenBlikMethod(): BlikChosenPaymentMethod? =
    paymentConfig.chosenPaymentMethod as? BlikChosenPaymentMethod
        ?: supplementPaymentConfig?.chosenPaymentMethod as? BlikChosenPaymentMethod
