/*
 * Moshi adapter that reads UUIDs from JSON strings and writes them back in their standard string
 * form.
 */
package com.velvaren.syvazo.network.retrofit.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.UUID

internal object UUIDAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): UUID = UUID.fromString(reader.nextString())

    @ToJson
    fun toJson(writer: JsonWriter, value: UUID?) {
        // A null UUID is written as JSON null.
        writer.value(value?.toString())
    }
}
