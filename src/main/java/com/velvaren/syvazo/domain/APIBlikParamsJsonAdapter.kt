/*
 * Converts between JSON objects and APIBlikParams, where token is required and aliasKey may be
 * null. fromJson records in a bitmask whether aliasKey was read. If it was, the plain constructor
 * is called. If not, a reflectively found default-argument constructor, cached in constructorRef,
 * lets the class's default for aliasKey apply. A missing or null token raises JsonDataException.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBlikParamsJsonAdapter(moshi: Moshi) : JsonAdapter<APIBlikParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "aliasKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * This nullable adapter accepts JSON null for aliasKey rather than throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "aliasKey")

  @Volatile
  private var constructorRef: Constructor<APIBlikParams>? = null

  override fun fromJson(reader: JsonReader): APIBlikParams {
    var token: String? = null
    var aliasKey: String? = null
    // All bits start set; clearing bit 1 (value 2) marks aliasKey as supplied.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // token was annotated as non-null
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        }
        1 -> {
          aliasKey = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so null is kept instead of the default.
          // -1 and 0xfffffffd gives 0xfffffffd (-3), which stays the same if the key repeats.
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // This equality holds only if aliasKey was read; otherwise the mask is still -1 and the
    // reflective path runs.
    if (mask == 0xfffffffd.toInt()) {
      // All parameters with reflection default values are present, invoke the constructor directly
      return APIBlikParams(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          aliasKey = aliasKey
      )
    }

    // Reflection fallback for default parameter values
    @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // The signature is token, aliasKey, the Int bitmask and the DefaultConstructorMarker.
      localConstructor = APIBlikParams::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      this.constructorRef = localConstructor
    }
    // With mask -1, bit 1 is set, so the constructor replaces the null aliasKey with its declared
    // default; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        token ?: throw Util.missingProperty("token", "token", reader),
        aliasKey,
        mask,
        null
    )
  }

  /**
   * aliasKey is always named, and the writer's serializeNulls setting decides whether a null value
   * is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: APIBlikParams?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
  writer.name("token")
            stringAdapter.toJson(writer, value_.token)
  writer.name("aliasKey")
            nullableStringAdapter.toJson(writer, value_.aliasKey)
            writer.endObject()
  }

  /**
   * Capacity 35 is the exact text length: 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("APIBlikParams").append(')') }
}
