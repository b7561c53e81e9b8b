/*
 * Registers two singleton PlatformPersistentStateDao instances, both built from the Android
 * Context in the container. One is unqualified and comes from provideVelvarenSettingsDao. The
 * other is keyed by a string qualifier and comes from provideSessionCartStateDao.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.binds
import org.koin.dsl.module

public val AndroidPlatformStorageModule.module: Module get() = getCom_velvaren_syvazo_androidplatformstorage_AndroidPlatformStorageModule()

public fun getCom_velvaren_syvazo_androidplatformstorage_AndroidPlatformStorageModule(): Module = module(createdAtStart = false) {
    val moduleInstance = AndroidPlatformStorageModule()

    // A plain get<PlatformPersistentStateDao>() with no qualifier resolves to this settings-backed
    // instance.
    single<PlatformPersistentStateDao> {
        moduleInstance.provideVelvarenSettingsDao(context = get<Context>())
    }.binds(arrayOf(PlatformPersistentStateDao::class, PlatformPersistentStateDao::class))

    // Callers need the cart instance must pass this exact qualifier string; otherwise they receive
    // the settings DAO instead.
    single<PlatformPersistentStateDao>(StringQualifier("com.velvaren.syvazo.platformstorage.DatabaseCartStorage")) {
        moduleInstance.provideSessionCartStateDao(context = get<Context>())
    }.binds(arrayOf(PlatformPersistentStateDao::class, PlatformPersistentStateDao::class))
}
