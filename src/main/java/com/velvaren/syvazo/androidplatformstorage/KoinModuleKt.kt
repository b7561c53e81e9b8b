/*
 * Registers two Koin singletons of PlatformPersistentStateDao. Each is backed by its own
 * preferences file and receives the Android context from the graph.
 */
package com.velvaren.syvazo.androidplatformstorage

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.platformstorage.SharedPreferencesType

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val module: Module = module {
    single<PlatformPersistentStateDao> {
        AndroidPlatformPersistentStateDao(
            context = get(),
            name = SharedPreferencesType.VELVAREN_SETTINGS.fileName
        )
    }
    // Qualified by the session cart file name, so only a lookup with that named qualifier resolves
    // it; a plain get() receives the settings-file instance above.
    single<PlatformPersistentStateDao>(named(SharedPreferencesType.SESSION_CART_STATE_SETTINGS.fileName)) {
        AndroidPlatformPersistentStateDao(
            context = get(),
            name = SharedPreferencesType.SESSION_CART_STATE_SETTINGS.fileName
        )
    }
}
