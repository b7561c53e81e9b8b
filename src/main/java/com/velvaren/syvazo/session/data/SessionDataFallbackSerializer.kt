/*
 * Reads and writes session protobufs unchanged, for the fallback store. A parse failure is
 * rethrown as CorruptionException, which DataStore hands to its corruption handler; in the
 * fallback store that handler replaces the contents with the default proto.
 */
package com.velvaren.syvazo.session.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.velvaren.syvazo.persistance.session.datastore.proto.SessionDataProto
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

class SessionDataFallbackSerializer : Serializer<SessionDataProto> {

    override val defaultValue: SessionDataProto get() = SessionDataProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SessionDataProto =
        try {
            SessionDataProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read session fallback proto", e)
        }

    override suspend fun writeTo(t: SessionDataProto, output: OutputStream) = t.writeTo(output)
}
