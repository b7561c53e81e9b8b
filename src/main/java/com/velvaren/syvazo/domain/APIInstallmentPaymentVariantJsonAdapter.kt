/*
 * Converts APIInstallmentPaymentVariant to and from a JSON object with six keys, passing each
 * value to a Moshi adapter built once in the constructor. fromJson requires the five non-default
 * fields. It fails on an explicit null at once and on a missing key after the object ends. A
 * bitmask records whether infoBanner appeared and picks between the plain constructor and a
 * reflectively found defaults constructor, which is cached in a volatile field. toJson writes
 * every key in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class APIInstallmentPaymentVariant (
 *   @Json(name = "id")
 *   val id: String,
 *   @Json(name = "title")
 *   val title: APIMarkupString,
 *   @Json(name = "description")
 *   val description: APIMarkupString,
 *   @Json(name = "iconUrl")
 *   val iconUrl: APIImageUrl,
 *   @Json(name = "isSelected")
 *   val isSelected: Boolean,
 *   @Json(name = "infoBanner")
 *   val infoBanner: APIRichPaymentBanner?,
 * )
 * ```
 */
class APIInstallmentPaymentVariantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentVariant>() {
  /**
   * The index selectName returns follows this order, and the when branches 0 to 5 rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "iconUrl", "isSelected", "infoBanner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * title and description share this adapter, since both are APIMarkupString.
   */
  private val markupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

  private val imageUrlAdapter: JsonAdapter<APIImageUrl> = moshi.adapter(APIImageUrl::class.java,
      emptySet(), "iconUrl")

  /**
   * Uses the primitive boolean type, so isSelected cannot be read as null; a JSON null throws
   * unexpectedNull instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  /**
   * Declared nullable because infoBanner alone may be absent or null.
   */
  private val richPaymentBannerAdapter: JsonAdapter<APIRichPaymentBanner?> =
      moshi.adapter(APIRichPaymentBanner::class.java, emptySet(), "infoBanner")

  @Volatile
  private var constructorRef: Constructor<APIInstallmentPaymentVariant>? = null

  override fun fromJson(reader: JsonReader): APIInstallmentPaymentVariant {
    reader.beginObject()
    var id: String? = null
    var title: APIMarkupString? = null
    var description: APIMarkupString? = null
    var iconUrl: APIImageUrl? = null
    var isSelected: Boolean? = null
    var infoBanner: APIRichPaymentBanner? = null
    // Bit 0x20 is infoBanner, the sixth constructor parameter (index 5); a set bit asks for that
    // parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          description = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "description", "description", reader)
        }
        3 -> {
          iconUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "iconUrl", reader)
        }
        4 -> {
          // A missing isSelected is not defaulted to false: it fails later with missingProperty.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
        }
        5 -> {
          infoBanner = richPaymentBannerAdapter.fromJson(reader)
          // Cleared even when the value is null, so an explicit null is kept rather than replaced
          // by the default.
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with all six keys gives mask0 = ~0x20 and the direct constructor;
    // omitting infoBanner leaves mask0 = -1, so the else branch runs and infoBanner takes its
    // default.
    if (mask0 == 0x20.inv()) {
      return APIInstallmentPaymentVariant(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
          isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
          infoBanner = infoBanner
      )
    }
    else {
      // Parameter types must match the declared constructor exactly, followed by the Int mask and
      // the marker class; a mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor = constructorRef ?: APIInstallmentPaymentVariant::class.java.getDeclaredConstructor(
          String::class.java,
          APIMarkupString::class.java,
          APIMarkupString::class.java,
          APIImageUrl::class.java,
          Boolean::class.javaPrimitiveType,
          APIRichPaymentBanner::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The same missingProperty checks run here, so required fields fail in both branches in the
      // same way; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
          isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
          infoBanner,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIInstallmentPaymentVariant?) {
    if (value == null) {
      // Adapters handling null must wrap this one with nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    markupStringAdapter.toJson(writer, value.title)
    writer.name("description")
    markupStringAdapter.toJson(writer, value.description)
    writer.name("iconUrl")
    imageUrlAdapter.toJson(writer, value.iconUrl)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.name("infoBanner")
    richPaymentBannerAdapter.toJson(writer, value.infoBanner)
    writer.endObject()
  }

  /**
   * 21 + 28 + 1 characters give the 50 reserved.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentVariant").append(')') }
}
