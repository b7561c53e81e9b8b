/*
 * Reads and writes APIDeliveryPointsNearest, where each of the nine keys is optional and may be
 * null. fromJson reads keys into locals through the options table and records in mask0 which keys
 * it actually saw. After the object closes, it uses the primary constructor when all nine were
 * seen, and otherwise a reflective constructor that applies Kotlin default arguments for the
 * unseen ones. That constructor is looked up once and cached in constructorRef, the only state
 * kept between calls. toJson writes all nine keys every time.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIDeliveryPointsNearestJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIDeliveryPointsNearest>() {

    /**
     * selectName returns the position in this list, so both the branch numbers in fromJson and the
     * bit each branch clears (1 shl index) depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "packstation",
        "postOffice",
        "orlen",
        "zabka",
        "zabkaByDpdPickup",
        "dpdPickup",
        "store",
        "orlenParcel",
        "glsPickup"
    )
    /**
     * Unlike the area adapter, this one allows nulls: JSON null decodes to a null point rather
     * than throwing. One instance serves all eight point keys.
     */
    private val nullableAPIDeliveryPointAdapter:
            JsonAdapter<APIDeliveryPoint?> =
        moshi.adapter(
            APIDeliveryPoint::class.java,
            emptySet(), "packstation"
        )
    private val nullableAPIDeliveryStoreAdapter:
            JsonAdapter<APIDeliveryStore?> =
        moshi.adapter(
            APIDeliveryStore::class.java,
            emptySet(), "store"
        )

    @Volatile
    private var constructorRef: Constructor<APIDeliveryPointsNearest>? = null
    override fun toString(): String =
        "GeneratedJsonAdapter(${"APIDeliveryPointsNearest"})"

    override fun fromJson(reader: JsonReader): APIDeliveryPointsNearest {
        var packstation: APIDeliveryPoint? = null
        var postOffice: APIDeliveryPoint? = null
        var orlen: APIDeliveryPoint? = null
        var zabka: APIDeliveryPoint? = null
        var zabkaByDpdPickup: APIDeliveryPoint? = null
        var dpdPickup: APIDeliveryPoint? = null
        var store: APIDeliveryStore? = null
        var orlenParcel: APIDeliveryPoint? = null
        var glsPickup: APIDeliveryPoint? = null
        // Starts with all 32 bits set, and branch i clears bit i, so a set bit among the low nine
        // means that key never appeared. A key present with value null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    packstation = nullableAPIDeliveryPointAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    postOffice = nullableAPIDeliveryPointAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    orlen = nullableAPIDeliveryPointAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    zabka = nullableAPIDeliveryPointAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    zabkaByDpdPickup = nullableAPIDeliveryPointAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    dpdPickup = nullableAPIDeliveryPointAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    store = nullableAPIDeliveryStoreAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    orlenParcel = nullableAPIDeliveryPointAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    glsPickup = nullableAPIDeliveryPointAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine fields present: call the primary constructor, otherwise the defaults constructor
        if (mask0 == 0xfffffe00.toInt()) {
            return APIDeliveryPointsNearest(
                packstation = packstation,
                postOffice = postOffice,
                orlen = orlen,
                zabka = zabka,
                zabkaByDpdPickup = zabkaByDpdPickup,
                dpdPickup = dpdPickup,
                store = store,
                orlenParcel = orlenParcel,
                glsPickup = glsPickup
            )
        } else {
            // 0xFFFFFE00 is -1 with bits 0 to 8 cleared. With only "packstation" and "store"
            // present, bits 0 and 6 are cleared, mask0 becomes 0xFFFFFFBE, and this path runs. The
            // target is Kotlin's defaults constructor: nine field parameters, an int whose set
            // bits choose which parameters take their default, and a DefaultConstructorMarker
            // slot.
            val localConstructor: Constructor<APIDeliveryPointsNearest> =
                this.constructorRef
                    ?: APIDeliveryPointsNearest::class.java.getDeclaredConstructor(
                        APIDeliveryPoint::class.java,
                        APIDeliveryPoint::class.java,
                        APIDeliveryPoint::class.java,
                        APIDeliveryPoint::class.java,
                        APIDeliveryPoint::class.java,
                        APIDeliveryPoint::class.java,
                        APIDeliveryStore::class.java,
                        APIDeliveryPoint::class.java,
                        APIDeliveryPoint::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            // mask0 is passed whole, and the marker slot is null. For each of the nine parameters
            // whose bit is still set, the constructor substitutes the declared default, null for
            // every field, so an absent key and an explicit null end up alike.
            return localConstructor.newInstance(
                packstation,
                postOffice,
                orlen,
                zabka,
                zabkaByDpdPickup,
                dpdPickup,
                store,
                orlenParcel,
                glsPickup,
                mask0,
                null
            )
        }
    }

    /**
     * A null argument throws rather than writing JSON null. Every key is written even when its
     * value is null; whether a name with a null value reaches the output depends on the writer's
     * serializeNulls setting, since Moshi's writer drops such pairs when it is off.
     */
    override fun toJson(writer: JsonWriter, value_: APIDeliveryPointsNearest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packstation")
        nullableAPIDeliveryPointAdapter.toJson(writer, value_.packstation)
        writer.name("postOffice")
        nullableAPIDeliveryPointAdapter.toJson(writer, value_.postOffice)
        writer.name("orlen")
        nullableAPIDeliveryPointAdapter.toJson(writer, value_.orlen)
        writer.name("zabka")
        nullableAPIDeliveryPointAdapter.toJson(writer, value_.zabka)
        writer.name("zabkaByDpdPickup")
        nullableAPIDeliveryPointAdapter.toJson(writer, value_.zabkaByDpdPickup)
        writer.name("dpdPickup")
        nullableAPIDeliveryPointAdapter.toJson(writer, value_.dpdPickup)
        writer.name("store")
        nullableAPIDeliveryStoreAdapter.toJson(writer, value_.store)
        writer.name("orlenParcel")
        nullableAPIDeliveryPointAdapter.toJson(writer, value_.orlenParcel)
        writer.name("glsPickup")
        nullableAPIDeliveryPointAdapter.toJson(writer, value_.glsPickup)
        writer.endObject()
    }
}
