package com.velvaren.syvazo.user.empikuser

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.velvaren.syvazo.encrypted.CryptoService
import com.velvaren.syvazo.persistance.user.datastore.proto.VelvarenComUserProto
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import kotlin.io.readBytes

/**
 * DataStore serializer that keeps the user proto encrypted on disk. Every write encrypts, and
 * every read decrypts before parsing.
 */
internal class VelvarenComUserSerializer(
    private val crypto: CryptoService,
    private val errorAnalytics: ErrorAnalytics
) : Serializer<VelvarenComUserProto> {

    override val defaultValue: VelvarenComUserProto
        get() = VelvarenComUserProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): VelvarenComUserProto =
        try {
            // The stored file is read fully into memory, then decrypted, then parsed as a proto.
            val decryptedBytes = crypto.decrypt(ByteArrayInputStream(input.readBytes()))
            VelvarenComUserProto.parseFrom(ByteArrayInputStream(decryptedBytes))
        } catch (serialization: Exception) {
            // A missing file gives the default user without a report. A security failure, thrown
            // directly or as the cause, is reported and also gives the default. A proto that cannot
            // be parsed is reported as corruption. Any other failure is rethrown.
            when {
                serialization is FileNotFoundException -> defaultValue
                (serialization is GeneralSecurityException || serialization.cause is GeneralSecurityException) ->
                    defaultValue.also { errorAnalytics.logError(serialization) }

                serialization is InvalidProtocolBufferException ->
                    throw CorruptionException("Cannot read proto", serialization)

                else -> throw serialization
            }
        }


    override suspend fun writeTo(t: VelvarenComUserProto, output: OutputStream) {
        // The proto is serialized into a buffer first so that encryption receives the complete
        // plaintext bytes.
        val outputStream = ByteArrayOutputStream()
        t.writeTo(outputStream)
        crypto.encrypt(outputStream.toByteArray(), output)
    }
}
