/*
 * Converts APIBoxGridItem to and from a JSON object with the keys type, imageUrl, destinationUrl
 * and label, reading in fromJson and writing in toJson. The first three are required and non-null;
 * label is optional and may be null. A bitmask filled during reading records whether label was
 * present. After the object closes, that mask chooses the plain constructor or the cached
 * default-arguments constructor, so an absent label takes its declared default rather than null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBoxGridItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBoxGridItem>() {
  /**
   * The indices 0 to 3 here must match the when branches in fromJson, and index 3, label, matches
   * bit 3 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "imageUrl",
      "destinationUrl", "label")

  private val typeAdapter: JsonAdapter<APIBoxGridItem.Type> =
      moshi.adapter(APIBoxGridItem.Type::class.java, emptySet(), "type")

  /**
   * This non-nullable adapter is shared by imageUrl and destinationUrl, so a JSON null for either
   * one is turned into an error by the branch that reads it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<APIBoxGridItem>? = null

  /**
   * A capacity of 36 exactly fits "GeneratedJsonAdapter(APIBoxGridItem)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("APIBoxGridItem").append(')')
  }

  override fun fromJson(reader: JsonReader): APIBoxGridItem = reader.run {
    var type: APIBoxGridItem.Type? = null
    var imageUrl: String? = null
    var destinationUrl: String? = null
    var label: String? = null
    // Only bit 3 is ever cleared, and only when label is read, even if its value is null.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> type = typeAdapter.fromJson(this) ?: throw Util.unexpectedNull("type", "type",
            this)
        // For a required key, a present null throws here, while an absent key throws only after
        // endObject.
        1 -> imageUrl = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", this)
        2 -> destinationUrl = stringAdapter.fromJson(this) ?: throw
            Util.unexpectedNull("destinationUrl", "destinationUrl", this)
        3 -> {
          label = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and (1 shl 3).inv()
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
    if (mask0 == (1 shl 3).inv()) {
      APIBoxGridItem(
          type = type ?: throw Util.missingProperty("type", "type", this),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", this),
          destinationUrl = destinationUrl ?: throw Util.missingProperty("destinationUrl",
              "destinationUrl", this),
          label = label
      )
    } else {
      // The parameter types must follow the declaration order: the three required values, label,
      // the Int mask and then the marker type.
      val localConstructor: Constructor<APIBoxGridItem> = constructorRef
          ?: APIBoxGridItem::class.java.getDeclaredConstructor(APIBoxGridItem.Type::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // For example, with no label key mask0 stays -1, bit 3 is still set, and the constructor
      // substitutes label's default for the null passed here.
      localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", this),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", this),
          destinationUrl ?: throw Util.missingProperty("destinationUrl", "destinationUrl", this),
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIBoxGridItem?): Unit = writer.run {
    // A null value_ throws before any output is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The keys are written in the same order as options, and a null label is subject to the
    // writer's serializeNulls setting.
    beginObject()
    name("type")
    typeAdapter.toJson(this, value_.type)
    name("imageUrl")
    stringAdapter.toJson(this, value_.imageUrl)
    name("destinationUrl")
    stringAdapter.toJson(this, value_.destinationUrl)
    name("label")
    nullableStringAdapter.toJson(this, value_.label)
    endObject()
  }
}
