package com.velvaren.syvazo.domain.purchase.favourites

import com.velvaren.syvazo.domain.payment.paycards.PaymentCard

/** The user's stored payment cards. */
data class PaymentMethodFavouritesSettings(val userPaymentCards: List<PaymentCard>)
