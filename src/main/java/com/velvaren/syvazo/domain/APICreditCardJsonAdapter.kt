/*
 * Reads and writes APICreditCard as a flat JSON object holding six strings and one boolean. Every
 * string field goes through one shared string adapter, and blocked goes through a boolean adapter;
 * both are fetched from Moshi once, at construction. fromJson keeps a nullable local for each
 * field and fills it as names are matched, in whatever order they arrive. After the closing brace,
 * any local that is still null becomes a missing-property error. toJson writes the seven keys in
 * declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<APICreditCard>() {
  /**
   * selectName returns a position in this list, so the numbers 0 to 6 in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "number", "type",
      "expDateMonth", "expDateYear", "cardName", "blocked")

  /**
   * Reused for all six string fields, not only uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "blocked")

  override fun fromJson(reader: JsonReader): APICreditCard? {
    var uid: String? = null
    var number: String? = null
    var type: String? = null
    var expDateMonth: String? = null
    var expDateYear: String? = null
    var cardName: String? = null
    var blocked: Boolean? = null
    reader.beginObject()
    // Keys may arrive in any order; when a key repeats, the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> expDateMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expDateMonth", "expDateMonth", reader)
        4 -> expDateYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expDateYear", "expDateYear", reader)
        5 -> cardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardName",
            "cardName", reader)
        // The boolean adapter expects a literal true or false, so a string such as "true" is not
        // accepted.
        6 -> blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked",
            "blocked", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws here, and the error names the first missing field in
    // parameter order.
    return APICreditCard(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        expDateMonth = expDateMonth ?: throw Util.missingProperty("expDateMonth", "expDateMonth",
            reader),
        expDateYear = expDateYear ?: throw Util.missingProperty("expDateYear", "expDateYear",
            reader),
        cardName = cardName ?: throw Util.missingProperty("cardName", "cardName", reader),
        blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APICreditCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("expDateMonth")
    stringAdapter.toJson(writer, value.expDateMonth)
    writer.name("expDateYear")
    stringAdapter.toJson(writer, value.expDateYear)
    writer.name("cardName")
    stringAdapter.toJson(writer, value.cardName)
    writer.name("blocked")
    booleanAdapter.toJson(writer, value.blocked)
    writer.endObject()
  }

  /**
   * The capacity 35 equals the length of the result: 21 characters for GeneratedJsonAdapter(, 13
   * for APICreditCard and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("APICreditCard").append(')') }
}
