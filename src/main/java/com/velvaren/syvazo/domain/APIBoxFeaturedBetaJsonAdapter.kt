/*
 * Converts APIBoxFeaturedBeta to and from a JSON object with the keys sortId, id and header,
 * reading in fromJson and writing in toJson. The options table, the delegate adapters and the
 * cached constructor are built once per adapter and shared by every call. While reading, a bitmask
 * records whether the one optional key appeared. After the object closes, that mask decides
 * between the plain constructor and Kotlin's default-arguments constructor, so an absent header
 * keeps its declared default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBoxFeaturedBetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBoxFeaturedBeta>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is sortId, 1 is id and 2 is
   * header.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sortId", "id", "header")

  /**
   * The one Int adapter serves both sortId and id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sortId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  @Volatile
  private var constructorRef: Constructor<APIBoxFeaturedBeta>? = null

  /**
   * A capacity of 40 exactly fits "GeneratedJsonAdapter(APIBoxFeaturedBeta)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("APIBoxFeaturedBeta").append(')')
  }

  override fun fromJson(reader: JsonReader): APIBoxFeaturedBeta = reader.run {
    var sortId: Int? = null
    var id: Int? = null
    var header: String? = null
    // The mask starts with all bits set, and bit 2 is cleared once header is seen. This also
    // happens for an explicit null, so a JSON null is kept and is not replaced by the default.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> sortId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("sortId", "sortId", this)
        1 -> id = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        2 -> {
          header = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Every defaulted property was read, so the primary constructor can be used.
    if (mask0 == (1 shl 2).inv()) {
      APIBoxFeaturedBeta(
          sortId = sortId ?: throw Util.missingProperty("sortId", "sortId", this),
          id = id ?: throw Util.missingProperty("id", "id", this),
          header = header
      )
    } else {
      // The default-arguments constructor takes the three values, then mask0, in which each set
      // bit makes that parameter use its default, then a null marker.
      val localConstructor: Constructor<APIBoxFeaturedBeta> = constructorRef
          ?: APIBoxFeaturedBeta::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          sortId ?: throw Util.missingProperty("sortId", "sortId", this),
          id ?: throw Util.missingProperty("id", "id", this),
          header,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIBoxFeaturedBeta?): Unit = writer.run {
    // All three keys are written in a fixed order; whether a null header keeps its name depends on
    // the writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    beginObject()
    name("sortId")
    intAdapter.toJson(this, value_.sortId)
    name("id")
    intAdapter.toJson(this, value_.id)
    name("header")
    nullableStringAdapter.toJson(this, value_.header)
    endObject()
  }
}
