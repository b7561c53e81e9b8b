/*
 * Stores typed key-value pairs in a private SharedPreferences file whose name the constructor
 * receives, as the Android side of PlatformPersistentStateDao. The "OrNull" getters check
 * contains() first, so a missing key comes back as null instead of the 0 or false that
 * SharedPreferences would otherwise return. Every write and remove goes through the androidx edit
 * extension with its default commit = false, so changes are applied asynchronously.
 */
package com.velvaren.syvazo.androidplatformstorage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class AndroidPlatformPersistentStateDao(
    context: Context,
    name: String,
) : PlatformPersistentStateDao {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getString(key: String): String? = sharedPreferences.getString(key, null)

    override fun getIntOrNull(key: String): Int? = when {
        // Without the contains() check a missing key would read as 0 and look like a stored zero;
        // a key holding a non-Int value makes getInt throw ClassCastException.
        sharedPreferences.contains(key) -> sharedPreferences.getInt(key, 0)
        else -> null
    }

    override fun remove(key: String) = sharedPreferences.edit {
        remove(key)
    }

    override fun getBooleanOrNull(key: String): Boolean? = when {
        sharedPreferences.contains(key) -> sharedPreferences.getBoolean(key, false)
        else -> null
    }

    override fun getLongOrNull(key: String): Long? = when {
        sharedPreferences.contains(key) -> sharedPreferences.getLong(key, 0)
        else -> null
    }

    /**
     * The empty default means a missing key yields an empty set, so the cast to a non-null set
     * holds.
     */
    override fun getStringSet(key: String): Set<String> =
        sharedPreferences.getStringSet(key, setOf<String>()) as Set<String>

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit {
        putBoolean(key, value)
    }

    override fun putInt(key: String, value: Int) = sharedPreferences.edit {
        putInt(key, value)
    }

    override fun putLong(key: String, value: Long) = sharedPreferences.edit {
        putLong(key, value)
    }

    override fun putString(key: String, value: String) = sharedPreferences.edit {
        putString(key, value)
    }

    override fun putStringSet(key: String, value: Set<String>) = sharedPreferences.edit {
        putStringSet(key, value)
    }
}
