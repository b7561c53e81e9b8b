package com.velvaren.syvazo.event

/**
 * Ad network that served an ad placement. Each constant logs as its lower-case value.
 */
enum class AEAdSource(private val value: String) {
    GAM("gam");

    fun paramValue(): String = value
}
