/*
 * Converts APISearchAppliedFilter to and from a JSON object with keys id, filterValues and
 * rangeFilter. id and filterValues are required, so an explicit null or an absent key throws.
 * mask0 tracks whether rangeFilter appeared. If it did, the plain constructor is called; otherwise
 * a cached reflective lookup of Kotlin's synthetic default-argument constructor lets rangeFilter
 * take its default. toJson writes all three keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * JsonAdapter for [APISearchAppliedFilter].
 * ```
 */
@Suppress(names = ["DEPRECATION"])
public class APISearchAppliedFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APISearchAppliedFilter>() {
  /**
   * selectName maps these keys to 0, 1 and 2 in this order, and maps any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "filterValues",
      "rangeFilter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val arrayOfAPIChooserSearchFilterValueIdAdapter:
      JsonAdapter<Array<APIChooserSearchFilterValueId>> =
      moshi.adapter<Array<APIChooserSearchFilterValueId>>(Types.arrayOf(APIChooserSearchFilterValueId::class.java), emptySet(),
      "filterValues")

  /**
   * Its result is nullable, so no null check follows its use in fromJson.
   */
  private val nullableAPIRangeSearchFilterAdapter: JsonAdapter<APIRangeSearchFilter?> =
      moshi.adapter<APIRangeSearchFilter?>(APIRangeSearchFilter::class.java, emptySet(), "rangeFilter")

  /**
   * Set on first reflective use and then reused; concurrent first calls may each repeat the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APISearchAppliedFilter>? = null

  /**
   * 44 = 21 for the prefix + 22 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APISearchAppliedFilter").append(')')
  }

  override fun fromJson(reader: JsonReader): APISearchAppliedFilter {
    var id: String? = null
    var filterValues: Array<APIChooserSearchFilterValueId>? = null
    var rangeFilter: APIRangeSearchFilter? = null
    // Only bit 2, for rangeFilter, is ever cleared; set bits tell the synthetic constructor to use
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          filterValues = arrayOfAPIChooserSearchFilterValueIdAdapter.fromJson(reader)
          // An explicit null fails here; an absent filterValues fails after the loop through
          // missingProperty.
          if (filterValues == null) {
            throw Util.unexpectedNull("filterValues", "filterValues", reader)
          }
        }
        2 -> {
          rangeFilter = nullableAPIRangeSearchFilterAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xFFFFFFFB once rangeFilter appeared, even as JSON null, and the plain
    // constructor is used. If rangeFilter is absent, mask0 stays -1.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return APISearchAppliedFilter(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        filterValues = filterValues ?: throw Util.missingProperty("filterValues", "filterValues",
            reader),
        rangeFilter = rangeFilter
      )
    }
    val localConstructor = this.constructorRef ?:
        APISearchAppliedFilter::class.java.getDeclaredConstructor(String::class.java, Array<APIChooserSearchFilterValueId>::class.java, APIRangeSearchFilter::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null fills the synthetic constructor's marker parameter; with bit 2 set in mask0,
    // rangeFilter takes its default.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        filterValues ?: throw Util.missingProperty("filterValues", "filterValues", reader),
        rangeFilter,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: APISearchAppliedFilter?) {
    if (value_ == null) {
      throw NullPointerException(
              "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("filterValues")
    arrayOfAPIChooserSearchFilterValueIdAdapter.toJson(writer, value_.filterValues)
    writer.name("rangeFilter")
    nullableAPIRangeSearchFilterAdapter.toJson(writer, value_.rangeFilter)
    writer.endObject()
  }
}
