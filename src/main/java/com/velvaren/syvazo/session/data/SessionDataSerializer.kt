package com.velvaren.syvazo.session.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.velvaren.syvazo.encrypted.CryptoService
import com.velvaren.syvazo.persistance.session.datastore.proto.SessionDataProto
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException

class SessionDataSerializer(
    private val crypto: CryptoService,
    private val errorAnalytics: ErrorAnalytics
) : Serializer<SessionDataProto> {

    override val defaultValue: SessionDataProto get() = SessionDataProto.getDefaultInstance()

    /**
     * Reads the whole encrypted file into memory, then decrypts it before parsing.
     */
    override suspend fun readFrom(input: InputStream): SessionDataProto =
        try {
            val encryptedProto = input.readBytes()
            val decryptedProto = crypto.decrypt(encryptedProto.inputStream())
            SessionDataProto.parseFrom(decryptedProto.inputStream())
        } catch (error: Exception) {
            // A missing file gives the default. A crypto failure, whether direct or as the cause,
            // is tracked and also gives the default, so the session reads as empty. A proto that
            // cannot be parsed is reported as corruption. Anything else is rethrown.
            when {
                error is FileNotFoundException -> defaultValue

                error is GeneralSecurityException || error.cause is GeneralSecurityException -> {
                    errorAnalytics.logError(error)
                    defaultValue
                }

                error is InvalidProtocolBufferException ->
                    throw CorruptionException("Cannot read proto", error)

                else -> throw error
            }
        }

    override suspend fun writeTo(t: SessionDataProto, output: OutputStream) {
        // The proto is serialized fully first because encrypt takes a byte array, not a stream.
        val protoBytes = ByteArrayOutputStream().also { byteArrayOutputStream ->
            t.writeTo(byteArrayOutputStream)
        }.toByteArray()
        crypto.encrypt(protoBytes, output)
    }
}
