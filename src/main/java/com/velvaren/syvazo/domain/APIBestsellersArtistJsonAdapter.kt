/*
 * Converts APIBestsellersArtist to and from a JSON object with ten required keys: six strings, two
 * booleans and a gender value. One string adapter and one boolean adapter are shared by all keys
 * of their type, and a separate adapter handles APIBestsellersArtist.Gender. fromJson fills local
 * variables while it scans the object, then passes them to the constructor by position. toJson
 * writes every key in the same order as the options list.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBestsellersArtistJsonAdapter(moshi: Moshi) : JsonAdapter<APIBestsellersArtist>() {
  /**
   * Each name's index here is its branch number in fromJson, from id at 0 to gender at 9.
   * Inserting a key in the middle shifts every later branch number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "subtitle",
      "description", "thumbnailUrl", "imageUrl", "voteGranted", "isVoteReasonAvailable", "shareLink",
      "gender")

  /**
   * The adapter is declared with the type String?, so a null result is possible, and each call
   * site turns that null into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "voteGranted")

  private val genderAdapter: JsonAdapter<APIBestsellersArtist.Gender> =
      moshi.adapter(APIBestsellersArtist.Gender::class.java, emptySet(), "gender")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIBestsellersArtist").append(')') }

  override fun fromJson(reader: JsonReader): APIBestsellersArtist {
    var id: String? = null
    var name: String? = null
    var subtitle: String? = null
    var description: String? = null
    var thumbnailUrl: String? = null
    var imageUrl: String? = null
    var voteGranted: Boolean? = null
    var isVoteReasonAvailable: Boolean? = null
    var shareLink: String? = null
    var gender: APIBestsellersArtist.Gender? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null for any of the ten keys fails at
      // once with unexpectedNull, naming that key.
      when (reader.selectName(options)) {
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
          3 -> description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
          4 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
          5 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
          6 -> voteGranted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteGranted", "voteGranted", reader)
          7 -> isVoteReasonAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isVoteReasonAvailable", "isVoteReasonAvailable", reader)
          8 -> shareLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareLink", "shareLink", reader)
          // Gender is decoded by the adapter Moshi resolves for APIBestsellersArtist.Gender, and a
          // null result fails in the same way as the other keys.
          9 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so their order must match the APIBestsellersArtist constructor
    // parameters. The checks run from top to bottom, so when several keys are missing, the error
    // names the earliest one, for example id before name.
    return APIBestsellersArtist(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        description ?: throw Util.missingProperty("description", "description",
            reader),
        thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
            reader),
        imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        voteGranted ?: throw Util.missingProperty("voteGranted", "voteGranted",
            reader),
        isVoteReasonAvailable ?: throw
            Util.missingProperty("isVoteReasonAvailable", "isVoteReasonAvailable", reader),
        shareLink ?: throw Util.missingProperty("shareLink", "shareLink", reader),
        gender ?: throw Util.missingProperty("gender", "gender", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIBestsellersArtist?) {
    // A null value throws here instead of being written as JSON null. Wrapping the adapter with
    // nullSafe() allows null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the options order, so the output has all ten keys in
    // the same order even though fromJson accepts them in any order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("voteGranted")
    booleanAdapter.toJson(writer, value.voteGranted)
    writer.name("isVoteReasonAvailable")
    booleanAdapter.toJson(writer, value.isVoteReasonAvailable)
    writer.name("shareLink")
    stringAdapter.toJson(writer, value.shareLink)
    writer.name("gender")
    genderAdapter.toJson(writer, value.gender)
    writer.endObject()
  }
}
