/*
 * Describes a validated payment method as read from JSON: an identifier plus optional details for
 * bank transfer, card, balances, wallet payment setup and gift cards. Moshi maps each constructor
 * parameter to the JSON key named in its annotation.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only paymentMethodId is required. Every other field defaults to null, so a missing JSON key
 * leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class APIValidatedPaymentMethod(
    @param:Json(name = "paymentMethodId")
    val paymentMethodId: APIPaymentMethodId,
    @param:Json(name = "bankTransfer")
    val bankTransfer: APIValidatedBankTransfer? = null,
    @param:Json(name = "paymentCard")
    val paymentCard: APIValidatedPaymentCard? = null,
    @param:Json(name = "paymentMethodBalanceDetails")
    val paymentMethodBalanceDetails: Array<APIPaymentMethodBalanceDetail>? = null,
    @param:Json(name = "paymentMethodBalanceValue")
    val paymentMethodBalanceValue: APIMoney? = null,
    @param:Json(name = "googlePayPaymentRequest")
    val googlePayPaymentRequest: String? = null,
    @param:Json(name = "applePayPaymentConfiguration")
    val applePayPaymentConfiguration: APIApplePayPaymentConfiguration? = null,
    @param:Json(name = "giftCards")
    val giftCards: APIValidatedGiftCards? = null
)
