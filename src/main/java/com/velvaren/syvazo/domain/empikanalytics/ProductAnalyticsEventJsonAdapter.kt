/*
 * Converts ProductAnalyticsEvent to and from a JSON object with the keys eventType, eventTime and
 * productId, passing each value to the Moshi adapter for its type. Reading gathers the three
 * values into locals and builds the event only after the object closes, so every key is required
 * and none may be null. Writing emits all three keys in that fixed order.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductAnalyticsEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductAnalyticsEvent>() {
  /**
   * Key order here sets the indexes that selectName returns: 0 eventType, 1 eventTime, 2
   * productId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventTime",
      "productId")

  private val productEventTypeAdapter: JsonAdapter<ProductEventType> =
      moshi.adapter(ProductEventType::class.java, emptySet(), "eventType")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "eventTime")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductAnalyticsEvent)"

  public override fun fromJson(reader: JsonReader): ProductAnalyticsEvent {
    var eventType: ProductEventType? = null
    var eventTime: LocalDateTime? = null
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key fails later
        // with missingProperty.
        0 -> eventType = productEventTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventType", "eventType", reader)
        1 -> eventTime = localDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventTime", "eventTime", reader)
        2 -> productId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are dropped together with their values, so extra fields in the input
          // raise no error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, because each read overwrites the local.
    return ProductAnalyticsEvent(
        eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
        eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
    )
  }

  /**
   * A null event is refused rather than written as JSON null; wrapping the adapter with nullSafe()
   * allows it.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductAnalyticsEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    productEventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("eventTime")
    localDateTimeAdapter.toJson(writer, value_.eventTime)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
