/*
 * Turns a refund config's JSON into APIOrderReturnPaymentRefundConfig and back, requiring
 * refundDescription and leaving tooltipDetails null when it is absent or sent as JSON null.
 * fromJson collects both values in one pass over the keys, skipping any other key along with its
 * value. It checks refundDescription only once the object is closed. toJson writes both keys in
 * that order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter that APIOrderReturnPaymentRefundConfig's generateAdapter asks for: the refund's
 * description (required) and its optional tooltip. Unknown names are skipped.
 */
class APIOrderReturnPaymentRefundConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIOrderReturnPaymentRefundConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refundDescription", "tooltipDetails")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refundDescription")

  private val tooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
      moshi.adapter(APITooltipDetails::class.java, emptySet(), "tooltipDetails")

  override fun fromJson(reader: JsonReader): APIOrderReturnPaymentRefundConfig {
    var refundDescription: String? = null
    var tooltipDetails: APITooltipDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null description throws here, and a missing one throws only after endObject, so
        // either way no config is built without a description.
        0 -> refundDescription = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("refundDescription", "refundDescription", reader)
        1 -> tooltipDetails = tooltipDetailsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIOrderReturnPaymentRefundConfig(
        refundDescription = refundDescription
            ?: throw Util.missingProperty("refundDescription", "refundDescription", reader),
        tooltipDetails = tooltipDetails,
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIOrderReturnPaymentRefundConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refundDescription")
    stringAdapter.toJson(writer, value_.refundDescription)
    writer.name("tooltipDetails")
    // tooltipDetails goes through its nullable adapter even when it is null, so the key is handed
    // to the writer in every case.
    tooltipDetailsAdapter.toJson(writer, value_.tooltipDetails)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIOrderReturnPaymentRefundConfig)"
}
