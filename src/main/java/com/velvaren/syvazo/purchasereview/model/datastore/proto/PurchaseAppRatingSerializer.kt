/*
 * Tells DataStore how to turn the stored rating record into bytes and back. When no file exists,
 * DataStore uses the proto default instance. Reads parse the whole stream, and writes emit the
 * message as it is.
 */
package com.velvaren.syvazo.purchasereview.model.datastore.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.velvaren.syvazo.purchase_review.datastore.proto.PurchaseAppRatingProto
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

internal object PurchaseAppRatingSerializer : Serializer<PurchaseAppRatingProto.PurchaseAppRating> {

    override val defaultValue: PurchaseAppRatingProto.PurchaseAppRating
        get() = PurchaseAppRatingProto.PurchaseAppRating.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PurchaseAppRatingProto.PurchaseAppRating {
        try {
            return PurchaseAppRatingProto.PurchaseAppRating.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException lets DataStore treat unparseable bytes as a
            // corrupt file rather than an ordinary I/O failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: PurchaseAppRatingProto.PurchaseAppRating,
        output: OutputStream
    ) = t.writeTo(output)
}
