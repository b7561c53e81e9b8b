package com.velvaren.syvazo.domain.availablefunds.payment

/**
 * A created payment token for paying with available funds, as the backend sent it: the token, its
 * link, its status and a message; the challenge its payment status is asked for with, the sheet's
 * subtitle, how many seconds the token lives ([timeout]), the part of that time still left
 * ([leftTimeProgress], 1 when new) and the text shown under the token.
 */
data class AvailableFundsPaymentTokenResult(
    val token: String,
    val url: String?,
    val status: String,
    val message: String?,
    val challengeId: String,
    val subtitle: String,
    val timeout: Long,
    val leftTimeProgress: Float,
    val description: String,
)
