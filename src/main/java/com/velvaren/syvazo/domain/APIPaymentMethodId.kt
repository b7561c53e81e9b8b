/*
 * Twenty-three constants in a flat list with no fields or methods; an exhaustive when over this
 * type has to cover each of them, so every new value affects those branches.
 */
package com.velvaren.syvazo.domain

/** The values of the backend's PaymentMethodId field. */
enum class APIPaymentMethodId {
    APPLE_PAY,
    BANK_TRANSFER,
    BLIK,
    DGC,
    ECARD,
    GIFT_CARD,
    GPAY,
    LOAN_ZERO,
    MASTER_PASS,
    ONE_CLICK_CREDIT_CARD,
    ONE_TIME_CREDIT_CARD,
    ON_DELIVERY,
    P24_LOAN,
    P24_LOAN_ZERO,
    P24_NOW,
    P24_NOW_ZERO,
    PAYPO,
    SANTANDER_CREDIT,
    SANTANDER_CREDIT_ZERO,
    TRADITIONAL_BANK_TRANSFER,
    VELVAREN_POCKET,
    VIRTUAL_ACCOUNT,
    VISA_MOBILE
}
