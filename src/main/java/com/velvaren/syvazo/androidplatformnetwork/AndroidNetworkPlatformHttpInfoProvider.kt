/*
 * Supplies fixed user agent and accept language values, and both are the four-character string
 * "null", not a Kotlin null.
 */
package com.velvaren.syvazo.androidplatformnetwork

import com.velvaren.syvazo.platformnetwork.NetworkPlatformHttpInfoProvider

class AndroidNetworkPlatformHttpInfoProvider : NetworkPlatformHttpInfoProvider {

    private val userAgent: String = "null"
    private val acceptLanguage: String = "null"

    override fun getUserAgent(): String = userAgent

    override fun getAcceptLanguage(): String = acceptLanguage
}
