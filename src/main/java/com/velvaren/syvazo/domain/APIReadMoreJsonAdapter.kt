/*
 * Converts APIReadMore to and from a JSON object with five keys. One shared adapter handles the
 * four markup-text fields and a nullable Boolean adapter handles isExpanded. Reading collects each
 * field into a local, and after the object closes it checks that the four text fields arrived,
 * then builds the instance. When isExpanded is present the public constructor is called directly.
 * When it is absent, a constructor taking a bit mask is found by reflection, and that lookup is
 * cached in a volatile field shared across calls. Writing emits the five keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class APIReadMoreJsonAdapter(moshi: Moshi) : JsonAdapter<APIReadMore>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers 0 to 4 in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shortText",
        "longText",
        "expandLabel",
        "collapseLabel",
        "isExpanded",
    )

    /**
     * Shared by all four text fields; it may return null, which fromJson rejects separately for
     * each field.
     */
    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "shortText")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExpanded")

    /**
     * Holds the mask-taking constructor after the first lookup so later reads skip reflection;
     * volatile makes a value stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<APIReadMore>? = null

    override fun fromJson(reader: JsonReader): APIReadMore  {
        reader.beginObject()
        var shortText: APIMarkupString? = null
        var longText: APIMarkupString? = null
        var expandLabel: APIMarkupString? = null
        var collapseLabel: APIMarkupString? = null
        var isExpanded: Boolean? = null
        // One bit per constructor parameter, all set at the start; a set bit tells the mask-taking
        // constructor to use that parameter's default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shortText = aPIMarkupStringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key is only caught
                    // after endObject; a repeated key simply overwrites the earlier value.
                    if (shortText == null) {
                        throw Util.unexpectedNull("shortText", "shortText", reader)
                    }
                }

                1 -> {
                    longText = aPIMarkupStringAdapter.fromJson(reader)
                    if (longText == null) {
                        throw Util.unexpectedNull("longText", "longText", reader)
                    }
                }

                2 -> {
                    expandLabel = aPIMarkupStringAdapter.fromJson(reader)
                    if (expandLabel == null) {
                        throw Util.unexpectedNull("expandLabel", "expandLabel", reader)
                    }
                }

                3 -> {
                    collapseLabel = aPIMarkupStringAdapter.fromJson(reader)
                    if (collapseLabel == null) {
                        throw Util.unexpectedNull("collapseLabel", "collapseLabel", reader)
                    }
                }

                4 -> {
                    isExpanded = nullableBooleanAdapter.fromJson(reader)
                    // -17 is the complement of 16, clearing bit 4 for the fifth parameter: -1 and
                    // -17 gives -17. An explicit JSON null also clears it, so null is passed
                    // instead of the default.
                    mask0 = mask0 and -17
                }

                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -17 means every parameter with a default was supplied, so the plain
        // constructor applies; a mask still at -1 means isExpanded never appeared.
        if (mask0 == -17) {
// All parameters with defaults are set, invoke the constructor directly.
            if (shortText == null) {
                throw Util.missingProperty("shortText", "shortText", reader)
            }
            if (longText == null) {
                throw Util.missingProperty("longText", "longText", reader)
            }
            if (expandLabel == null) {
                throw Util.missingProperty("expandLabel", "expandLabel", reader)
            }
            if (collapseLabel == null) {
                throw Util.missingProperty("collapseLabel", "collapseLabel", reader)
            }
            return APIReadMore(
                shortText,
                longText,
                expandLabel,
                collapseLabel,
                isExpanded,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The trailing Int and marker parameters are the form Kotlin emits for
                // constructors with default arguments; the marker slot receives null when invoked.
                localConstructor = APIReadMore::class.java.getDeclaredConstructor(
                    APIMarkupString::class.java,
                    APIMarkupString::class.java,
                    APIMarkupString::class.java,
                    APIMarkupString::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            if (shortText == null) {
                throw Util.missingProperty("shortText", "shortText", reader)
            }
            if (longText == null) {
                throw Util.missingProperty("longText", "longText", reader)
            }
            if (expandLabel == null) {
                throw Util.missingProperty("expandLabel", "expandLabel", reader)
            }
            if (collapseLabel == null) {
                throw Util.missingProperty("collapseLabel", "collapseLabel", reader)
            }
            // Passing mask0 with bit 4 still set makes the constructor substitute the default for
            // isExpanded, ignoring the null sitting in that slot.
            return localConstructor.newInstance(
                shortText,
                longText,
                expandLabel,
                collapseLabel,
                isExpanded,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIReadMore?) {
        // A null value is refused rather than written; callers that need JSON null must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortText")
        aPIMarkupStringAdapter.toJson(writer, value_.shortText)
        writer.name("longText")
        aPIMarkupStringAdapter.toJson(writer, value_.longText)
        writer.name("expandLabel")
        aPIMarkupStringAdapter.toJson(writer, value_.expandLabel)
        writer.name("collapseLabel")
        aPIMarkupStringAdapter.toJson(writer, value_.collapseLabel)
        writer.name("isExpanded")
        nullableBooleanAdapter.toJson(writer, value_.isExpanded)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the text length: 21 for the prefix, 11 for the type name and 1 for the
     * closing bracket.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("APIReadMore").append(')')
        }
}
