package com.velvaren.syvazo.platformnetwork

/**
 * The User-Agent and Accept-Language values of the app's requests.
 */
interface NetworkPlatformHttpInfoProvider {
    fun getUserAgent(): String
    fun getAcceptLanguage(): String
}
