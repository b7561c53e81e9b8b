/*
 * Reads and writes APIOrderReturnMethod as a JSON object with id, name, isAvailable and
 * additionalInfo keys, and hands each value to an adapter taken from the Moshi instance. Reading
 * gathers the fields into locals in any key order and skips unknown keys. Afterwards a bitmask of
 * which defaultable parameter appeared decides between calling the primary constructor directly
 * and calling a reflective constructor that lets the class apply its own default for
 * additionalInfo. Writing always emits all four keys, including additionalInfo when it is null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrderReturnMethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIOrderReturnMethod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isAvailable",
      "additionalInfo")

  private val aPIOrderReturnMethodIdAdapter: JsonAdapter<APIOrderReturnMethodId> =
      moshi.adapter(APIOrderReturnMethodId::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "additionalInfo")

  @Volatile
  private var constructorRef: Constructor<APIOrderReturnMethod>? = null

  override fun fromJson(reader: JsonReader): APIOrderReturnMethod {
    var id: APIOrderReturnMethodId? = null
    var name: String? = null
    var isAvailable: Boolean? = null
    var additionalInfo: String? = null
    // All bits set means every default is still wanted. Only bit 3, which stands for
    // additionalInfo as the fourth constructor parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = aPIOrderReturnMethodIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          isAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAvailable", "isAvailable", reader)
        }
        3 -> {
          additionalInfo = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // class default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when additionalInfo is present, mask0 becomes -1 with bit 3 cleared, which is
    // -9 and matches (1 shl 3).inv(). The plain constructor then receives the parsed value.
    if (mask0 == (1 shl 3).inv()) {
      return APIOrderReturnMethod(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
              reader),
          additionalInfo = additionalInfo
      )
    } else {
      // Without additionalInfo the mask stays -1, so this branch uses the constructor that takes
      // an extra Int mask and marker, letting the default apply.
      val localConstructor: Constructor<APIOrderReturnMethod> = this.constructorRef ?:
          APIOrderReturnMethod::class.java.getDeclaredConstructor(APIOrderReturnMethodId::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
          additionalInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIOrderReturnMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    aPIOrderReturnMethodIdAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("additionalInfo")
    nullableStringAdapter.toJson(writer, value_.additionalInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIOrderReturnMethod").append(')')
  }
}
