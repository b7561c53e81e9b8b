/*
 * Reads and writes APIAccountRemovalContent as a JSON object. fromJson fills local nullables key
 * by key and uses mask0 to record whether the optional retryButtonTitle appeared. If it did, the
 * normal constructor is called; if not, a reflective constructor that takes a bit mask and a
 * marker lets the class apply its own default. That constructor is looked up on first need and
 * cached in a volatile field. title and subtitle share one markup adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAccountRemovalContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAccountRemovalContent>() {
  /**
   * Volatile so a constructor found by one thread is visible to others; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<APIAccountRemovalContent>? = null

  /**
   * The indices returned by selectName follow this order, so key 3 is retryButtonTitle and matches
   * bit 3 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "title", "subtitle",
      "retryButtonTitle")

  private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> =
      moshi.adapter(APIImageUrl::class.java, emptySet(), "imageUrl")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  /**
   * This adapter is nullable, so a JSON null for retryButtonTitle is accepted, while the required
   * fields throw on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "retryButtonTitle")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("APIAccountRemovalContent").append(')') }

  override fun fromJson(reader: JsonReader): APIAccountRemovalContent {
    var imageUrl: APIImageUrl? = null
    var title: APIMarkupString? = null
    var subtitle: APIMarkupString? = null
    var retryButtonTitle: String? = null
    // Bit mask of constructor parameters that were present in the JSON; a cleared bit means present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = aPIImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)

        1 -> title = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        2 -> subtitle = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)

        3 -> {
          retryButtonTitle = nullableStringAdapter.fromJson(reader)
          // -1 has every bit set; clearing bit 3 (value 8, the fourth parameter) gives -9, which
          // marks retryButtonTitle as present even when its value is null.
          mask0 = -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 is -9 only when retryButtonTitle was read, so no default is needed and the public
    // constructor is called directly.
    if (mask0 == -9) {
      return APIAccountRemovalContent(
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          retryButtonTitle = retryButtonTitle
      )
    } else {
      // Missing optional values take their defaults through the synthetic constructor.
      val localConstructor: Constructor<APIAccountRemovalContent> = this.constructorRef ?:
          APIAccountRemovalContent::class.java.getDeclaredConstructor(APIImageUrl::class.java,
          APIMarkupString::class.java, APIMarkupString::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached after the first lookup, so reflection runs only when the
          // first object without retryButtonTitle is read.
          this.constructorRef = it }
      // mask0 is still -1 here, so bit 3 stays set and the constructor substitutes the declared
      // default for retryButtonTitle; the trailing null fills the marker parameter. Missing
      // required fields still throw first.
      return localConstructor.newInstance(
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          retryButtonTitle,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIAccountRemovalContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    aPIImageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    aPIMarkupStringAdapter.toJson(writer, value_.subtitle)
    // The key is written on every call, and how a null value comes out is left to the writer's own
    // null settings.
    writer.name("retryButtonTitle")
    nullableStringAdapter.toJson(writer, value_.retryButtonTitle)
    writer.endObject()
  }
}
