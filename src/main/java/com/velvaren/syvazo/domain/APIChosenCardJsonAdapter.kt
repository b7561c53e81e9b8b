/*
 * Converts APIChosenCard to and from a JSON object with the keys "uid", "firstPaymentToken" and
 * "cardTokenizationData". fromJson clears one mask bit for each key it meets, in
 * constructor-parameter order. It calls the plain constructor when all three keys came in and
 * otherwise the cached reflective default-argument constructor. toJson writes all three names in
 * the same order and hands null values to the writer.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIChosenCardJsonAdapter(moshi: Moshi) : JsonAdapter<APIChosenCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "firstPaymentToken", 
      "cardTokenizationData")
  /**
   * Shared by uid and firstPaymentToken, although it is requested under the name "uid".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")
  private val nullableAPICardTokenizationDataAdapter: JsonAdapter<APICardTokenizationData?> = moshi.adapter(APICardTokenizationData::class.java,
      emptySet(), "cardTokenizationData")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
     * calls may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<APIChosenCard>? = null

    override fun fromJson(reader: JsonReader): APIChosenCard {
     reader.beginObject()
     var uid: String? = null
     var firstPaymentToken: String? = null
     var cardTokenizationData: APICardTokenizationData? = null
     var mask0 = -1
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
       -1 -> {
        reader.skipName()
        reader.skipValue()
       }
       0 -> {
        uid = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (0x00000001).inv()
       }
       1 -> {
        firstPaymentToken = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (0x00000002).inv()
       }
       2 -> {
        cardTokenizationData = nullableAPICardTokenizationDataAdapter.fromJson(reader)
        mask0 = mask0 and (0x00000004).inv()
       }
      }
     }
     reader.endObject()
     // 0xFFFFFFF8 means bits 0 to 2 are all cleared. For example, input with only uid and
     // cardTokenizationData leaves -1 & ~1 & ~4 = 0xFFFFFFFA, so the reflective path runs and
     // firstPaymentToken takes its default of null.
     if (mask0 == 0xFFFFFFF8.toInt()) {
    return APIChosenCard(
        uid = uid,
        firstPaymentToken = firstPaymentToken,
        cardTokenizationData = cardTokenizationData
    )
     } else {
      val localConstructor: Constructor<APIChosenCard> = this.constructorRef ?: 
          APIChosenCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          APICardTokenizationData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            uid,
            firstPaymentToken,
            cardTokenizationData,
            mask0,
            null)
    }
    }

    override fun toJson(writer: JsonWriter, value: APIChosenCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("firstPaymentToken")
        nullableStringAdapter.toJson(writer, value.firstPaymentToken)
        writer.name("cardTokenizationData")
        nullableAPICardTokenizationDataAdapter.toJson(writer, value.cardTokenizationData)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("APIChosenCard").append(')') }
}
