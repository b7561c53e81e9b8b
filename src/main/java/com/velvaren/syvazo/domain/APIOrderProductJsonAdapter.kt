/*
 * Converts between JSON objects and APIOrderProduct, handing each property to a Moshi adapter that
 * is fetched once when the adapter is built. fromJson matches each name to its index in options
 * and rejects explicit nulls for the five required properties. It records which of the three
 * optional properties appeared in a bit mask. If all three appeared, it calls the constructor
 * directly. Otherwise it calls a constructor found by reflection, cached in constructorRef, which
 * receives the mask so absent optional properties take their declared defaults. toJson writes all
 * eight properties back in the same order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrderProductJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderProduct>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the numbered
     * branches in fromJson; any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "price",
        "title", "creators", "cartItemId", "mainCategory", "itemConditionDescription")

    /**
     * Shared by both id and title, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "quantity")

    private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
        "price")

    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
        moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

    /**
     * Values read through the three nullable adapters are stored without a null check, so an
     * explicit JSON null is accepted for cartItemId, mainCategory and itemConditionDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cartItemId")

    private val nullableAPIProductCategoryAdapter: JsonAdapter<APIProductCategory?> =
        moshi.adapter(APIProductCategory::class.java, emptySet(), "mainCategory")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "itemConditionDescription")

    /**
     * Looked up only the first time an object lacks an optional property. Volatile so a reference
     * stored by one thread is seen by others; if two threads race, both do the lookup and one
     * result overwrites the other.
     */
    @Volatile
    private var constructorRef: Constructor<APIOrderProduct>? = null

    override fun fromJson(reader: JsonReader): APIOrderProduct {
        var id: String? = null
        var quantity: Int? = null
        var price: APIMoney? = null
        var title: String? = null
        var creators: Array<APICreator>? = null
        var cartItemId: String? = null
        var mainCategory: APIProductCategory? = null
        var itemConditionDescription: APIMarkupString? = null
        // All bits start set; bits 5, 6 and 7 (0x20, 0x40, 0x80) are cleared as cartItemId,
        // mainCategory and itemConditionDescription are read, matching their parameter positions,
        // while bits 0 to 4 stay set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, including any nested object or array, so the
                    // reader stays aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null for a required property fails at once with unexpectedNull,
                    // which is a different error from the missingProperty thrown after the loop
                    // when the name never appears.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                2 -> {
                    price = aPIMoneyAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    creators = arrayOfAPICreatorAdapter.fromJson(reader)
                    if (creators == null) {
                        throw Util.unexpectedNull("creators", "creators", reader)
                    }
                }
                5 -> {
                    cartItemId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so a JSON null replaces
                    // the default rather than falling back to it.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    mainCategory = nullableAPIProductCategoryAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    itemConditionDescription = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffff1f is -1 with bits 5 to 7 cleared, meaning all three optionals were present. For
        // example, with only cartItemId present the mask is 0xffffffdf, which does not match, so
        // the reflective path runs and mainCategory and itemConditionDescription get their
        // defaults.
        if (mask == 0xffffff1f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (quantity == null) {
                throw Util.missingProperty("quantity", "quantity", reader)
            } else if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            } else if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            } else if (creators == null) {
                throw Util.missingProperty("creators", "creators", reader)
            }
            return APIOrderProduct(id, quantity, price, title, creators, cartItemId,
                    mainCategory, itemConditionDescription)
        } else {
            // The lookup signature is the eight property types followed by an int mask and the
            // marker type; it must match the defaults-aware constructor of APIOrderProduct
            // exactly, or getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: APIOrderProduct::class.java.getDeclaredConstructor(
                    String::class.java, kotlin.Int::class.javaPrimitiveType,
                        APIMoney::class.java, String::class.java, Array<APICreator>::class.java,
                        String::class.java, APIProductCategory::class.java,
                        APIMarkupString::class.java,
                        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (quantity == null) {
                throw Util.missingProperty("quantity", "quantity", reader)
            } else if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            } else if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            } else if (creators == null) {
                throw Util.missingProperty("creators", "creators", reader)
            }
            // Set bits in mask tell the constructor which parameters to replace with their
            // defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(id, quantity, price, title, creators, cartItemId,
                mainCategory, itemConditionDescription, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APIOrderProduct?) {
        // A null value throws rather than writing JSON null; callers needing null output must use
        // the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in options order, including the optional ones, regardless of
        // their values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("price")
        aPIMoneyAdapter.toJson(writer, value.price)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("creators")
        arrayOfAPICreatorAdapter.toJson(writer, value.creators)
        writer.name("cartItemId")
        nullableStringAdapter.toJson(writer, value.cartItemId)
        writer.name("mainCategory")
        nullableAPIProductCategoryAdapter.toJson(writer, value.mainCategory)
        writer.name("itemConditionDescription")
        nullableAPIMarkupStringAdapter.toJson(writer, value.itemConditionDescription)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 equals the produced length: 21 for the prefix, 15 for the class name, 1
        // for the parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("APIOrderProduct").append(')')
        }
    }
}
