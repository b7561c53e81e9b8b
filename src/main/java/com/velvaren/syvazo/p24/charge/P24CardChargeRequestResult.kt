package com.velvaren.syvazo.p24.charge

/** How a card charge through the gateway ended. */
enum class P24CardChargeRequestResult {
    Complete,
    Error,
    Canceled,
}
