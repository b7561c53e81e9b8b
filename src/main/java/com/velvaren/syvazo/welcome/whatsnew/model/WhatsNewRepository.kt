/*
 * Tracks which version of the 'What's new' content the user has already seen. It reads and writes
 * one integer in the platform persistent-state store, under a fixed key.
 */
package com.velvaren.syvazo.welcome.whatsnew.model

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import org.koin.core.annotation.Factory

@Factory
internal class WhatsNewRepository(private val dao: PlatformPersistentStateDao) {

    fun getInstalledWhatsNewVersion(): Int? {
        return dao.getIntOrNull(INSTALLED_WHATS_NEW_VERSION_KEY)
    }

    /**
     * Always stores the current WHATS_NEW_VERSION rather than a value passed in by the caller.
     */
    fun saveInstalledWhatsNewVersion() {
        dao.putInt(INSTALLED_WHATS_NEW_VERSION_KEY, WHATS_NEW_VERSION)
    }
}

// Version of the current 'What's new' content
internal const val WHATS_NEW_VERSION = 47

private const val INSTALLED_WHATS_NEW_VERSION_KEY = "INSTALLED_WHATS_NEW_VERSION_KEY"
