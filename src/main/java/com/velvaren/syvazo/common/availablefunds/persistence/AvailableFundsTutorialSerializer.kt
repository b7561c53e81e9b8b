package com.velvaren.syvazo.common.availablefunds.persistence

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialDataProto.AvailableFundsTutorialData
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer for the stored tutorial proto, which parses it from the input stream and
 * writes it to the output stream. DataStore returns the empty default instance while nothing is
 * stored.
 */
object AvailableFundsTutorialSerializer : Serializer<AvailableFundsTutorialData> {

    override val defaultValue: AvailableFundsTutorialData = AvailableFundsTutorialData.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AvailableFundsTutorialData = try {
        AvailableFundsTutorialData.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        // Wrapping the failure as CorruptionException lets DataStore treat unparsable bytes as
        // corrupted data and apply a corruption handler if one is set.
        throw CorruptionException("Cannot read proto.", exception)
    }

    override suspend fun writeTo(t: AvailableFundsTutorialData, output: OutputStream) = t.writeTo(output)
}
