package com.velvaren.syvazo.event

/**
 * Where the alternatives to an unavailable product come from, as Branch logs it. Each constant logs as [value].
 */
enum class BRUnavailableOfferType(val value: String) {
    MERCHANT("merchant"),
    RECO("reco")
}
