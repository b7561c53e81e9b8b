/*
 * Turns JSON into APIAutocompleteSuggestions and back using Moshi. fromJson matches keys against
 * the options table and sends each value to a per-field adapter. It records which optional fields
 * were seen in a bitmask, then picks the primary constructor when both were seen and otherwise a
 * cached reflective defaults constructor. toJson writes the three fields in a fixed order through
 * the same adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAutocompleteSuggestionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAutocompleteSuggestions>() {
  /**
   * selectName returns the index into this table (0 for wordSuggestions, 1 for
   * productsSuggestions, 2 for adsTooltip), so the order here must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wordSuggestions",
      "productsSuggestions", "adsTooltip")

  private val arrayOfAPIAutocompleteSuggestionAdapter: JsonAdapter<Array<APIAutocompleteSuggestion>> =
      moshi.adapter(Types.arrayOf(APIAutocompleteSuggestion::class.java), emptySet(),
      "wordSuggestions")

  private val nullableArrayOfAPIAutocompleteProductSuggestionAdapter:
      JsonAdapter<Array<APIAutocompleteProductSuggestion>?> =
      moshi.adapter(Types.arrayOf(APIAutocompleteProductSuggestion::class.java), emptySet(),
      "productsSuggestions")

  private val nullableAPITooltipAdapter: JsonAdapter<APITooltip?> =
      moshi.adapter(APITooltip::class.java, emptySet(), "adsTooltip")

  @Volatile
  private var constructorRef: Constructor<APIAutocompleteSuggestions>? = null

  override fun fromJson(reader: JsonReader): APIAutocompleteSuggestions {
    var wordSuggestions: Array<APIAutocompleteSuggestion>? = null
    var productsSuggestions: Array<APIAutocompleteProductSuggestion>? = null
    var adsTooltip: APITooltip? = null
    // Every bit starts set, meaning "use the default". Bit 1 stands for productsSuggestions and
    // bit 2 for adsTooltip, and each is cleared when that key is read. Bit 0, for the required
    // wordSuggestions, is never cleared.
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
          wordSuggestions = arrayOfAPIAutocompleteSuggestionAdapter.fromJson(reader)
          if (wordSuggestions == null) {
            // A present key whose value is JSON null fails here, while an absent key fails later
            // with missingProperty.
            throw Util.unexpectedNull("wordSuggestions", "wordSuggestions", reader)
          }
        }
        1 -> {
          productsSuggestions =
              nullableArrayOfAPIAutocompleteProductSuggestionAdapter.fromJson(reader)
          // Clearing bit 1 (0xfffffffd is ~2) marks productsSuggestions as supplied, even when its
          // value was null. A duplicate key overwrites the value, and the bit stays cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          adsTooltip = nullableAPITooltipAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is ~6, so this holds only when both optional keys were read. If only
    // productsSuggestions came, mask0 stays 0xfffffffd: bit 2 is still set, so the defaults
    // constructor gives adsTooltip its default.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIAutocompleteSuggestions(
          wordSuggestions = wordSuggestions ?: throw Util.missingProperty("wordSuggestions",
              "wordSuggestions", reader),
          productsSuggestions = productsSuggestions,
          adsTooltip = adsTooltip
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIAutocompleteSuggestions> =
          this.constructorRef ?:
          APIAutocompleteSuggestions::class.java.getDeclaredConstructor(Array<APIAutocompleteSuggestion>::class.java,
          Array<APIAutocompleteProductSuggestion>::class.java, APITooltip::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask is passed as the extra int argument, so every parameter whose bit is still set
      // takes its declared default.
      return localConstructor.newInstance(
          wordSuggestions ?: throw Util.missingProperty("wordSuggestions", "wordSuggestions",
              reader),
          productsSuggestions,
          adsTooltip,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null fields go to their nullable adapters, and the writer's serializeNulls setting decides
   * whether they appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: APIAutocompleteSuggestions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wordSuggestions")
    arrayOfAPIAutocompleteSuggestionAdapter.toJson(writer, value_.wordSuggestions)
    writer.name("productsSuggestions")
    nullableArrayOfAPIAutocompleteProductSuggestionAdapter.toJson(writer,
        value_.productsSuggestions)
    writer.name("adsTooltip")
    nullableAPITooltipAdapter.toJson(writer, value_.adsTooltip)
    writer.endObject()
  }

  /**
   * The capacity is 21 for "GeneratedJsonAdapter(", plus 26 for the class name, plus 1 for ")",
   * which makes 48.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("APIAutocompleteSuggestions").append(')') }
}
