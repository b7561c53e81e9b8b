/*
 * Keeps one user record in either an encrypted DataStore or a plaintext fallback DataStore,
 * choosing the encrypted one whenever crypto is available. Every public write goes through update,
 * which blocks the calling thread and applies a proto transform. While encryption is available,
 * any leftover fallback file is first copied into the encrypted store and deleted, under a mutex.
 * observe runs that same migration when collection starts but only logs its failures.
 */
package com.velvaren.syvazo.user.empikuser

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.encrypted.CryptoService
import com.velvaren.syvazo.persistance.model.mappers.user.toStoreIdProto
import com.velvaren.syvazo.persistance.model.mappers.user.toVelvarenComUser
import com.velvaren.syvazo.persistance.model.mappers.user.toVelvarenComUserProto
import com.velvaren.syvazo.persistance.user.datastore.proto.VelvarenComUserProto
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

@Suppress("LongParameterList")
class VelvarenComUserCache(
    private val cache: DataStore<VelvarenComUserProto>,
    private val fallback: DataStore<VelvarenComUserProto>,
    private val fallbackFile: File,
    private val crypto: CryptoService,
    private val errorAnalytics: ErrorAnalytics,
) {
    /**
     * Serializes migrations so that a second caller finds the file already gone and returns
     * without copying again.
     */
    private val mutex = Mutex()

    fun clear() = update { withoutUser(it) }

    fun normalize() = update { normalizeProto(it) }

    /**
     * The store is chosen once, when observe is called, and the returned flow keeps reading that
     * store even if availability changes later.
     */
    fun observe(): Flow<VelvarenComUser> = if (crypto.isAvailable) {
        cache.data
            .onStart { restoreQuietly() }
            .map { it.toVelvarenComUser() }
    } else {
        fallback.data.map(VelvarenComUserProto::toVelvarenComUser)
    }

    // Moves the plaintext fallback into the encrypted store and deletes the fallback file.
    private suspend fun restoreFallback() {
        mutex.withLock {
            if (!fallbackFile.exists()) return
            // Once the file is known to exist, the read, the copy and the delete run without being
            // interrupted by cancellation.
            withContext(NonCancellable) {
                val proto = fallback.data.first()
                // Replaces the whole encrypted record, so any values already in it are lost.
                cache.updateData { proto }
                // If deletion fails, the file stays, and the next migration copies it over the
                // encrypted data again.
                if (!fallbackFile.delete()) {
                    errorAnalytics.logError(
                        IllegalStateException(
                            "Plaintext user fallback could not be deleted",
                        ),
                    )
                }
            }
        }
    }

    /**
     * Failures are only logged here, so observers still get the encrypted data; update calls
     * restoreFallback directly, so its errors reach the caller there.
     */
    private suspend fun restoreQuietly() {
        try {
            restoreFallback()
        } catch (e: Exception) {
            errorAnalytics.logError(e)
        }
    }

    /**
     * The existing proto is ignored; the new record is built only from user.
     */
    fun save(user: VelvarenComUser) = update { replaceWithUser(user, it) }

    fun markVerified() = update { withVerifiedFlag(it) }

    fun setStoreId(id: StoreId) = update { withStoreId(id, it) }

    // Writes to the plaintext fallback when encryption is unavailable, otherwise to the encrypted store.
    private fun update(transform: (VelvarenComUserProto) -> VelvarenComUserProto) =
        runBlocking {
            if (!crypto.isAvailable) {
                fallback.updateData(transform)
                return@runBlocking
            }
            // Migrating first means the transform is applied on top of the migrated data instead
            // of being overwritten by a later migration.
            restoreFallback()
            cache.updateData(transform)
        }

    /**
     * Only these four fields are cleared; any other fields in the proto are kept.
     */
    private fun VelvarenComUserProto.clearUserFields() = toBuilder()
        .clearStoreId()
        .clearHasActiveSubscription()
        .clearId()
        .clearEmail()
        .build()

    private fun withoutUser(proto: VelvarenComUserProto) = proto.clearUserFields()

    private fun normalizeProto(data: VelvarenComUserProto) = data.toBuilder()
        .clearEmail()
        .build()

    private fun replaceWithUser(user: VelvarenComUser, proto: VelvarenComUserProto) =
        user.toVelvarenComUserProto()

    /**
     * markVerified only sets hasActiveSubscription to true; no other field changes.
     */
    private fun withVerifiedFlag(data: VelvarenComUserProto) = data.toBuilder()
        .setHasActiveSubscription(true)
        .build()

    private fun withStoreId(id: StoreId, data: VelvarenComUserProto) = data.toBuilder()
        .setStoreId(id.toStoreIdProto())
        .build()

    companion object
}
