/*
 * Turns a JSON object with nine array-valued keys into an APIDeliveryPointsInArea, and writes one
 * back out. fromJson walks the object once and matches each key through the options table. It
 * decodes eight keys with one shared APIDeliveryPoint array adapter and "stores" with an
 * APIDeliveryStore array adapter, then checks that every slot was filled before calling the
 * constructor. toJson emits the same nine keys in the order of the options table. Both inner
 * adapters are built once from the supplied Moshi instance and reused, so no per-parse state lives
 * on the adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIDeliveryPointsInAreaJsonAdapter(moshi: Moshi) : JsonAdapter<APIDeliveryPointsInArea>() {

    /**
     * selectName returns the position of a name in this list, so the when-branches 0 to 8 in
     * fromJson must follow this exact order; inserting or reordering a name without renumbering
     * the branches would store values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("packstations", "postOffices", "orlens", "zabkaStores", "zabkaStoresByDpdPickup", "dpdPickups", "orlenParcels", "glsPickups", "stores")
    /**
     * One adapter serves all eight point-array keys; the trailing "packstations" is only the field
     * name Moshi reports if it cannot build the adapter, and it does not limit which key the
     * adapter decodes.
     */
    private val arrayOfAPIDeliveryPointAdapter: JsonAdapter<Array<APIDeliveryPoint>> = moshi.adapter<Array<APIDeliveryPoint>>(Types.arrayOf(APIDeliveryPoint::class.java), setOf(), "packstations")

    /**
     * A separate adapter is needed because "stores" holds APIDeliveryStore elements rather than
     * APIDeliveryPoint.
     */
    private val arrayOfAPIDeliveryStoreAdapter: JsonAdapter<Array<APIDeliveryStore>> = moshi.adapter<Array<APIDeliveryStore>>(Types.arrayOf(APIDeliveryStore::class.java), setOf(), "stores")

    override fun toString(): String = "GeneratedJsonAdapter(${"APIDeliveryPointsInArea"})"

    /**
     * Reads one object and fails rather than returning a partial result: a key whose value is JSON
     * null throws at once, and any key never seen throws after the object closes. A key that
     * appears twice keeps its last value, and an empty array counts as present.
     */
    override fun fromJson(reader: JsonReader): APIDeliveryPointsInArea {
        // Each local starts null, and null means "not yet seen", which is what lets the checks
        // after the loop detect absent keys.
        var packstations: Array<APIDeliveryPoint>? = null
        var postOffices: Array<APIDeliveryPoint>? = null
        var orlens: Array<APIDeliveryPoint>? = null
        var zabkaStores: Array<APIDeliveryPoint>? = null
        var zabkaStoresByDpdPickup: Array<APIDeliveryPoint>? = null
        var dpdPickups: Array<APIDeliveryPoint>? = null
        var orlenParcels: Array<APIDeliveryPoint>? = null
        var glsPickups: Array<APIDeliveryPoint>? = null
        var stores: Array<APIDeliveryStore>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    packstations = arrayOfAPIDeliveryPointAdapter.fromJson(reader)
                    // An explicit null is rejected here, while the reader still sits at the
                    // offending value, so the error points there; each branch below repeats the
                    // same check.
                    if (packstations == null) {
                        throw Util.unexpectedNull("packstations", "packstations", reader)
                    }
                }
                1 -> {
                    postOffices = arrayOfAPIDeliveryPointAdapter.fromJson(reader)
                    if (postOffices == null) {
                        throw Util.unexpectedNull("postOffices", "postOffices", reader)
                    }
                }
                2 -> {
                    orlens = arrayOfAPIDeliveryPointAdapter.fromJson(reader)
                    if (orlens == null) {
                        throw Util.unexpectedNull("orlens", "orlens", reader)
                    }
                }
                3 -> {
                    zabkaStores = arrayOfAPIDeliveryPointAdapter.fromJson(reader)
                    if (zabkaStores == null) {
                        throw Util.unexpectedNull("zabkaStores", "zabkaStores", reader)
                    }
                }
                4 -> {
                    zabkaStoresByDpdPickup = arrayOfAPIDeliveryPointAdapter.fromJson(reader)
                    if (zabkaStoresByDpdPickup == null) {
                        throw Util.unexpectedNull("zabkaStoresByDpdPickup", "zabkaStoresByDpdPickup", reader)
                    }
                }
                5 -> {
                    dpdPickups = arrayOfAPIDeliveryPointAdapter.fromJson(reader)
                    if (dpdPickups == null) {
                        throw Util.unexpectedNull("dpdPickups", "dpdPickups", reader)
                    }
                }
                6 -> {
                    orlenParcels = arrayOfAPIDeliveryPointAdapter.fromJson(reader)
                    if (orlenParcels == null) {
                        throw Util.unexpectedNull("orlenParcels", "orlenParcels", reader)
                    }
                }
                7 -> {
                    glsPickups = arrayOfAPIDeliveryPointAdapter.fromJson(reader)
                    if (glsPickups == null) {
                        throw Util.unexpectedNull("glsPickups", "glsPickups", reader)
                    }
                }
                8 -> {
                    stores = arrayOfAPIDeliveryStoreAdapter.fromJson(reader)
                    if (stores == null) {
                        throw Util.unexpectedNull("stores", "stores", reader)
                    }
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks are reached only for keys absent from the object, since present nulls have
        // already thrown. They run in declaration order, so the first missing key is the one
        // reported: an object lacking both "orlens" and "stores" fails on "orlens".
        if (packstations == null) {
            throw Util.missingProperty("packstations", "packstations", reader)
        }
        if (postOffices == null) {
            throw Util.missingProperty("postOffices", "postOffices", reader)
        }
        if (orlens == null) {
            throw Util.missingProperty("orlens", "orlens", reader)
        }
        if (zabkaStores == null) {
            throw Util.missingProperty("zabkaStores", "zabkaStores", reader)
        }
        if (zabkaStoresByDpdPickup == null) {
            throw Util.missingProperty(
                "zabkaStoresByDpdPickup", "zabkaStoresByDpdPickup", reader
            )
        }
        if (dpdPickups == null) {
            throw Util.missingProperty("dpdPickups", "dpdPickups", reader)
        }
        if (orlenParcels == null) {
            throw Util.missingProperty("orlenParcels", "orlenParcels", reader)
        }
        if (glsPickups == null) {
            throw Util.missingProperty("glsPickups", "glsPickups", reader)
        }
        if (stores == null) {
            throw Util.missingProperty("stores", "stores", reader)
        }
        // The checks above smart-cast every local to non-null here.
        return APIDeliveryPointsInArea(
            packstations, postOffices, orlens, zabkaStores, zabkaStoresByDpdPickup, dpdPickups,
            orlenParcels, glsPickups, stores
        )
    }

    /**
     * A null argument throws, so callers who need JSON null must wrap this adapter with
     * nullSafe(). Keys are written in options-table order, so output fed back through fromJson
     * sets each variable exactly once.
     */
    override fun toJson(writer: JsonWriter, value_: APIDeliveryPointsInArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packstations")
        arrayOfAPIDeliveryPointAdapter.toJson(writer, value_.packstations)
        writer.name("postOffices")
        arrayOfAPIDeliveryPointAdapter.toJson(writer, value_.postOffices)
        writer.name("orlens")
        arrayOfAPIDeliveryPointAdapter.toJson(writer, value_.orlens)
        writer.name("zabkaStores")
        arrayOfAPIDeliveryPointAdapter.toJson(writer, value_.zabkaStores)
        writer.name("zabkaStoresByDpdPickup")
        arrayOfAPIDeliveryPointAdapter.toJson(writer, value_.zabkaStoresByDpdPickup)
        writer.name("dpdPickups")
        arrayOfAPIDeliveryPointAdapter.toJson(writer, value_.dpdPickups)
        writer.name("orlenParcels")
        arrayOfAPIDeliveryPointAdapter.toJson(writer, value_.orlenParcels)
        writer.name("glsPickups")
        arrayOfAPIDeliveryPointAdapter.toJson(writer, value_.glsPickups)
        writer.name("stores")
        arrayOfAPIDeliveryStoreAdapter.toJson(writer, value_.stores)
        writer.endObject()
    }
}
