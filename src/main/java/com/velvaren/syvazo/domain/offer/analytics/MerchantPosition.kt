package com.velvaren.syvazo.domain.offer.analytics

/** Which offer of a product page a seller's action came from, for analytics. */
enum class MerchantPosition {
    CURRENT_OFFER,
    OTHER_OFFER
}
