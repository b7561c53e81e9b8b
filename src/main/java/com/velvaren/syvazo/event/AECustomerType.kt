package com.velvaren.syvazo.event

/**
 * Whether the user's data is a private person's or a company's. Each constant logs as [value].
 */
enum class AECustomerType(val value: String) {
    PRIVATE("private"),
    COMPANY("company")
}
