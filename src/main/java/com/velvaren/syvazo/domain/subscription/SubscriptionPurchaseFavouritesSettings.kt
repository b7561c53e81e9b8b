package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard

/**
 * Domain model.
 *
 * Contains the selectable items the user has available to complete the operation.
 *
 * [invoices] selectable invoices.
 * [paymentCards] selectable payment cards.
 */
data class SubscriptionPurchaseFavouritesSettings(
    val invoices: List<UserInvoice>,
    val paymentCards: List<PaymentCard>
)
