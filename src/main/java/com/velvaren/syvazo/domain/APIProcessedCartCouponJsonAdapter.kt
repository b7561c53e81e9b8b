/*
 * Converts APIProcessedCartCoupon to and from a JSON object using Moshi, delegating each field to
 * an adapter obtained from the supplied Moshi instance. Reading fills local variables field by
 * field, rejects explicit nulls for code, status and couponMessage, and skips unknown keys. A bit
 * mask records whether "title" appeared. If it did, the class constructor is called directly. If
 * not, a cached reflective defaults constructor builds the object so the class's own default for
 * title applies. Writing emits all four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProcessedCartCouponJsonAdapter(moshi: Moshi) : JsonAdapter<APIProcessedCartCoupon>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so it must stay in step
     * with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "status",
    "couponMessage", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "code")

    private val statusAdapter: JsonAdapter<APIProcessedCartCoupon.Status> =
            moshi.adapter(APIProcessedCartCoupon.Status::class.java, emptySet(), "status")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "couponMessage")

    /**
     * Same type as the couponMessage adapter, but declared nullable so a JSON null for title is
     * accepted instead of rejected.
     */
    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    /**
     * Filled by the first fromJson call that has to apply the title default, then reused by later
     * calls. Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<APIProcessedCartCoupon>? = null

    override fun fromJson(reader: JsonReader): APIProcessedCartCoupon {
        var code: String? = null
        var status: APIProcessedCartCoupon.Status? = null
        var couponMessage: APIMarkupString? = null
        var title: APIMarkupString? = null
        // All bits start set (-1), meaning every field still needs its default. Only bit 3, which
        // corresponds to title, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for any other key, whose
            // name and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null is rejected here. A key that never
                    // appears is reported later by missingProperty.
                    if (code == null) {
                        throw Util.unexpectedNull("code",
                    "code", reader)
                    }
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status",
                    "status", reader)
                    }
                }
                2 -> {
                    couponMessage = aPIMarkupStringAdapter.fromJson(reader)
                    if (couponMessage == null) {
                        throw Util.unexpectedNull("couponMessage",
                    "couponMessage", reader)
                    }
                }
                3 -> {
                    // An explicit JSON null also counts as present, so null replaces the class
                    // default.
                    title = nullableAPIMarkupStringAdapter.fromJson(reader)
                    // Clearing bit 3 marks "title" as present, so its default is not applied
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit 3 cleared is -9, so this branch means title appeared and no default is
        // needed. Example: {"code":"A","status":…,"couponMessage":…} without title leaves mask0 at
        // -1, so the reflective path runs instead.
        if (mask0 == -9) {
            @Suppress("UNCHECKED_CAST")
            return APIProcessedCartCoupon(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                couponMessage = couponMessage
                    ?: throw Util.missingProperty("couponMessage", "couponMessage", reader),
                title = title
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                        APIProcessedCartCoupon::class.java.getDeclaredConstructor(String::class.java,
                    APIProcessedCartCoupon.Status::class.java, APIMarkupString::class.java,
                    APIMarkupString::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The trailing mask tells the defaults constructor which parameters to compute itself.
            // The final null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            return constructorRef.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                couponMessage ?: throw Util.missingProperty("couponMessage", "couponMessage", reader),
                title,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. title is always named, and its nullable
     * adapter writes whatever value it holds.
     */
    override fun toJson(writer: JsonWriter, value_: APIProcessedCartCoupon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("couponMessage")
        aPIMarkupStringAdapter.toJson(writer, value_.couponMessage)
        writer.name("title")
        nullableAPIMarkupStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("APIProcessedCartCoupon")
            .append(')')
    }
}
