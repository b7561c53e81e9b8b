package com.velvaren.syvazo.event

/**
 * Way the user signs in or registers. Each constant logs as [value].
 */
enum class AELoginProcessPath(val value: String) {
    EMAIL("email"),
    GOOGLE("google"),
    MY_VELVAREN("my_velvaren");

    fun paramValue(): String = value
}
