/*
 * Opens a DataStore over a protobuf file in the app's datastore directory, created on first use
 * and kept for the instance's life. The serializer stores the proto's own bytes with no other
 * encoding, and its read turns a parse failure into the exception that makes DataStore replace the
 * file with the default user.
 */
package com.velvaren.syvazo.user.empikuser

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.google.protobuf.InvalidProtocolBufferException
import com.velvaren.syvazo.persistance.user.datastore.proto.VelvarenComUserProto
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * The user's plaintext store, used while the device cannot encrypt; [VelvarenComUserCache] moves
 * its content into the encrypted store once encryption works. A file that cannot be parsed is
 * replaced by an empty user.
 */
class VelvarenComUserFallback(private val context: Context) {

    /**
     * Lazy and kept, because DataStore allows one active instance per file; the default lazy is
     * synchronized, so concurrent first calls share one store.
     */
    private val dataStoreLazy = lazy {
        DataStoreFactory.create(
            serializer = PlainSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler { VelvarenComUserProto.getDefaultInstance() },
            produceFile = ::encryptedDataStoreFile,
        )
    }

    fun encryptedDataStore(): DataStore<VelvarenComUserProto> = dataStoreLazy.value

    fun encryptedDataStoreFile(): File = context.applicationContext.dataStoreFile(FILE_NAME)

    private object PlainSerializer : Serializer<VelvarenComUserProto> {
        override val defaultValue: VelvarenComUserProto get() = VelvarenComUserProto.getDefaultInstance()

        override suspend fun readFrom(input: InputStream): VelvarenComUserProto =
            try {
                VelvarenComUserProto.parseFrom(input)
            } catch (e: InvalidProtocolBufferException) {
                // Only this exception reaches the corruption handler; other read errors go to the
                // store's readers.
                throw CorruptionException("Cannot read user fallback proto", e)
            }

        override suspend fun writeTo(t: VelvarenComUserProto, output: OutputStream) = t.writeTo(output)
    }

    companion object {
        private const val FILE_NAME = "velvaren_com_user_fallback"
    }
}
