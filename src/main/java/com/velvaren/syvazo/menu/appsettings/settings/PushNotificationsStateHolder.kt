/*
 * Persists two boolean flags through the platform persistent-state store: whether the system
 * push-notification settings were shown, and a push state recorded before those settings were
 * shown. Each getter reads the key its setter writes and returns false when nothing was stored, so
 * any holder built on the same store sees the same values.
 */
package com.velvaren.syvazo.menu.appsettings.settings

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class PushNotificationsStateHolder(
    private val persistentStateDao: PlatformPersistentStateDao
) {
    fun setSystemSettingsShown(shown: Boolean) {
        persistentStateDao.putBoolean(WAS_PUSH_NOTIFICATION_SYSTEM_SETTINGS_SHOWN, shown)
    }

    fun isSystemSettingsShown(): Boolean {
        return persistentStateDao.getBoolean(WAS_PUSH_NOTIFICATION_SYSTEM_SETTINGS_SHOWN, false)
    }

    fun setPushStateBeforeSettingsShown(shown: Boolean) {
        persistentStateDao.putBoolean(PUSH_STATE_BEFORE_SETTINGS_SHOWN, shown)
    }

    fun isPushStateBeforeSettingsShown(): Boolean {
        return persistentStateDao.getBoolean(PUSH_STATE_BEFORE_SETTINGS_SHOWN, false)
    }

    companion object {
        private const val WAS_PUSH_NOTIFICATION_SYSTEM_SETTINGS_SHOWN =
            "WAS_PUSH_NOTIFICATION_SYSTEM_SETTINGS_SHOWN"
        /**
         * Unlike the other key, this one is public and can be referenced outside this class.
         */
        const val PUSH_STATE_BEFORE_SETTINGS_SHOWN = "PUSH_STATE_BEFORE_SETTINGS_SHOWN"
    }
}
