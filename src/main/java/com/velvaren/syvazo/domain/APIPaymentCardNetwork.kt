package com.velvaren.syvazo.domain

/** A card network a wallet payment accepts. */
enum class APIPaymentCardNetwork {
    VISA,
    MASTERCARD
}
