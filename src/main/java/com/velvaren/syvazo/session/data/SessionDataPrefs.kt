/*
 * Provides a lazily built DataStore for session data whose file contents go through
 * SessionDataSerializer, which encrypts and decrypts them. On first access the store is created
 * with a migration built from the shared preferences DAO, which DataStore runs before serving
 * data. No corruption handler is set here, so a CorruptionException from an unparsable proto
 * reaches readers of the store. The qualifier names this store for Koin injection.
 */
package com.velvaren.syvazo.session.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.velvaren.syvazo.encrypted.CryptoService
import com.velvaren.syvazo.persistance.session.datastore.proto.SessionDataProto
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.session.data.migration.createSessionDataMigration
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class SessionDataPrefs(
    private val context: Context,
    private val crypto: CryptoService,
    private val errorAnalytics: ErrorAnalytics,
    private val sharedPrefs: PlatformPersistentStateDao,
) {

    private val dataStoreLazy = lazy { createDataStore() }

    val dataStore: DataStore<SessionDataProto> get() = dataStoreLazy.value

    private fun createDataStore(): DataStore<SessionDataProto> {
        val applicationContext = context.applicationContext
        return DataStoreFactory.create(
            serializer = SessionDataSerializer(crypto, errorAnalytics),
            migrations = listOf(createSessionDataMigration(applicationContext, sharedPrefs)),
            produceFile = { context.applicationContext.dataStoreFile(SESSION_DATA_PREFS_FILE_NAME) }
        )
    }

    companion object {

        private const val SESSION_DATA_PREFS_FILE_NAME = "session_data_prefs"

        val qualifier: StringQualifier = named("SessionData")
    }
}
