package com.velvaren.syvazo.platformnetwork

/**
 * Base64 on the platform's encoder, for header values.
 */
interface NetworkPlatformBase64Encoder {
    fun encode(value: String): String
}
