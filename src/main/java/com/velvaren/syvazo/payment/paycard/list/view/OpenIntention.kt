package com.velvaren.syvazo.payment.paycard.list.view

/** Why the payment cards list was opened, when it was opened for more than choosing a card. */
enum class OpenIntention {
    ADD_PAYMENT_CARD,
    USE_ANOTHER_PAYMENT_CARD,
}
