package com.velvaren.syvazo.domain.payment.paycards

/** Where the adding of a card to the account stands. */
enum class PaymentCardAdditionStatus {
    OK,
    ERROR,
    IN_PROGRESS
}
