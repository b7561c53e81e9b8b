/*
 * Converts APICouponActivationParams to and from JSON, treating cartId as required and non-null
 * while couponCode and couponId are optional. fromJson clears a mask bit for each optional key it
 * sees. With both optional keys present it calls the constructor directly. Otherwise it uses the
 * reflective defaults constructor cached in constructorRef, so omitted keys take their null
 * defaults. cartId is checked for absence on both paths.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICouponActivationParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APICouponActivationParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "couponCode",
        "couponId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cartId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "couponCode")

    private val nullableAPICouponIdAdapter: JsonAdapter<APICouponId?> =
        moshi.adapter(APICouponId::class.java, emptySet(), "couponId")

    /**
     * Cached after the first lookup; Volatile publishes the cached value to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<APICouponActivationParams>? = null

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("APICouponActivationParams").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): APICouponActivationParams {
        var cartId: String? = null
        var couponCode: String? = null
        var couponId: APICouponId? = null
        // Bit 1 tracks couponCode and bit 2 tracks couponId. Bit 0 is never cleared, because
        // cartId has no default and is always passed explicitly.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cartId =
                        stringAdapter.fromJson(reader)
                    // An explicit null for cartId fails here; a missing cartId is caught later by
                    // missingProperty.
                    if (cartId == null) {
                        throw Util.unexpectedNull("cartId", "cartId", reader)
                    }
                }
                1 -> {
                    couponCode =
                        nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    couponId =
                        nullableAPICouponIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 has only bits 1 and 2 cleared. Example: {"cartId":"c1"} leaves 0xffffffff, so
        // the reflective path runs and both optional fields fall back to null.
        // {"cartId":"c1","couponCode":null,"couponId":null} matches the mask and takes this
        // branch.
        if (mask == 0xfffffff9.toInt()) {
            if (cartId == null) {
                throw Util.missingProperty("cartId", "cartId", reader)
            }
            return APICouponActivationParams(
                cartId = cartId,
                couponCode = couponCode,
                couponId = couponId,
            )
        } else {
            val localConstructor: Constructor<APICouponActivationParams> =
                this.constructorRef ?:
                APICouponActivationParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    APICouponId::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask and a null marker follow the three values, matching the parameter list
            // looked up above.
            return localConstructor.newInstance(
                cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                couponCode,
                couponId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APICouponActivationParams?) {
        // Null input throws; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("couponCode")
        nullableStringAdapter.toJson(writer, value.couponCode)
        writer.name("couponId")
        nullableAPICouponIdAdapter.toJson(writer, value.couponId)
        writer.endObject()
    }
}
