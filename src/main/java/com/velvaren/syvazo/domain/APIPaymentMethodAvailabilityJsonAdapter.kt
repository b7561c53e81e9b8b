/*
 * Converts APIPaymentMethodAvailability to and from JSON with Moshi. fromJson walks the object
 * once and hands each known key to a per-field adapter built from the given Moshi instance. A bit
 * mask records which optional keys appeared. That mask then decides between calling the
 * constructor directly and calling the defaults-aware constructor, which is found by reflection
 * and cached. toJson writes the four properties in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIPaymentMethodAvailabilityJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<APIPaymentMethodAvailability>() {
    /**
     * The order of these keys fixes the indices that selectName returns and that the when branches
     * below match on, so reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod",
            "availability", "description", "tooltip")

    private val paymentMethodAdapter: JsonAdapter<APIPaymentMethod> =
            moshi.adapter(APIPaymentMethod::class.java, emptySet(), "paymentMethod")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "availability")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableTooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
            moshi.adapter(APITooltipDetails::class.java, emptySet(), "tooltip")

    /**
     * Stays null until the first call that needs the reflective constructor. Volatile makes a
     * stored reference visible to other threads, and concurrent first calls only repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIPaymentMethodAvailability>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): APIPaymentMethodAvailability {
        var paymentMethod: APIPaymentMethod? = null
        var availability: Boolean? = null
        var description: String? = null
        var tooltip: APITooltipDetails? = null
        // Starts with every bit set, where a set bit means the field was absent and its Kotlin
        // default should apply. Only bit 2 (description) and bit 3 (tooltip) are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key in options, or -1 for a key not
            // listed there. A repeated key is read again, and its last value is kept.
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here at once, while a key that
                // is absent is reported only after the object ends.
                0 -> paymentMethod = paymentMethodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)

                1 -> availability = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availability", "availability", reader)

                // description may be null in the JSON. Clearing its bit records that the key was
                // present, so an explicit null is stored instead of falling back to the default.
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    tooltip = nullableTooltipDetailsAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2 and 3 from -1 gives -13, so this branch runs only when both description
        // and tooltip appeared and the plain constructor can take every value. For example, JSON
        // with only description gives -5 and goes to the reflective path.
        if (mask == -13) {
            return APIPaymentMethodAvailability(
                    paymentMethod = paymentMethod
                            ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
                    availability = availability
                            ?: throw Util.missingProperty("availability", "availability", reader),
                    description = description,
                    tooltip = tooltip
            )
        } else {
            // The lookup asks for the constructor that takes the four properties plus an int mask
            // and a marker type; it applies the default for each set bit.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<APIPaymentMethodAvailability> =
                    this.constructorRef
                            ?: APIPaymentMethodAvailability::class.java.getDeclaredConstructor(
                                    APIPaymentMethod::class.java,
                                    Boolean::class.java,
                                    String::class.java,
                                    APITooltipDetails::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // The required values are checked here too, so a missing paymentMethod or availability
            // throws before construction. With only description present, the still-set tooltip bit
            // makes tooltip take its default of null. The final null fills the marker slot.
            return localConstructor.newInstance(
                    paymentMethod ?: throw Util.missingProperty("paymentMethod",
                            "paymentMethod", reader),
                    availability ?: throw Util.missingProperty("availability", "availability",
                            reader),
                    description,
                    tooltip,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIPaymentMethodAvailability?) {
        // A null value is refused rather than written; wrapping the adapter with nullSafe deals
        // with null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethod")
        paymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("availability")
        booleanAdapter.toJson(writer, value_.availability)
        // The names of both nullable properties are written even when their values are null;
        // whether a null then appears in the output depends on the writer's own settings.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("tooltip")
        nullableTooltipDetailsAdapter.toJson(writer, value_.tooltip)
        writer.endObject()
    }

    /**
     * 50 is only the starting capacity of the builder and does not limit the resulting text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("APIPaymentMethodAvailability").append(')')
    }
}
