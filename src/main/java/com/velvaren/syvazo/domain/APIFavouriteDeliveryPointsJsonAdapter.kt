/*
 * Converts APIFavouriteDeliveryPoints to and from a JSON object with nine required keys, each
 * holding an array of APIDeliveryPointData, and uses one shared array adapter for every key.
 * fromJson reads the keys in any order into nullable locals and skips unknown ones. Only after the
 * object closes does it check that all nine were present. toJson writes the nine keys in a fixed
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class APIFavouriteDeliveryPointsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIFavouriteDeliveryPoints>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches below
   * depend on this order, and inserting a name shifts every later index. For example,
   * deliveryPointStores sits at index 3 and is handled by branch 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryPointPackstations",
      "deliveryPointPostOffices", "deliveryPointOrlens", "deliveryPointStores",
      "deliveryPointZabkaStores", "deliveryPointZabkaStoresByDpdPickup", "deliveryPointDpdPickups",
      "deliveryPointOrlenParcels", "deliveryPointGlsPickups")

  /**
   * All nine properties share one element type, so a single adapter is looked up once and reused
   * for each key. The first key's name is passed along only as the field name for this lookup.
   */
  private val arrayOfAPIDeliveryPointDataAdapter: JsonAdapter<Array<APIDeliveryPointData>> =
      moshi.adapter(Types.arrayOf(APIDeliveryPointData::class.java), emptySet(),
      "deliveryPointPackstations")

  /**
   * Locals start as null so that a null after the loop means the key never appeared. A key
   * repeated in the input overwrites the earlier array, so the last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): APIFavouriteDeliveryPoints {
    var deliveryPointPackstations: Array<APIDeliveryPointData>? = null
    var deliveryPointPostOffices: Array<APIDeliveryPointData>? = null
    var deliveryPointOrlens: Array<APIDeliveryPointData>? = null
    var deliveryPointStores: Array<APIDeliveryPointData>? = null
    var deliveryPointZabkaStores: Array<APIDeliveryPointData>? = null
    var deliveryPointZabkaStoresByDpdPickup: Array<APIDeliveryPointData>? = null
    var deliveryPointDpdPickups: Array<APIDeliveryPointData>? = null
    var deliveryPointOrlenParcels: Array<APIDeliveryPointData>? = null
    var deliveryPointGlsPickups: Array<APIDeliveryPointData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each branch turns an explicit JSON null into a JsonDataException naming the key,
          // instead of letting null reach a non-null property.
          deliveryPointPackstations = arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointPackstations", "deliveryPointPackstations", reader)
        }
        1 -> {
          deliveryPointPostOffices = arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointPostOffices", "deliveryPointPostOffices", reader)
        }
        2 -> {
          deliveryPointOrlens = arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointOrlens", "deliveryPointOrlens", reader)
        }
        3 -> {
          deliveryPointStores = arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointStores", "deliveryPointStores", reader)
        }
        4 -> {
          deliveryPointZabkaStores = arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointZabkaStores", "deliveryPointZabkaStores", reader)
        }
        5 -> {
          deliveryPointZabkaStoresByDpdPickup =
              arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointZabkaStoresByDpdPickup",
              "deliveryPointZabkaStoresByDpdPickup", reader)
        }
        6 -> {
          deliveryPointDpdPickups = arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointDpdPickups", "deliveryPointDpdPickups", reader)
        }
        7 -> {
          deliveryPointOrlenParcels = arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointOrlenParcels", "deliveryPointOrlenParcels", reader)
        }
        8 -> {
          deliveryPointGlsPickups = arrayOfAPIDeliveryPointDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPointGlsPickups", "deliveryPointGlsPickups", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so keys
          // outside the nine options do not stop parsing.
          reader.skipValue()
        }
      }
    }
    // endObject can only follow once the loop has consumed every key, because the reader is still
    // inside the object until then.
    reader.endObject()
    // Presence is checked in declaration order, so when several keys are missing, the error names
    // the first missing one in this list. For example, if only deliveryPointGlsPickups was sent,
    // the error names deliveryPointPackstations.
    return APIFavouriteDeliveryPoints(
        deliveryPointPackstations = deliveryPointPackstations ?: throw
            Util.missingProperty("deliveryPointPackstations", "deliveryPointPackstations", reader),
        deliveryPointPostOffices = deliveryPointPostOffices ?: throw
            Util.missingProperty("deliveryPointPostOffices", "deliveryPointPostOffices", reader),
        deliveryPointOrlens = deliveryPointOrlens ?: throw
            Util.missingProperty("deliveryPointOrlens", "deliveryPointOrlens", reader),
        deliveryPointStores = deliveryPointStores ?: throw
            Util.missingProperty("deliveryPointStores", "deliveryPointStores", reader),
        deliveryPointZabkaStores = deliveryPointZabkaStores ?: throw
            Util.missingProperty("deliveryPointZabkaStores", "deliveryPointZabkaStores", reader),
        deliveryPointZabkaStoresByDpdPickup = deliveryPointZabkaStoresByDpdPickup ?: throw
            Util.missingProperty("deliveryPointZabkaStoresByDpdPickup", "deliveryPointZabkaStoresByDpdPickup",
            reader),
        deliveryPointDpdPickups = deliveryPointDpdPickups ?: throw
            Util.missingProperty("deliveryPointDpdPickups", "deliveryPointDpdPickups", reader),
        deliveryPointOrlenParcels = deliveryPointOrlenParcels ?: throw
            Util.missingProperty("deliveryPointOrlenParcels", "deliveryPointOrlenParcels", reader),
        deliveryPointGlsPickups = deliveryPointGlsPickups ?: throw
            Util.missingProperty("deliveryPointGlsPickups", "deliveryPointGlsPickups", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APIFavouriteDeliveryPoints?) {
    // Null is refused because this adapter writes only objects; an adapter wrapped with nullSafe
    // deals with null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in, and each
    // array is written even when it is empty.
    writer.beginObject()
    writer.name("deliveryPointPackstations")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointPackstations)
    writer.name("deliveryPointPostOffices")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointPostOffices)
    writer.name("deliveryPointOrlens")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointOrlens)
    writer.name("deliveryPointStores")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointStores)
    writer.name("deliveryPointZabkaStores")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointZabkaStores)
    writer.name("deliveryPointZabkaStoresByDpdPickup")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointZabkaStoresByDpdPickup)
    writer.name("deliveryPointDpdPickups")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointDpdPickups)
    writer.name("deliveryPointOrlenParcels")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointOrlenParcels)
    writer.name("deliveryPointGlsPickups")
    arrayOfAPIDeliveryPointDataAdapter.toJson(writer, value_.deliveryPointGlsPickups)
    writer.endObject()
  }

  /**
   * Capacity 48 matches the text exactly: 21 for the prefix with its opening parenthesis, 26 for
   * the class name, and 1 for the closing one.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("APIFavouriteDeliveryPoints").append(')')
    }
}
