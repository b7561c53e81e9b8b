/*
 * Reads and writes APIChosenBankTransfer as a JSON object whose only known key is "channelType",
 * and skips any other key. fromJson records in a bit mask whether that key appeared. It then calls
 * either the plain constructor or Kotlin's default-argument constructor, which is looked up by
 * reflection once and cached in constructorRef.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIChosenBankTransferJsonAdapter(moshi: Moshi) : JsonAdapter<APIChosenBankTransfer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channelType")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "channelType")

    @Volatile
    private var constructorRef: Constructor<APIChosenBankTransfer>? = null

    override fun fromJson(reader: JsonReader): APIChosenBankTransfer {
     reader.beginObject()
     var channelType: String? = null
     // Starts with every bit set, meaning every parameter is still missing; bit 0 stands for
     // channelType.
     var mask0 = -1
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
       -1 -> {
        reader.skipName()
        reader.skipValue()
       }
       0 -> {
        channelType = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (0x00000001).inv()
       }
      }
     }
     reader.endObject()
     // 0xFFFFFFFE is -1 with only bit 0 cleared, so channelType was read, even as JSON null, and
     // no default is needed.
     if (mask0 == 0xFFFFFFFE.toInt()) {
    return APIChosenBankTransfer(
        channelType = channelType
    )
     } else {
      // Otherwise the mask is passed with bit 0 still set, which makes Kotlin apply channelType's
      // declared default.
      val localConstructor: Constructor<APIChosenBankTransfer> = this.constructorRef ?: 
          APIChosenBankTransfer::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
        return localConstructor.newInstance(
            channelType,
            mask0,
            null)
    }
    }

    override fun toJson(writer: JsonWriter, value: APIChosenBankTransfer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelType")
        nullableStringAdapter.toJson(writer, value.channelType)
        writer.endObject()
    }

    /**
     * The capacity matches the exact length of the 43-character result.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("APIChosenBankTransfer").append(')') }
  }
