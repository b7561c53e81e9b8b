package com.velvaren.syvazo.domain.address

/** The kinds of addressOpenSource the app tells apart. */
enum class AddressOpenSource {
    ACCOUNT,
    CART
}
