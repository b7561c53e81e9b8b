package com.velvaren.syvazo.remoteconfig

/**
 * Reads one remote config value by key; the platform's defaults answer for keys not fetched.
 */
interface RemoteConfigProxy {
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
}
