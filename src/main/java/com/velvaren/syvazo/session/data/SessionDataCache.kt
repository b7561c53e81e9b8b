/*
 * Keeps session data in an encrypted DataStore when crypto is available and in a plaintext
 * fallback DataStore otherwise. Before the encrypted store is read or written, a leftover fallback
 * file is copied into it and then deleted, with a mutex guarding that step. Reads are exposed as a
 * Flow, while save and clear block the calling thread until the write finishes.
 */
package com.velvaren.syvazo.session.data

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.domain.auth.SessionData
import com.velvaren.syvazo.encrypted.CryptoService
import com.velvaren.syvazo.persistance.model.mappers.sessiondata.toSessionData
import com.velvaren.syvazo.persistance.model.mappers.sessiondata.toSessionDataProto
import com.velvaren.syvazo.persistance.session.datastore.proto.SessionDataProto
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import java.io.File
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

public class SessionDataCache(
    private val cache: DataStore<SessionDataProto>,
    private val fallback: DataStore<SessionDataProto>,
    private val fallbackFile: File,
    private val crypto: CryptoService,
    private val errorAnalytics: ErrorAnalytics
) {
    /**
     * Guards the fallback migration so that concurrent observers and writers cannot copy the
     * fallback or delete its file at the same time.
     */
    private val mutex = Mutex()

    public fun observe(): Flow<SessionData> =
        if (crypto.isAvailable) {
            // Each new collection first runs the migration, and a failure there is only logged, so
            // the flow still emits.
            cache.data
                .onStart { restoreQuietly() }
                .map { it.toSessionData() }
        } else {
            fallback.data.map { it.toSessionData() }
        }

    public fun save(data: SessionData): Unit = update {
        data.toSessionDataProto()
    }

    /**
     * Only the five session fields are cleared, and the rest of the stored record is kept.
     */
    public fun clear(): Unit = update(::withoutSession)

    private fun update(transform: (SessionDataProto) -> SessionDataProto) {
        runBlocking {
            if (!crypto.isAvailable) {
                fallback.updateData(transform)
                return@runBlocking
            }
            // The migration has to come before the write, because migrating afterwards would
            // replace the freshly written record with the fallback copy, and a failure here
            // reaches the caller.
            restoreFallback()
            cache.updateData(transform)
        }
    }

    private suspend fun restoreQuietly() {
        try {
            restoreFallback()
        } catch (cause: Exception) {
            errorAnalytics.logError(cause)
        }
    }

    // Moves the plaintext fallback data into the encrypted store once, then deletes the fallback file.
    private suspend fun restoreFallback() {
        mutex.withLock {
            // The file's existence marks a pending migration, and once it is deleted, later calls
            // return here.
            if (!fallbackFile.exists()) return
            // Runs without cancellation, so a cancelled caller cannot stop the step between
            // copying and deleting.
            withContext(NonCancellable) {
                val fallbackData = fallback.data.first()
                // The fallback record replaces the whole encrypted record rather than being merged
                // into it.
                cache.updateData { fallbackData }
                if (!fallbackFile.delete()) {
                    errorAnalytics.logError(IllegalStateException("Plaintext session fallback could not be deleted"))
                }
            }
        }
    }

    private fun withoutSession(data: SessionDataProto): SessionDataProto =
        data.toBuilder()
            .clearAccessTokenTtl()
            .clearSessionStartTimestamp()
            .clearOauthAccessToken()
            .clearRefreshToken()
            .clearAccessToken()
            .build()

    companion object
}
