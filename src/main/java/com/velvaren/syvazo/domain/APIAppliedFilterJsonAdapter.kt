/*
 * Converts APIAppliedFilter to and from JSON using Moshi. fromJson records in a bit mask which
 * optional properties appeared. When either one is absent, it calls the class's defaults
 * constructor by reflection so that the declared default values apply. Only id is required and
 * non-null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAppliedFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIAppliedFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "filterIds", "range")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "filterIds")

  private val nullableAPIFilterRangeAdapter: JsonAdapter<APIFilterRange> =
      moshi.adapter(APIFilterRange::class.java, emptySet(), "range")

  @Volatile
  private var constructorRef: Constructor<APIAppliedFilter>? = null

  override fun fromJson(reader: JsonReader): APIAppliedFilter {
    var id: String? = null
    var filterIds: Array<String>? = null
    var range: APIFilterRange? = null
    // Starts with all bits set. Bit 1 (filterIds) and bit 2 (range) are cleared when their names
    // appear, and a bit that stays set means the constructor should use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          filterIds = nullableArrayOfStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          range = nullableAPIFilterRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional names were seen. For
    // example, JSON with only id and filterIds gives a mask of 0xfffffffd, so the reflective path
    // runs and range takes its default.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIAppliedFilter(id ?: throw Util.missingProperty("id", "id", reader), filterIds,
          range)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIAppliedFilter> =
          this.constructorRef ?:
          APIAppliedFilter::class.java.getDeclaredConstructor(String::class.java,
          Array<String>::class.java, APIFilterRange::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter. The check that id is present still runs first.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          filterIds,
          range,
          mask0, /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * The names of both nullable properties are always emitted, and their values, including nulls,
   * are passed straight to their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: APIAppliedFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("filterIds")
    nullableArrayOfStringAdapter.toJson(writer, value_.filterIds)
    writer.name("range")
    nullableAPIFilterRangeAdapter.toJson(writer, value_.range)
    writer.endObject()
  }

  /**
   * 38 = 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("APIAppliedFilter").append(')')
  }
}
