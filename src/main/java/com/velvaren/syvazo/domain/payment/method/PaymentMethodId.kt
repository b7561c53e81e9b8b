/*
 * Lists the payment methods as enum constants, each being the id by which a
 * PaymentMethodEncouragement names the one method it nudges the user towards.
 */
package com.velvaren.syvazo.domain.payment.method

/** The payment methods the backend offers. */
enum class PaymentMethodId {
    BANK_TRANSFER,
    BLIK,
    DGC,
    ECARD,
    GIFT_CARD,
    GPAY,
    LOAN_ZERO,
    MASTER_PASS,
    ONE_CLICK_PAYMENT_CARD,
    ONE_TIME_PAYMENT_CARD,
    ON_DELIVERY,
    P24LOAN,
    P24LOAN_ZERO,
    P24NOW,
    P24NOW_ZERO,
    PAYPO,
    SANTANDER_CREDIT,
    SANTANDER_CREDIT_ZERO,
    TRADITIONAL_BANK_TRANSFER,
    VELVAREN_POCKET,
    VIRTUAL_ACCOUNT,
    VISA_MOBILE
}
