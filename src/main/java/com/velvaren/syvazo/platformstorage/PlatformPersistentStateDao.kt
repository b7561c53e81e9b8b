package com.velvaren.syvazo.platformstorage

/**
 * Key-value store that survives a restart: one named preferences file per instance.
 * The `OrNull` readers tell a missing key from a stored default.
 */
interface PlatformPersistentStateDao {
    fun getString(key: String): String?
    fun getIntOrNull(key: String): Int?
    fun getBooleanOrNull(key: String): Boolean?
    fun getLongOrNull(key: String): Long?
    fun getStringSet(key: String): Set<String>
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun remove(key: String)
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String)
    fun putStringSet(key: String, value: Set<String>)
}
