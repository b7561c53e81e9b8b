/*
 * Converts APIPagingInfo to and from JSON, requiring offset and letting nextOffset be absent or
 * null. fromJson records in a bit mask whether nextOffset appeared, then calls the constructor
 * directly or, when it did not, a reflected defaults constructor so the class's own default
 * applies.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIPagingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<APIPagingInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "nextOffset")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "offset")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "nextOffset")

  @Volatile
  private var constructorRef: Constructor<APIPagingInfo>? = null

  override fun fromJson(reader: JsonReader): APIPagingInfo {
    var offset: Int? = null
    var nextOffset: Int? = null
    // -1 means every defaultable parameter is unset; bit 1 (value 2) stands for nextOffset.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
            reader)
        1 -> {
          nextOffset = nullableIntAdapter.fromJson(reader)
          // Cleared even for a null value, since an explicit null counts as supplied:
          // {"nextOffset":null} turns -1 into 0xfffffffd.
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"offset":3} leaves mask at -1 and takes the reflective path, giving nextOffset its default;
    // {"offset":3,"nextOffset":7} calls the constructor directly.
    return if (mask == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIPagingInfo(
          offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
          nextOffset = nextOffset
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<APIPagingInfo> = this.constructorRef ?:
          APIPagingInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the defaults constructor: both fields, the mask choosing which defaults
      // apply, and null for the marker.
      localConstructor.newInstance(
          offset ?: throw Util.missingProperty("offset", "offset", reader),
          nextOffset,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIPagingInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value.offset)
    writer.name("nextOffset")
    nullableIntAdapter.toJson(writer, value.nextOffset)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("APIPagingInfo").append(')')
    }
}
