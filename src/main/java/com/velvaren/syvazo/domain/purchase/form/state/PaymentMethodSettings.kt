package com.velvaren.syvazo.domain.purchase.form.state

import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings

/** The payment of a purchase: the main method's config, a supplement's when one is needed, and the saved cards. */
data class PaymentMethodSettings(
    val paymentConfig: PaymentConfig?,
    val supplementPaymentConfig: PaymentConfig?,
    val favourites: PaymentMethodFavouritesSettings,
)
