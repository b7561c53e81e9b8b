/*
 * Lets DataStore read and write the Regulations proto: the empty default instance stands in when
 * nothing is stored, stored bytes are parsed, and messages are written in protobuf encoding.
 */
package com.velvaren.syvazo.common.regulation.datastore.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

@Suppress("BlockingMethodInNonBlockingContext")
internal object RegulationsSerializer : Serializer<RegulationsProto.Regulations> {

    override val defaultValue: RegulationsProto.Regulations = RegulationsProto.Regulations.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): RegulationsProto.Regulations {
        try {
            return RegulationsProto.Regulations.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rewrapping lets DataStore see unparsable bytes as a corrupt file rather than as a
            // generic I/O failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: RegulationsProto.Regulations, output: OutputStream) {
        return t.writeTo(output)
    }
}
