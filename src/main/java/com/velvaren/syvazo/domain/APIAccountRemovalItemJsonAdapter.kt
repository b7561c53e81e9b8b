/*
 * Reads and writes APIAccountRemovalItem as a JSON object with title, subtitle and destinationUrl.
 * fromJson gathers values in any key order and records which optional keys appeared in a bit mask.
 * It uses the public constructor when both optional keys were seen, or else a cached reflective
 * defaults constructor. toJson writes the three keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantConstructorKeyword")
public class APIAccountRemovalItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAccountRemovalItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "destinationUrl")

  /**
   * This has the same target type as the nullable adapter below; the fields differ only in that
   * title rejects null and subtitle accepts it.
   */
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "subtitle")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "destinationUrl")

  /**
   * Set on the first reflective build; volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<APIAccountRemovalItem>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("APIAccountRemovalItem").append(')') }

  override fun fromJson(reader: JsonReader): APIAccountRemovalItem {
    var title: APIMarkupString? = null
    var subtitle: APIMarkupString? = null
    var destinationUrl: String? = null
    // Bit 1 marks subtitle and bit 2 marks destinationUrl; bit 0 (title) is never cleared because
    // title has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = aPIMarkupStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          subtitle = nullableAPIMarkupStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null still clears the bit, so a null key and a missing key both end as
          // null but take different construction paths.
          destinationUrl = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present. For
    // example, if only subtitle is present the mask is 0xfffffffd, so the reflective path runs and
    // the defaults constructor supplies destinationUrl.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return APIAccountRemovalItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        destinationUrl = destinationUrl
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    return (this.constructorRef ?:
        APIAccountRemovalItem::class.java.getDeclaredConstructor(APIMarkupString::class.java,
        APIMarkupString::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle,
        destinationUrl,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: APIAccountRemovalItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableAPIMarkupStringAdapter.toJson(writer, value_.subtitle)
    writer.name("destinationUrl")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }
}
