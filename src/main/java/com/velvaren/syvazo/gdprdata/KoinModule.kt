/*
 * Declares the Koin module that builds the GDPR consent data layer: repositories, local-consent
 * logic, shared settings holders, the consent sync use cases and the settings data manager.
 * Definitions declared with factory give a new instance on every resolution. Definitions declared
 * with single create one instance that every dependant shares. Koin resolves dependencies only
 * when an instance is first requested, so a definition can use one declared further down.
 */
package com.velvaren.syvazo.gdprdata

import com.velvaren.syvazo.gdprdata.database.GdprDatabaseRepository
import com.velvaren.syvazo.gdprdata.manager.GdprBundleTransformer
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManagerImpl
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.gdprdata.model.GdprSettingsStream
import com.velvaren.syvazo.gdprdata.network.GdprNetworkRepository
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsAuth
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsHelper
import com.velvaren.syvazo.gdprdata.sync.usecase.SyncConsentWithCreationTime
import com.velvaren.syvazo.gdprdata.sync.usecase.SyncConsents
import com.velvaren.syvazo.gdprdata.sync.usecase.SyncConsentsWithAuth
import com.velvaren.syvazo.gdprdata.sync.usecase.SyncConsentsWithoutAuth
import com.velvaren.syvazo.gdprdata.sync.usecase.SyncConsentsWithoutCreationTime
import com.velvaren.syvazo.gdprdata.sync.usecase.retry.ShouldPerformRetryAuthSync
import com.velvaren.syvazo.gdprdata.sync.usecase.retry.ShouldPerformRetrySync
import com.velvaren.syvazo.gdprdata.usecase.ApplyLocalConsents
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storage.gdpr.dao.GdprPrivacySettingsDao
import org.koin.dsl.module

val gdprModule = module {
    // Because this is a factory, the helper, the sync use cases, the transformer and the manager
    // each receive their own repository instance.
    factory { GdprDatabaseRepository(get<RemoteConfigDataHolder>(), get<GdprPrivacySettingsDao>()) }
    factory { GdprNetworkRepository(get<Network>()) }
    factory { ApplyLocalConsents() }
    factory { GdprBundleTransformer(get<GdprDatabaseRepository>()) }

    // As singles, the cache, downloaded and stream holders are single objects, so state written by
    // the sync use cases is visible to the manager through the same GdprSettingsCache.
    single { GdprSettingsCache() }
    single { GdprSettingsDownloaded() }
    single { GdprSettingsStream() }
    single { SyncConsentsHelper(get<GdprDatabaseRepository>()) }
    // Both retry checks share the one SyncConsentsHelper singleton, and through it one repository
    // instance.
    single { ShouldPerformRetrySync(get<SyncConsentsHelper>()) }
    single { ShouldPerformRetryAuthSync(get<SyncConsentsHelper>()) }
    single<SyncConsentWithCreationTime> {
        SyncConsentWithCreationTime(
            get<GdprNetworkRepository>(),
            get<GdprDatabaseRepository>(),
            get<GdprSettingsCache>(),
        )
    }
    single<SyncConsentsWithoutCreationTime> {
        SyncConsentsWithoutCreationTime(
            get<GdprNetworkRepository>(),
            get<GdprDatabaseRepository>(),
            get<ShouldPerformRetryAuthSync>(),
            get<SyncConsentWithCreationTime>(),
            get<GdprSettingsCache>(),
        )
    }
    // Requests for the SyncConsentsAuth type get this SyncConsentsWithAuth. It uses the
    // SyncConsentsWithoutAuth defined below, which works because lookup happens at creation time.
    single<SyncConsentsAuth> {
        SyncConsentsWithAuth(
            get<SyncConsentWithCreationTime>(),
            get<SyncConsentsWithoutAuth>(),
        )
    }
    single<SyncConsentsWithoutAuth> {
        SyncConsentsWithoutAuth(
            get<ShouldPerformRetrySync>(),
            get<SyncConsentsWithoutCreationTime>(),
        )
    }
    // SyncConsents and SyncConsentsWithAuth receive the same SyncConsentsWithoutAuth singleton.
    single<SyncConsents> {
        SyncConsents(
            get<SyncConsentsAuth>(),
            get<SyncConsentsWithoutAuth>(),
            get<ShouldPerformRetryAuthSync>(),
        )
    }
    // Dependants resolve the manager by its interface, and it combines fresh factory-built
    // collaborators with the shared singletons.
    single<GdprSettingsDataManager> {
        GdprSettingsDataManagerImpl(
            get<ApplyLocalConsents>(),
            get<GdprSettingsCache>(),
            get<GdprDatabaseRepository>(),
            get<GdprNetworkRepository>(),
            get<SyncConsents>(),
            get<GdprSettingsStream>(),
            get<GdprBundleTransformer>(),
            get<GdprSettingsDownloaded>(),
        )
    }
}
