package com.velvaren.syvazo.event

/**
 * Availability of a product in the chosen store. Each constant logs as [value].
 */
enum class Availability(val value: String) {
    AVAILABLE("available"),
    LIMITEDQUANTITY("limitedquantity"),
    ONLYINSTORE("onlyinstore"),
    UNAVAILABLE("unavailable")
}
