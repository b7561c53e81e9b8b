/*
 * Converts API2UploadAnalyticsEvents to and from JSON with Moshi, handing each of the five event
 * arrays to its own array adapter built once from the Moshi instance. fromJson reads the object
 * key by key and records in a bit mask which of the five properties appeared. When all five
 * appeared it calls the primary constructor; when any were absent it calls the defaults
 * constructor, which it finds by reflection and caches. toJson writes the five keys in a fixed
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class API2UploadAnalyticsEventsJsonAdapter(moshi: Moshi) :
    JsonAdapter<API2UploadAnalyticsEvents>() {
    /**
     * The order of keys here fixes the indices that selectName returns in fromJson, from 0 for
     * productEvents to 4 for brandEvents, so this table and the when branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productEvents",
            "cartEvents", "searchEvents", "boxEvents", "brandEvents")

    /**
     * Each array adapter is resolved once per adapter instance, and the trailing string is passed
     * to the lookup as the property name.
     */
    private val nullableArrayOfAPIAnalyticsProductEventAdapter:
            JsonAdapter<Array<APIAnalyticsProductEvent>?> =
        moshi.adapter(Types.arrayOf(APIAnalyticsProductEvent::class.java), emptySet(),
            "productEvents")

    private val nullableArrayOfAPIAnalyticsCartEventAdapter:
            JsonAdapter<Array<APIAnalyticsCartEvent>?> =
        moshi.adapter(Types.arrayOf(APIAnalyticsCartEvent::class.java), emptySet(), "cartEvents")

    private val nullableArrayOfAPIAnalyticsSearchEventAdapter:
            JsonAdapter<Array<APIAnalyticsSearchEvent>?> =
        moshi.adapter(Types.arrayOf(APIAnalyticsSearchEvent::class.java), emptySet(),
            "searchEvents")

    private val nullableArrayOfAPIAnalyticsBoxEventAdapter:
            JsonAdapter<Array<APIAnalyticsBoxEvent>?> =
        moshi.adapter(Types.arrayOf(APIAnalyticsBoxEvent::class.java), emptySet(), "boxEvents")

    private val nullableArrayOfAPIAnalyticsBrandEventAdapter:
            JsonAdapter<Array<APIAnalyticsBrandEvent>?> =
        moshi.adapter(Types.arrayOf(APIAnalyticsBrandEvent::class.java), emptySet(), "brandEvents")

    @Volatile
    private var constructorRef: Constructor<API2UploadAnalyticsEvents>? = null

    override fun fromJson(reader: JsonReader): API2UploadAnalyticsEvents? {
        var productEvents: Array<APIAnalyticsProductEvent>? = null
        var cartEvents: Array<APIAnalyticsCartEvent>? = null
        var searchEvents: Array<APIAnalyticsSearchEvent>? = null
        var boxEvents: Array<APIAnalyticsBoxEvent>? = null
        var brandEvents: Array<APIAnalyticsBrandEvent>? = null
        // Starts with every bit set, and reading key i clears bit 1 shl i, so the low five bits
        // end up showing which keys were present, even when a key's value was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productEvents = nullableArrayOfAPIAnalyticsProductEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cartEvents = nullableArrayOfAPIAnalyticsCartEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    searchEvents = nullableArrayOfAPIAnalyticsSearchEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    boxEvents = nullableArrayOfAPIAnalyticsBoxEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    brandEvents = nullableArrayOfAPIAnalyticsBrandEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // An unknown key is skipped as a name and then its value, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits still set mark properties missing from the JSON; those go through the defaults constructor.
        return if (mask0 == 0xffffffe0.toInt()) {
            API2UploadAnalyticsEvents(
                productEvents = productEvents,
                cartEvents = cartEvents,
                searchEvents = searchEvents,
                boxEvents = boxEvents,
                brandEvents = brandEvents
            )
        } else {
            // For example, JSON holding only cartEvents leaves mask0 = 0xfffffffd, so the other
            // four properties take their declared defaults through this constructor, whose extra
            // Int parameter is the mask and whose last parameter is Moshi's marker type.
            val localConstructor: Constructor<API2UploadAnalyticsEvents> =
                this.constructorRef ?:
                    API2UploadAnalyticsEvents::class.java.getDeclaredConstructor(
                        Array<APIAnalyticsProductEvent>::class.java,
                        Array<APIAnalyticsCartEvent>::class.java,
                        Array<APIAnalyticsSearchEvent>::class.java,
                        Array<APIAnalyticsBoxEvent>::class.java,
                        Array<APIAnalyticsBrandEvent>::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                productEvents,
                cartEvents,
                searchEvents,
                boxEvents,
                brandEvents,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: API2UploadAnalyticsEvents?) {
        // A null value is rejected rather than written; wrapping the adapter in nullSafe() deals
        // with null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are always written, in the same order as the options table, whatever
        // their values.
        writer.beginObject()
        writer.name("productEvents")
        nullableArrayOfAPIAnalyticsProductEventAdapter.toJson(writer, value_.productEvents)
        writer.name("cartEvents")
        nullableArrayOfAPIAnalyticsCartEventAdapter.toJson(writer, value_.cartEvents)
        writer.name("searchEvents")
        nullableArrayOfAPIAnalyticsSearchEventAdapter.toJson(writer, value_.searchEvents)
        writer.name("boxEvents")
        nullableArrayOfAPIAnalyticsBoxEventAdapter.toJson(writer, value_.boxEvents)
        writer.name("brandEvents")
        nullableArrayOfAPIAnalyticsBrandEventAdapter.toJson(writer, value_.brandEvents)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the built text and is passed to the builder as its initial
     * capacity.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("API2UploadAnalyticsEvents").append(')') }
}
