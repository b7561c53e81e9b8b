package com.velvaren.syvazo.domain.address

/** The kinds of deliveryAddressOption the app tells apart. */
enum class DeliveryAddressOption {
    LEGAL,
    NATURAL;

    companion object {
        /** The option of the address pager's tab at [index]: the first tab is a person's, the second a company's. */
        fun fromIndex(index: Int): DeliveryAddressOption = if (index == 1) LEGAL else NATURAL
    }
}

/** The kind of delivery address saved for this option: a company's or a person's. */
fun DeliveryAddressOption.toAddressType(): AddressType = when (this) {
    DeliveryAddressOption.LEGAL -> AddressType.LEGAL_DELIVERY
    DeliveryAddressOption.NATURAL -> AddressType.NATURAL_DELIVERY
}
