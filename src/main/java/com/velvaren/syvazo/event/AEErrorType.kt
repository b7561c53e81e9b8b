package com.velvaren.syvazo.event

/**
 * Error that stopped the app's entry loader. Each constant logs as [value].
 */
enum class AEErrorType(val value: String) {
    NO_INTERNET_CONNECTION("no_internet_connection")
}
