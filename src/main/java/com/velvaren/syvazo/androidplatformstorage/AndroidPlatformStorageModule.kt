/*
 * Builds two PlatformPersistentStateDao instances from a Context, each backed by its own named
 * preferences file, so session cart state and Velvaren settings never share keys or storage.
 */
package com.velvaren.syvazo.androidplatformstorage

import android.content.Context
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class AndroidPlatformStorageModule {
    fun provideSessionCartStateDao(context: Context): PlatformPersistentStateDao = AndroidPlatformPersistentStateDao(
        context,
        "SESSION_CART_STATE_SETTINGS",
    )

    fun provideVelvarenSettingsDao(context: Context): PlatformPersistentStateDao = AndroidPlatformPersistentStateDao(
        context,
        "VELVAREN_SETTINGS",
    )
}
