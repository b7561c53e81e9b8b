package com.velvaren.syvazo.domain.address

/** The kinds of addressType the app tells apart. */
enum class AddressType {
    LEGAL_DELIVERY,
    LEGAL_INVOICE,
    NATURAL_DELIVERY,
    NATURAL_INVOICE
}
