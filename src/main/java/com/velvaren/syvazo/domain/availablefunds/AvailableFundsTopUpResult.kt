package com.velvaren.syvazo.domain.availablefunds

import com.velvaren.syvazo.domain.MarkupString

/** The result of a top-up: its status, the backend's details and a message. */
data class AvailableFundsTopUpResult(
    val status: AvailableFundsTopUpStatus,
    val details: String?,
    val message: MarkupString?,
)
