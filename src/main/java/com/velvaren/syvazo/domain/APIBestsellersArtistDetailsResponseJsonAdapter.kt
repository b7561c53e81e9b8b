/*
 * Converts APIBestsellersArtistDetailsResponse to and from a JSON object whose four keys all map
 * to non-null fields. Each nested value goes to the adapter Moshi supplies for its type. fromJson
 * collects the values in local nullable variables while it scans the object, and builds the
 * response only after endObject, so a missing key is reported once the whole object has been read.
 * toJson writes the four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBestsellersArtistDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIBestsellersArtistDetailsResponse>() {
  /**
   * The position of each name here selects the when branch in fromJson: artist is 0, voteEnabled
   * 1, category 2 and contestDetails 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artist", "voteEnabled",
      "category", "contestDetails")

  private val artistAdapter: JsonAdapter<APIBestsellersArtist>
      = moshi.adapter(APIBestsellersArtist::class.java, emptySet(), "artist")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "voteEnabled")

  private val categoryAdapter: JsonAdapter<APIBestsellersCategory>
      = moshi.adapter<APIBestsellersCategory>(APIBestsellersCategory::class.java, emptySet(), "category")

  private val contestDetailsAdapter: JsonAdapter<APIBestsellersContestDetails>
      = moshi.adapter(APIBestsellersContestDetails::class.java, emptySet(), "contestDetails")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("APIBestsellersArtistDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): APIBestsellersArtistDetailsResponse {
    var artist: APIBestsellersArtist? = null
    var voteEnabled: Boolean? = null
    var category: APIBestsellersCategory? = null
    var contestDetails: APIBestsellersContestDetails? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one. A JSON null for any
    // known key throws unexpectedNull immediately.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> artist = artistAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
              "artist", reader)
          1 -> voteEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteEnabled", "voteEnabled", reader)
          2 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
          3 -> contestDetails = contestDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestDetails", "contestDetails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue reads past the whole value, including nested objects or arrays, so the loop
          // continues at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in argument order, so when several keys are missing, the
    // error names the first missing one in the order artist, voteEnabled, category,
    // contestDetails.
    return APIBestsellersArtistDetailsResponse(
        artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
        voteEnabled = voteEnabled ?: throw Util.missingProperty("voteEnabled", "voteEnabled",
            reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        contestDetails = contestDetails ?: throw Util.missingProperty("contestDetails",
            "contestDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIBestsellersArtistDetailsResponse?) {
    // Null is rejected rather than written as JSON null. Callers that need null output wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artist")
    artistAdapter.toJson(writer, value.artist)
    writer.name("voteEnabled")
    booleanAdapter.toJson(writer, value.voteEnabled)
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("contestDetails")
    contestDetailsAdapter.toJson(writer, value.contestDetails)
    writer.endObject()
  }
}
