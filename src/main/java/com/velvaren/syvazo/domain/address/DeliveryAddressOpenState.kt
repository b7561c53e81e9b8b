package com.velvaren.syvazo.domain.address

/** How the address screens were opened: from where, and for a private person or a company. */
data class DeliveryAddressOpenState(
    val source: AddressOpenSource,
    val option: DeliveryAddressOption,
)
