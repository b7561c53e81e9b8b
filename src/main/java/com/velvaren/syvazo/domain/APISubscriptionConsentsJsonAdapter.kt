/*
 * Converts between a JSON object with keys regulationConsent and startSubscriptionConsent and
 * APISubscriptionConsents, using one Moshi APIAgreement adapter for both values. Reading walks the
 * keys and skips unknown ones. It builds the object only once both keys were found with non-null
 * values. Writing emits both keys in that fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APISubscriptionConsentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APISubscriptionConsents>() {
  /**
   * Indexes 0 and 1 in this list are the branches fromJson takes for the two keys, so the order
   * must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regulationConsent",
      "startSubscriptionConsent")

  private val agreementAdapter: JsonAdapter<APIAgreement> =
      moshi.adapter<APIAgreement>(APIAgreement::class.java, emptySet(), "regulationConsent")

  override fun fromJson(reader: JsonReader): APISubscriptionConsents {
    var regulationConsent: APIAgreement? = null
    var startSubscriptionConsent: APIAgreement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails here, while a key never seen fails later at
        // construction with the missing-property error.
        0 -> regulationConsent = agreementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "regulationConsent", "regulationConsent", reader)
        1 -> startSubscriptionConsent = agreementAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startSubscriptionConsent", "startSubscriptionConsent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APISubscriptionConsents(
        regulationConsent = regulationConsent ?: throw Util.missingProperty("regulationConsent",
            "regulationConsent", reader),
        startSubscriptionConsent = startSubscriptionConsent ?: throw
            Util.missingProperty("startSubscriptionConsent", "startSubscriptionConsent", reader)
    )
  }

  /**
   * Rejects a null value with NullPointerException; wrapping the adapter with nullSafe() is the
   * route for writing null.
   */
  override fun toJson(writer: JsonWriter, value: APISubscriptionConsents?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regulationConsent")
    agreementAdapter.toJson(writer, value.regulationConsent)
    writer.name("startSubscriptionConsent")
    agreementAdapter.toJson(writer, value.startSubscriptionConsent)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APISubscriptionConsents").append(')') }
}
