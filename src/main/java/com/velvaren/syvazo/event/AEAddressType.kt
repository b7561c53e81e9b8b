package com.velvaren.syvazo.event

/**
 * Kind of address: for delivery or invoice, of a person or a company. Each constant logs as [value].
 */
enum class AEAddressType(val value: String) {
    PERSONAL_DELIVERY("personal_delivery"),
    COMPANY_DELIVERY("company_delivery"),
    PERSONAL_INVOICE("personal_invoice"),
    COMPANY_INVOICE("company_invoice")
}
