/*
 * Converts between JSON objects and APIBestsellersArtistsResponse. fromJson reads the object's
 * keys in any order, keeps the last value of each of four known keys and skips all other keys. If
 * otherCategoriesWithVoteEnabled is absent, it builds the result through Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef; otherwise it calls the plain
 * constructor. The three required properties raise JsonDataException when they are null or absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBestsellersArtistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIBestsellersArtistsResponse>() {
  /**
   * The position of each name is the index that selectName returns, so the branch numbers in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artists", "voteEnabled",
      "contestDetails", "otherCategoriesWithVoteEnabled")

  private val arrayOfAPIBestsellersArtistAdapter: JsonAdapter<Array<APIBestsellersArtist>> =
      moshi.adapter(Types.arrayOf(APIBestsellersArtist::class.java), emptySet(), "artists")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "voteEnabled")

  private val aPIBestsellersContestDetailsAdapter: JsonAdapter<APIBestsellersContestDetails> =
      moshi.adapter(APIBestsellersContestDetails::class.java, emptySet(), "contestDetails")

  /**
   * This adapter is nullable, so a JSON null here is accepted and passed on rather than rejected.
   */
  private val nullableArrayOfAPIBestsellersCategoryAdapter: JsonAdapter<Array<APIBestsellersCategory>?> =
      moshi.adapter<Array<APIBestsellersCategory>?>(Types.arrayOf(APIBestsellersCategory::class.java), emptySet(),
      "otherCategoriesWithVoteEnabled")

  @Volatile
  private var constructorRef: Constructor<APIBestsellersArtistsResponse>? = null

  override fun fromJson(reader: JsonReader): APIBestsellersArtistsResponse {
    var artists: Array<APIBestsellersArtist>? = null
    var voteEnabled: Boolean? = null
    var contestDetails: APIBestsellersContestDetails? = null
    var otherCategoriesWithVoteEnabled: Array<APIBestsellersCategory>? = null
    // All bits start set; bit 3 (value 8) is cleared only when otherCategoriesWithVoteEnabled is
    // read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run before skipValue
          // discards the whole value.
          reader.skipValue()
        }
        0 -> {
          // artists was annotated as non-null
          artists = arrayOfAPIBestsellersArtistAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("artists", "artists", reader)
        }
        1 -> {
          // voteEnabled was annotated as non-null
          voteEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("voteEnabled", "voteEnabled", reader)
        }
        2 -> {
          // contestDetails was annotated as non-null
          contestDetails = aPIBestsellersContestDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contestDetails", "contestDetails", reader)
        }
        3 -> {
          otherCategoriesWithVoteEnabled =
              nullableArrayOfAPIBestsellersCategoryAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null is kept instead of the
          // default; a repeated key changes nothing, since -1 and 0xfffffff7 gives 0xfffffff7
          // (-9).
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bit 3 was cleared, meaning every parameter came from JSON; an untouched mask
    // of -1 takes the reflective path.
    if (mask == 0xfffffff7.toInt()) {
      // All parameters with reflection default values are present, invoke the constructor directly
      return APIBestsellersArtistsResponse(
          artists = artists ?: throw Util.missingProperty("artists", "artists", reader),
          voteEnabled = voteEnabled ?: throw Util.missingProperty("voteEnabled", "voteEnabled", reader),
          contestDetails = contestDetails ?: throw Util.missingProperty("contestDetails", "contestDetails",
              reader),
          otherCategoriesWithVoteEnabled = otherCategoriesWithVoteEnabled
      )
    }

    // Reflection fallback for default parameter values
    @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // The signature is the four parameters, then the Int bitmask and the
      // DefaultConstructorMarker; Boolean must be the primitive type to match.
      localConstructor = APIBestsellersArtistsResponse::class.java.getDeclaredConstructor(
          Array<APIBestsellersArtist>::class.java,
          Boolean::class.javaPrimitiveType,
          APIBestsellersContestDetails::class.java,
          Array<APIBestsellersCategory>::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          )
      this.constructorRef = localConstructor
    }
    // With mask -1, bit 3 is set, so the constructor uses the declared default for the fourth
    // argument in place of the null passed; the final null fills the marker slot.
    return localConstructor.newInstance(
        artists ?: throw Util.missingProperty("artists", "artists", reader),
        voteEnabled ?: throw Util.missingProperty("voteEnabled", "voteEnabled", reader),
        contestDetails ?: throw Util.missingProperty("contestDetails", "contestDetails", reader),
        otherCategoriesWithVoteEnabled,
        mask,
        null
        )
  }

  /**
   * All four names are written even when the category array is null, and the writer's
   * serializeNulls setting decides whether that null is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: APIBestsellersArtistsResponse?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
  writer.name("artists")
            arrayOfAPIBestsellersArtistAdapter.toJson(writer, value_.artists)
  writer.name("voteEnabled")
            booleanAdapter.toJson(writer, value_.voteEnabled)
  writer.name("contestDetails")
            aPIBestsellersContestDetailsAdapter.toJson(writer, value_.contestDetails)
  writer.name("otherCategoriesWithVoteEnabled")
            nullableArrayOfAPIBestsellersCategoryAdapter.toJson(writer, value_.otherCategoriesWithVoteEnabled)
            writer.endObject()
  }

  /**
   * Capacity 51 is the exact text length: 21 + 29 + 1.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("APIBestsellersArtistsResponse").append(')') }
}
