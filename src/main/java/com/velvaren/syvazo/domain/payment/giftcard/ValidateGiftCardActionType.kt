package com.velvaren.syvazo.domain.payment.giftcard

/** What a button on a gift card check's result does. */
enum class ValidateGiftCardActionType {
    ADD_OTHER_CARD,
    PAY_WITH_AVAILABLE_FUNDS,
    CHOOSE_ANOTHER_METHOD,
    CHOOSE_SUPPLEMENT_METHOD,
    FINISH
}
