/*
 * Remembers the last push-notification permission state, reading the stored boolean once on first
 * use and writing it back through the DAO whenever updateState changes it.
 */
package com.velvaren.syvazo.permission.storage

import com.velvaren.syvazo.permission.pushnotification.NotificationState
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.annotation.Singleton

@Singleton
internal class PushPermissionLastStateCache(
    private val dao: PlatformPersistentStateDao
) {
    /**
     * Built on first access, so storage is read only once per instance.
     */
    private val stateRef by lazy {
        AtomicReference(loadState())
    }

    val state: NotificationState
        get() = stateRef.get()

    private fun loadState(): NotificationState {
        val enabled = dao.getBooleanOrNull(ENABLED_KEY)
        return NotificationState.fromEnabled(enabled)
    }

    // Persists the new state only when it differs from the cached one
    fun updateState(areEnabled: Boolean) {
        val newState = NotificationState.fromEnabled(areEnabled)
        val oldState = stateRef.getAndSet(newState)
        // Reference comparison; getAndSet has already swapped in the new state before this check.
        if (oldState !== newState) {
            saveState(areEnabled)
        }
    }

    private fun saveState(areEnabled: Boolean) {
        dao.putBoolean(ENABLED_KEY, areEnabled)
    }

    private companion object {
        const val ENABLED_KEY = "LAST_PUSH_PERMISSION_STATE"
    }
}
