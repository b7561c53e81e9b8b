/*
 * Converts between JSON objects and APIBestsellersContestDetails. fromJson takes the four keys in
 * any order, skips unknown ones and keeps the last value of a repeated key. It then calls the
 * constructor directly, with no default-value path. Any of the four that is JSON null or missing
 * raises JsonDataException, and toJson writes all four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIBestsellersContestDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<APIBestsellersContestDetails>() {
  /**
   * The index of each name here is what selectName returns, so the branch numbers in fromJson must
   * match this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "contestPrizes", "regulation")

  /**
   * One adapter per type is resolved at construction and shared. The same String adapter serves
   * title, and aPIMarkupStringAdapter serves both description and regulation.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "contestPrizes")

  override fun fromJson(reader: JsonReader): APIBestsellersContestDetails {
    var title: String? = null
    var description: APIMarkupString? = null
    var contestPrizes: Array<String>? = null
    var regulation: APIMarkupString? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName has to come before
          // skipValue.
          reader.skipValue()
        }
        0 -> {
          // title was annotated as non-null
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          // description was annotated as non-null
          description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          // contestPrizes was annotated as non-null
          contestPrizes = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestPrizes",
              "contestPrizes", reader)
        }
        3 -> {
          // regulation was annotated as non-null
          regulation = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regulation",
              "regulation", reader)
        }
      }
    }
    reader.endObject()
    // A key present with a null value has already thrown unexpectedNull in the loop. A key that
    // never appeared is still null here and throws missingProperty.
    return APIBestsellersContestDetails(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        contestPrizes = contestPrizes ?: throw Util.missingProperty("contestPrizes", "contestPrizes", reader),
        regulation = regulation ?: throw Util.missingProperty("regulation", "regulation", reader)
    )
  }

  /**
   * A null value_ throws instead of writing JSON null; callers wanting null support wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: APIBestsellersContestDetails?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
  writer.name("title")
            stringAdapter.toJson(writer, value_.title)
  writer.name("description")
            aPIMarkupStringAdapter.toJson(writer, value_.description)
  writer.name("contestPrizes")
            arrayOfStringAdapter.toJson(writer, value_.contestPrizes)
  writer.name("regulation")
            aPIMarkupStringAdapter.toJson(writer, value_.regulation)
            writer.endObject()
  }

  /**
   * Capacity 50 equals the text length: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("APIBestsellersContestDetails").append(')') }
}
