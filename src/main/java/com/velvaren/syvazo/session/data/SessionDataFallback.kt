/*
 * Provides a lazily built DataStore for session data kept as plain protobuf in a file under the
 * app's datastore directory. The store is created on the first read of dataStore and reused
 * afterwards. File contents that cannot be read are replaced with the default empty proto instead
 * of failing.
 */
package com.velvaren.syvazo.session.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.velvaren.syvazo.persistance.session.datastore.proto.SessionDataProto
import java.io.File

class SessionDataFallback(private val context: Context) {

    private val dataStoreLazy = lazy { createDataStore() }

    val dataStore: DataStore<SessionDataProto> get() = dataStoreLazy.value

    private fun createDataStore(): DataStore<SessionDataProto> {
        return DataStoreFactory.create(
            serializer = SessionDataFallbackSerializer(),
            corruptionHandler = ReplaceFileCorruptionHandler { SessionDataProto.getDefaultInstance() },
            produceFile = ::file
        )
    }

    fun file(): File =
        context.applicationContext.dataStoreFile(SESSION_DATA_FALLBACK_FILE_NAME)

    companion object {

        private const val SESSION_DATA_FALLBACK_FILE_NAME = "session_data_fallback"
    }
}
