package com.velvaren.syvazo.event

/**
 * Flow in which the user manages an address. Each constant logs as [value].
 */
enum class AEAddressSourceType(val value: String) {
    CART("cart"),
    ACCOUNT("account")
}
