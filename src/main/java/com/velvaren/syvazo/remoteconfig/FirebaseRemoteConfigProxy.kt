/*
 * Passes each read straight to Firebase Remote Config, which returns an empty string, false or 0
 * for a key with no value.
 */
package com.velvaren.syvazo.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * [RemoteConfigProxy] on Firebase Remote Config.
 */
class FirebaseRemoteConfigProxy(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigProxy {
    override fun getString(key: String): String = remoteConfig.getString(key)
    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
    override fun getLong(key: String): Long = remoteConfig.getLong(key)
}
