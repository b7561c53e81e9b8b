/*
 * Converts APIChosenDelivery to and from a JSON object with the keys "merchantId",
 * "deliveryMethodId" and "deliveryPointId". merchantId and deliveryMethodId are required: a JSON
 * null for either fails at once, and an absent key fails after the object ends. Only
 * deliveryPointId has a default, so it alone is tracked in the mask that decides between the plain
 * constructor and the cached reflective default-argument constructor.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIChosenDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<APIChosenDelivery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("merchantId",
      "deliveryMethodId", "deliveryPointId")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "merchantId")
  private val aPIDeliveryMethodIdAdapter: JsonAdapter<APIDeliveryMethodId> =
      moshi.adapter(APIDeliveryMethodId::class.java, emptySet(), "deliveryMethodId")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deliveryPointId")

    @Volatile
    private var constructorRef: Constructor<APIChosenDelivery>? = null

    override fun fromJson(reader: JsonReader): APIChosenDelivery {
     reader.beginObject()
     // Boxed so that null can mean the key has not been seen yet.
     var merchantId: Long? = null
     var deliveryMethodId: APIDeliveryMethodId? = null
     var deliveryPointId: Int? = null
     var mask0 = -1
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
       -1 -> {
        reader.skipName()
        reader.skipValue()
       }
       0 -> {
        // Null from the adapter means the JSON value was null, and it is rejected here with an
        // exception naming the key.
        merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
            "merchantId", reader)
       }
       1 -> {
        deliveryMethodId = aPIDeliveryMethodIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deliveryMethodId", "deliveryMethodId", reader)
       }
       2 -> {
        deliveryPointId = nullableIntAdapter.fromJson(reader)
        // Bit 2 is the third constructor parameter; the required fields never clear bits 0 and 1.
        mask0 = mask0 and (0x00000004).inv()
       }
      }
     }
     reader.endObject()
     // 0xFFFFFFFB is -1 with only bit 2 cleared, meaning deliveryPointId was present.
     if (mask0 == 0xFFFFFFFB.toInt()) {
    return APIChosenDelivery(
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId",
            reader),
        deliveryMethodId = deliveryMethodId ?: throw Util.missingProperty("deliveryMethodId",
            "deliveryMethodId", reader),
        deliveryPointId = deliveryPointId
    )
     } else {
      // The synthetic constructor takes the primitive long, the nullable Int as a boxed object,
      // the mask and the marker; with bit 2 set, Kotlin substitutes deliveryPointId's default.
      val localConstructor: Constructor<APIChosenDelivery> = this.constructorRef ?: 
          APIChosenDelivery::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          APIDeliveryMethodId::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
        // The required values are still checked here, so a missing merchantId fails in this branch
        // too.
        return localConstructor.newInstance(
            merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
            deliveryMethodId ?: throw Util.missingProperty("deliveryMethodId",
                "deliveryMethodId", reader),
            deliveryPointId,
            mask0,
            null)
    }
    }

    override fun toJson(writer: JsonWriter, value: APIChosenDelivery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantId")
        longAdapter.toJson(writer, value.merchantId)
        writer.name("deliveryMethodId")
        aPIDeliveryMethodIdAdapter.toJson(writer, value.deliveryMethodId)
        writer.name("deliveryPointId")
        nullableIntAdapter.toJson(writer, value.deliveryPointId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("APIChosenDelivery").append(')') }
}
