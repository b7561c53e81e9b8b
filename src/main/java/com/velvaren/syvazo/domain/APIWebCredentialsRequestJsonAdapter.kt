/*
 * Reads and writes APIWebCredentialsRequest, which has a required url object and an optional
 * eventId string. Because eventId has a default in the constructor, fromJson uses a bit mask to
 * track whether that key was seen. If it was, the normal constructor runs. If not, a reflective
 * constructor that takes the mask is called, so that Kotlin fills in the default. That constructor
 * is looked up once and cached in constructorRef.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIWebCredentialsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIWebCredentialsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "eventId")

  private val urlAdapter: JsonAdapter<APIWebCredentialsRequest.Url> =
      moshi.adapter(APIWebCredentialsRequest.Url::class.java, emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("APIWebCredentialsRequest").append(')') }

  /**
   * Volatile, so a constructor stored by one thread is seen by the others. Two racing threads may
   * both look it up, and either result is used.
   */
  @Volatile
  private var constructorRef: Constructor<APIWebCredentialsRequest>? = null

  public override fun fromJson(reader: JsonReader): APIWebCredentialsRequest {
    var url: APIWebCredentialsRequest.Url? = null
    var eventId: String? = null
    // All 32 bits start set, meaning every defaulted parameter is unread. Bit 1 (value 2) stands
    // for eventId, parameter index 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          // An explicit null is kept as null and still clears the bit, so it does not fall back to
          // the default.
          eventId = nullableStringAdapter.fromJson(reader)
          // Clear the bit of eventId to mark it as read
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -3, which mask0 equals only after eventId was read. In that case url missing
    // still throws below.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with default values were read, invoke the constructor directly.
      return APIWebCredentialsRequest(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          eventId = eventId
      )
    }
    val localConstructor = this.constructorRef ?: APIWebCredentialsRequest::class.java.getDeclaredConstructor(APIWebCredentialsRequest.Url::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        url ?: throw Util.missingProperty("url", "url", reader),
        eventId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIWebCredentialsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
