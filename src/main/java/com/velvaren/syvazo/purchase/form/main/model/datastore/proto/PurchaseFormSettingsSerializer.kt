/*
 * Tells DataStore how to turn the stored bytes into the purchase form settings proto and back,
 * using protobuf parsing and writing.
 */
package com.velvaren.syvazo.purchase.form.main.model.datastore.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PurchaseFormSettingsProto
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object PurchaseFormSettingsSerializer : Serializer<PurchaseFormSettingsProto> {
    /**
     * DataStore uses this value when no data has been written yet.
     */
    override val defaultValue: PurchaseFormSettingsProto
        get() = PurchaseFormSettingsProto
            .getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PurchaseFormSettingsProto {
        try {
            return PurchaseFormSettingsProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error as CorruptionException lets DataStore handle unreadable
            // data as corruption rather than as an ordinary failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: PurchaseFormSettingsProto, output: OutputStream) = t
        .writeTo(output)
}
