/*
 * Converts APIAccountRemovalBanner to and from a JSON object with the keys title, backgroundColor
 * and imageUrl, passing each value to the adapter Moshi supplies for that value's type. Reading
 * collects the three values into local nullables and builds the banner only after the object
 * closes, so every key must be present and non-null. Writing emits all three keys in a fixed
 * order. The nested adapters are looked up once, when the adapter is constructed, and reused on
 * every call.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAccountRemovalBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAccountRemovalBanner>() {
  /**
   * selectName returns an entry's index in this list, so the order here must match the branches 0,
   * 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "backgroundColor",
      "imageUrl")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  private val aPIColorAdapter: JsonAdapter<APIColor> = moshi.adapter(APIColor::class.java,
      emptySet(), "backgroundColor")

  private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> =
      moshi.adapter(APIImageUrl::class.java, emptySet(), "imageUrl")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIAccountRemovalBanner").append(')') }

  override fun fromJson(reader: JsonReader): APIAccountRemovalBanner {
    var title: APIMarkupString? = null
    var backgroundColor: APIColor? = null
    var imageUrl: APIImageUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title throws here instead of leaving it unset; if the key appears twice,
        // the later value overwrites the earlier.
        0 -> title = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        1 -> backgroundColor = aPIColorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)

        2 -> imageUrl = aPIImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then its whole value are skipped, so an unknown key with a nested object
          // or array is passed over in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty here; for
    // example, an object with only title and imageUrl fails on backgroundColor.
    return APIAccountRemovalBanner(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "backgroundColor", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIAccountRemovalBanner?) {
    // Null input is rejected, so callers that need to write a null banner wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    aPIMarkupStringAdapter.toJson(writer, value_.title)
    writer.name("backgroundColor")
    aPIColorAdapter.toJson(writer, value_.backgroundColor)
    writer.name("imageUrl")
    aPIImageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
