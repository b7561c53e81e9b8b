/*
 * Converts APIChosenDgc to and from a JSON object with the keys "onlineCode" and "cardNumber", and
 * skips any other key. Both properties are required and have no defaults, so no mask or reflective
 * constructor is needed and the plain constructor is always called.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIChosenDgcJsonAdapter(moshi: Moshi) : JsonAdapter<APIChosenDgc>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onlineCode", "cardNumber")
  /**
   * One shared adapter serves both strings, even though it is requested under the name onlineCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "onlineCode")

    override fun fromJson(reader: JsonReader): APIChosenDgc {
     var onlineCode: String? = null
     var cardNumber: String? = null
     reader.beginObject()
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
       -1 -> {
        reader.skipName()
        reader.skipValue()
       }
       // A JSON null is rejected immediately; a repeated key simply overwrites the earlier value.
       0 -> onlineCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlineCode",
           "onlineCode", reader)
       1 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
           "cardNumber", reader)
      }
     }
     reader.endObject()
     // A key that was never seen leaves its local null, which fails here with an exception naming
     // the missing property.
     return APIChosenDgc(
         onlineCode = onlineCode ?: throw Util.missingProperty("onlineCode", "onlineCode",
             reader),
         cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber",
             reader)
     )
    }

    override fun toJson(writer: JsonWriter, value: APIChosenDgc?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onlineCode")
        stringAdapter.toJson(writer, value.onlineCode)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("APIChosenDgc").append(')') }
}
