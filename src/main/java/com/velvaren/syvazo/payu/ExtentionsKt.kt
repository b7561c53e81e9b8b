/*
 * Extensions that turn PayU SDK card and error types, and card-scanner results, into this app's
 * own values.
 */
@file:JvmName("ExtentionsKt")

package com.velvaren.syvazo.payu

import cards.pay.paycardsrecognizer.sdk.Card
import com.velvaren.syvazo.payu.model.TokenizeError
import com.velvaren.syvazo.payu.model.TokenizedCard
import com.payu.android.front.sdk.payment_add_card_module.service.Error
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod

fun CardPaymentMethod.toTokenizedCard() = TokenizedCard(cardNumberMasked, value)

/**
 * Every SDK error maps to UNKNOWN, whatever it contains.
 */
fun Error.toTokenizeError(): TokenizeError = TokenizeError.UNKNOWN

fun Card.nonBlankNumber(): String? = cardNumber?.takeIf { !it.isBlank() }

// Expects exactly two "/"-separated numeric parts
fun Card.parseExpiry(): Pair<Int, Int>? {
    // For "12/25" this yields 12 to 25. A missing date or a part count other than two gives null,
    // while a non-numeric part makes toInt throw.
    return expirationDate?.split("/")?.takeIf { it.size == 2 }?.map { it.toInt() }?.let { it[0] to it[1] }
}
