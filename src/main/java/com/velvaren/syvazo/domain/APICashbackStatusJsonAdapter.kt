/*
 * Converts APICashbackStatus to and from JSON with Moshi. status and colorContext are required and
 * non-null, while destinationUrl may be null or absent. fromJson reads names in any order, skips
 * unknown ones, and tracks in a bit mask whether destinationUrl appeared. If it did, the primary
 * constructor is called directly. Otherwise the Kotlin defaults constructor, looked up once by
 * reflection and cached, lets the class supply its own default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APICashbackStatusJsonAdapter(moshi: Moshi) : JsonAdapter<APICashbackStatus>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "colorContext", "destinationUrl")

  /**
   * status and destinationUrl are both strings; this adapter is the one used where fromJson
   * rejects null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val colorContextAdapter: JsonAdapter<APICashbackStatus.ColorContext> =
      moshi.adapter(APICashbackStatus.ColorContext::class.java, emptySet(), "colorContext")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "destinationUrl")

  @Volatile
  private var constructorRef: Constructor<APICashbackStatus>? = null

  /**
   * 39 is the length of GeneratedJsonAdapter(APICashbackStatus).
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("APICashbackStatus").append(')') }

  public override fun fromJson(reader: JsonReader): APICashbackStatus {
    var status_: String? = null
    var colorContext_: APICashbackStatus.ColorContext? = null
    var destinationUrl_: String? = null
    // Cleared bit means the optional property was read; otherwise the constructor default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for status fails at once; an absent status fails only after endObject.
          status_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        1 -> {
          colorContext_ =
              colorContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorContext", "colorContext", reader)
        }
        2 -> {
          // Bit 2 matches destinationUrl's index in options, and an explicit null still counts as
          // present.
          destinationUrl_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // The optional property was present, so no defaults are needed.
    if (mask0 == -5) {
      return APICashbackStatus(
          status = status_ ?: throw Util.missingProperty("status", "status", reader),
          colorContext = colorContext_ ?: throw Util.missingProperty("colorContext", "colorContext", reader),
          destinationUrl = destinationUrl_
      )
    }
    // Parameters are the three properties, the int mask and the marker type; a set bit 2 makes
    // Kotlin apply destinationUrl's declared default.
    val localConstructor: Constructor<APICashbackStatus> = this.constructorRef
        ?: APICashbackStatus::class.java.getDeclaredConstructor(String::class.java,
        APICashbackStatus.ColorContext::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Reached with mask -1 when destinationUrl was absent; the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        status_ ?: throw Util.missingProperty("status", "status", reader),
        colorContext_ ?: throw Util.missingProperty("colorContext", "colorContext", reader),
        destinationUrl_,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APICashbackStatus?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes the three names in declaration order; a null destinationUrl is emitted or dropped
    // according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("colorContext")
    colorContextAdapter.toJson(writer, value_.colorContext)
    writer.name("destinationUrl")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }
}
