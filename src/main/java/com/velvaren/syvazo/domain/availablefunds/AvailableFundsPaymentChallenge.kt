package com.velvaren.syvazo.domain.availablefunds

/** The challenge (the payment token) whose payment status is asked for. */
data class AvailableFundsPaymentChallenge(val value: String)
