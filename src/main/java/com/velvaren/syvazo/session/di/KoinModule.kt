/*
 * Registers the session storage singletons with Koin. The qualified DataStore from
 * SessionDataPrefs, plus the DataStore and file from SessionDataFallback, feed SessionDataCache,
 * which SessionDataRepository wraps and also exposes as SessionDataService.
 */
package com.velvaren.syvazo.session.di

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.authstate.session.SessionDataService
import com.velvaren.syvazo.encrypted.CryptoService
import com.velvaren.syvazo.persistance.session.datastore.proto.SessionDataProto
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.session.data.SessionDataCache
import com.velvaren.syvazo.session.data.SessionDataFallback
import com.velvaren.syvazo.session.data.SessionDataPrefs
import com.velvaren.syvazo.session.data.SessionDataRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.scope.Scope
import org.koin.dsl.module

val sessionModule: Module = module {
    defineSessionModule(this)
}

private fun defineSessionModule(self: Module) {
    // The qualifier separates this DataStore from other DataStore<SessionDataProto> bindings;
    // createSessionDataCache must request it with the same qualifier.
    self.single<DataStore<SessionDataProto>>(qualifier = SessionDataPrefs.qualifier) {
        createSessionDataStore()
    }
    self.single<SessionDataFallback> { createSessionDataFallback() }
    self.single<SessionDataCache> { createSessionDataCache() }
    // The secondary type lets get<SessionDataService>() resolve to this same repository instance
    // rather than a second one.
    self.single<SessionDataRepository> { get<SessionDataCache>().let(::SessionDataRepository) }.onOptions { bindSessionDataService() }
}

/**
 * Only the dataStore is kept; the SessionDataPrefs wrapper itself is not registered.
 */
private fun Scope.createSessionDataStore(): DataStore<SessionDataProto> = SessionDataPrefs(
    context = androidContext(),
    crypto = get<CryptoService>(),
    errorAnalytics = get<ErrorAnalytics>(),
    sharedPrefs = get<PlatformPersistentStateDao>(),
).dataStore

private fun Scope.createSessionDataFallback(): SessionDataFallback = SessionDataFallback(context = androidContext())

private fun Scope.createSessionDataCache(): SessionDataCache {
    // It is resolved once so that the DataStore and the file both come from the same fallback
    // instance.
    val fallback = get<SessionDataFallback>()
    return SessionDataCache(
        cache = get<DataStore<SessionDataProto>>(qualifier = SessionDataPrefs.qualifier),
        fallback = fallback.dataStore,
        fallbackFile = fallback.file(),
        crypto = get<CryptoService>(),
        errorAnalytics = get<ErrorAnalytics>(),
    )
}

private fun BeanDefinition<*>.bindSessionDataService() {
    // Appending keeps any secondary types already set on the definition.
    secondaryTypes = secondaryTypes + SessionDataService::class
}
