package com.velvaren.syvazo.domain

/** How the merchant can process a wallet payment: 3-D Secure, EMV, credit or debit. */
enum class APIMerchantPaymentCapability {
    CAPABILITY_3DS,
    CAPABILITY_EMV,
    CAPABILITY_CREDIT,
    CAPABILITY_DEBIT
}
