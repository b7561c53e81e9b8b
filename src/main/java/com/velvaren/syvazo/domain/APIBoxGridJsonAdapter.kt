/*
 * Converts APIBoxGrid to and from a JSON object with seven keys. sortId, columnCount and
 * contentSource are required; expandItemIndex, header, content and campaignId are optional and
 * nullable. fromJson reads the keys in any order and skips unknown ones, and each optional key it
 * meets clears its own bit in mask0. After endObject the mask is compared with the value meaning
 * all four optional keys were seen. If they were, the plain constructor runs; if not, the cached
 * default-arguments constructor receives the mask, so only the missing keys take their defaults.
 * toJson writes all seven keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBoxGridJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBoxGrid>() {
  /**
   * Indices 0 to 6 follow this order, and for the optional keys the index also equals the mask
   * bit, 3 through 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sortId", "columnCount",
      "contentSource", "expandItemIndex", "header", "content", "campaignId")

  /**
   * This adapter is non-nullable, so a JSON null for sortId throws at once.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sortId")

  private val columnCountAdapter: JsonAdapter<APIBoxGrid.ColumnCount> =
      moshi.adapter(APIBoxGrid.ColumnCount::class.java, emptySet(), "columnCount")

  private val aPIBoxContentSourceAdapter: JsonAdapter<APIBoxContentSource> =
      moshi.adapter(APIBoxContentSource::class.java, emptySet(), "contentSource")

  /**
   * javaObjectType asks for the boxed Integer adapter so that null can pass through, unlike
   * intAdapter, which serves a required primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expandItemIndex")

  /**
   * This adapter is shared by header and campaignId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * The array itself may be null, and each element is read by the APIBoxGridItem adapter.
   */
  private val nullableArrayOfAPIBoxGridItemAdapter: JsonAdapter<Array<APIBoxGridItem>?> =
      moshi.adapter(Types.arrayOf(APIBoxGridItem::class.java), emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<APIBoxGrid>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("APIBoxGrid").append(')')
  }

  override fun fromJson(reader: JsonReader): APIBoxGrid = reader.run {
    var sortId: Int? = null
    var columnCount: APIBoxGrid.ColumnCount? = null
    var contentSource: APIBoxContentSource? = null
    var expandItemIndex: Int? = null
    var header: String? = null
    var content: Array<APIBoxGridItem>? = null
    var campaignId: String? = null
    // The mask starts with all bits set, and only bits 3 to 6 are cleared below.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> sortId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("sortId", "sortId",
            this)
        1 -> columnCount = columnCountAdapter.fromJson(this) ?: throw
            Util.unexpectedNull("columnCount", "columnCount", this)
        2 -> contentSource = aPIBoxContentSourceAdapter.fromJson(this) ?: throw
            Util.unexpectedNull("contentSource", "contentSource", this)
        3 -> {
          // The bit is cleared even when the value is an explicit null, so a null stays null and
          // is not replaced by the default.
          expandItemIndex = nullableIntAdapter.fromJson(this)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          header = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          content = nullableArrayOfAPIBoxGridItemAdapter.fromJson(this)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          campaignId = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Every defaulted property was read, so the primary constructor can be used.
    if (mask0 == -121) {
      APIBoxGrid(
          sortId = sortId ?: throw Util.missingProperty("sortId", "sortId", this),
          columnCount = columnCount ?: throw Util.missingProperty("columnCount", "columnCount", this),
          contentSource = contentSource ?: throw Util.missingProperty("contentSource", "contentSource",
              this),
          expandItemIndex = expandItemIndex,
          header = header,
          content = content,
          campaignId = campaignId
      )
    } else {
      // The parameter types must match the declaration: sortId as primitive int, expandItemIndex
      // as boxed Integer, the Array class for content, then the Int mask and the marker type.
      val localConstructor: Constructor<APIBoxGrid> = constructorRef
          ?: APIBoxGrid::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              APIBoxGrid.ColumnCount::class.java, APIBoxContentSource::class.java,
              Int::class.javaObjectType, String::class.java, Array<APIBoxGridItem>::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // The required values are still checked here before the mask and a null marker are passed
      // on.
      localConstructor.newInstance(
          sortId ?: throw Util.missingProperty("sortId", "sortId", this),
          columnCount ?: throw Util.missingProperty("columnCount", "columnCount", this),
          contentSource ?: throw Util.missingProperty("contentSource", "contentSource", this),
          expandItemIndex,
          header,
          content,
          campaignId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIBoxGrid?): Unit = writer.run {
    // A null value_ throws before beginObject, so no partial object is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The keys are written in options order; nulls for the optional keys follow the writer's
    // serializeNulls setting.
    beginObject()
    name("sortId")
    intAdapter.toJson(this, value_.sortId)
    name("columnCount")
    columnCountAdapter.toJson(this, value_.columnCount)
    name("contentSource")
    aPIBoxContentSourceAdapter.toJson(this, value_.contentSource)
    name("expandItemIndex")
    nullableIntAdapter.toJson(this, value_.expandItemIndex)
    name("header")
    nullableStringAdapter.toJson(this, value_.header)
    name("content")
    nullableArrayOfAPIBoxGridItemAdapter.toJson(this, value_.content)
    name("campaignId")
    nullableStringAdapter.toJson(this, value_.campaignId)
    endObject()
  }
}
