/*
 * Converts the Bestsellers protobuf message to and from the bytes that DataStore keeps.
 */
package com.velvaren.syvazo.voting.bestsellers.datastore.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersProto.Bestsellers
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object BestsellersSerializer : Serializer<Bestsellers> {
    /**
     * DataStore hands out this empty message when nothing has been stored yet.
     */
    override val defaultValue: Bestsellers = Bestsellers.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): Bestsellers {
        try {
            return Bestsellers.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException signals to DataStore that the stored bytes are
            // unreadable, rather than a plain I/O failure. A corruption handler, if one is
            // configured, can then replace the data.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        bestsellers: Bestsellers,
        output: OutputStream
    ) = bestsellers.writeTo(output)
}
