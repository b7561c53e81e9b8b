/*
 * Converts APIStoreContact to and from a JSON object with an email string and a phones array.
 * fromJson reads the keys in any order, skips unknown ones, and builds the result after the
 * closing brace, failing if either key is absent or null. toJson writes email, then phones, and
 * refuses a null contact.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class APIStoreContactJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIStoreContact>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "email",
      "phones",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  /**
   * Types.arrayOf describes Array<APIStorePhone>, so Moshi returns an array adapter that reads a
   * JSON array element by element with the APIStorePhone adapter; an empty JSON array yields an
   * empty, non-null array.
   */
  private val arrayOfAPIStorePhoneAdapter: JsonAdapter<Array<APIStorePhone>> =
      moshi.adapter<Array<APIStorePhone>>(Types.arrayOf(APIStorePhone::class.java), emptySet(),
      "phones")

  public override fun fromJson(reader: JsonReader): APIStoreContact {
    var email: String? = null
    var phones: Array<APIStorePhone>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        1 -> phones = arrayOfAPIStorePhoneAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phones", "phones", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIStoreContact(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        phones = phones ?: throw Util.missingProperty("phones", "phones", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIStoreContact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phones")
    arrayOfAPIStorePhoneAdapter.toJson(writer, value_.phones)
    writer.endObject()
  }

  /**
   * The capacity 37 is the label length: 21 for the prefix, 15 for APIStoreContact and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("APIStoreContact").append(')') }
}
