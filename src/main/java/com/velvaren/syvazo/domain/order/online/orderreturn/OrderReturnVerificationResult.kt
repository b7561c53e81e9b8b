package com.velvaren.syvazo.domain.order.online.orderreturn

/** The result of submitting a return. */
sealed class OrderReturnVerificationResult

/** The return was created. */
data class OrderReturnVerificationSuccess(
    val response: OnlineOrderReturnCreatedResponse,
) : OrderReturnVerificationResult()
