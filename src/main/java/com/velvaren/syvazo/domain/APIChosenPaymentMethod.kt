/*
 * Declares the JSON shape of a chosen payment method. paymentMethodId is required. Every other
 * field is nullable and defaults to null, so one object can carry any subset of the bank transfer,
 * card, Dgc, e-card code, gift card or gift cards, BLIK and provider details.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use APIChosenPaymentMethodJsonAdapter instead of reflection.
 * That adapter depends on these null defaults when fields are absent from the JSON.
 */
@JsonClass(generateAdapter = true)
public data class APIChosenPaymentMethod(
    @Json(name = "paymentMethodId")
    val paymentMethodId: APIPaymentMethodId,
    @Json(name = "chosenBankTransfer")
    val chosenBankTransfer: APIChosenBankTransfer? = null,
    @Json(name = "chosenCard")
    val chosenCard: APIChosenCard? = null,
    @Json(name = "chosenDgc")
    val chosenDgc: APIChosenDgc? = null,
    @Json(name = "chosenEcardCode")
    val chosenEcardCode: String? = null,
    @Json(name = "chosenGiftCard")
    val chosenGiftCard: APIChosenGiftCard? = null,
    @Json(name = "chosenGiftCards")
    val chosenGiftCards: Array<APIChosenGiftCard>? = null,
    @Json(name = "blikParams")
    val blikParams: APIBlikParams? = null,
    @Json(name = "provider")
    val provider: APIPaymentEntity? = null,
)
