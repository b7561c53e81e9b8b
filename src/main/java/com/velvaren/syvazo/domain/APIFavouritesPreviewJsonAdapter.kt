/*
 * Converts between JSON and APIFavouritesPreview, whose single required key favourites holds an
 * array of favourite lists. Each element is handed to the adapter Moshi supplies for
 * APIFavouriteList, so the rules for parsing elements live there. Unknown keys are skipped, and
 * the result is built only after the object closes.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIFavouritesPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIFavouritesPreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favourites")

  private val favouritesAdapter: JsonAdapter<Array<APIFavouriteList>> =
      moshi.adapter(Types.arrayOf(APIFavouriteList::class.java), emptySet(), "favourites")

  override fun fromJson(reader: JsonReader): APIFavouritesPreview {
    reader.beginObject()
    var favourites: Array<APIFavouriteList>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null favourites value fails immediately, while an empty array [] is accepted and
        // yields an empty array.
        0 -> favourites = favouritesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favourites",
            "favourites", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that lacks the key, such as {}, fails here with missingProperty.
    return APIFavouritesPreview(
        favourites = favourites ?: throw Util.missingProperty("favourites", "favourites", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIFavouritesPreview?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favourites")
    favouritesAdapter.toJson(writer, value.favourites)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIFavouritesPreview").append(')')
    }
}
