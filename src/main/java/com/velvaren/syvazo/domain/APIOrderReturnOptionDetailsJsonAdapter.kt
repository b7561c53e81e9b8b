/*
 * Reads and writes APIOrderReturnOptionDetails as JSON with Moshi, using one delegate adapter per
 * property, a bit mask of optional properties seen, and a cached reflective constructor for cases
 * where defaults must be filled. Only actionState is required; returnOption, returnMessage and
 * returnInfoPageUrl may be absent or null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrderReturnOptionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderReturnOptionDetails>() {

    /**
     * The position of each name in this list is the selectName index matched by the when-branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionState", "returnOption", "returnMessage", "returnInfoPageUrl")
    private val actionStateAdapter: JsonAdapter<APIOrderActionState> = moshi.adapter(APIOrderActionState::class.java, emptySet(), "actionState")
    private val returnOptionAdapter: JsonAdapter<APIOrderReturnOption?> = moshi.adapter<APIOrderReturnOption?>(APIOrderReturnOption::class.java, emptySet(), "returnOption")
    private val returnMessageAdapter: JsonAdapter<APIMarkupString?> = moshi.adapter(APIMarkupString::class.java, emptySet(), "returnMessage")
    private val returnInfoPageUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "returnInfoPageUrl")
    /**
     * The constructor is looked up on the first decode that needs defaults and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<APIOrderReturnOptionDetails>? = null

    override fun fromJson(reader: JsonReader): APIOrderReturnOptionDetails {
        reader.beginObject()
        // Each optional property that was read clears its bit; the untouched mask means no defaults are needed.
        var mask = -1
        var actionState: APIOrderActionState? = null
        var returnOption: APIOrderReturnOption? = null
        var returnMessage: APIMarkupString? = null
        var returnInfoPageUrl: String? = null

        while (reader.hasNext()) {
            // Unknown names return -1 and their values are skipped, so extra JSON fields are
            // tolerated. For a repeated name, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actionState = actionStateAdapter.fromJson(reader)
                    // actionState may not be an explicit null; its absence is reported separately
                    // after the loop.
                    if (actionState == null) {
                        throw Util.unexpectedNull("actionState", "actionState", reader)
                    }
                }
                1 -> {
                    returnOption = returnOptionAdapter.fromJson(reader)
                    // Bits 2, 4 and 8 stand for the three optional parameters. Bit 1, for
                    // actionState, is never cleared because that parameter has no default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    returnMessage = returnMessageAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    returnInfoPageUrl = returnInfoPageUrlAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2, 4 and 8 from -1 gives -15, meaning every optional property was present,
        // so the plain constructor is used. Missing only returnInfoPageUrl leaves -7 and takes the
        // else branch.
        if (mask == -15) {
            if (actionState == null) throw Util.missingProperty("actionState", "actionState", reader)

            return APIOrderReturnOptionDetails(actionState, returnOption, returnMessage, returnInfoPageUrl)
        } else {
            // Some optional properties were missing: go through the synthetic constructor that applies the defaults.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the data class's four properties, followed by the int
                // mask and the default-constructor marker. It must change whenever the class's
                // properties change.
                localConstructor = APIOrderReturnOptionDetails::class.java.getDeclaredConstructor(
                        APIOrderActionState::class.java,
                        APIOrderReturnOption::class.java,
                        APIMarkupString::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            if (actionState == null) throw Util.missingProperty("actionState", "actionState", reader)

            // Set bits in the mask tell the synthetic constructor which parameters take their null
            // defaults.
            return localConstructor.newInstance(actionState, returnOption, returnMessage, returnInfoPageUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APIOrderReturnOptionDetails?) {
        // Null input throws instead of emitting a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All four names are always written in options order, including optional ones whose
            // value is null.
            writer.beginObject()
            writer.name("actionState")
            actionStateAdapter.toJson(writer, value.actionState)
            writer.name("returnOption")
            returnOptionAdapter.toJson(writer, value.returnOption)
            writer.name("returnMessage")
            returnMessageAdapter.toJson(writer, value.returnMessage)
            writer.name("returnInfoPageUrl")
            returnInfoPageUrlAdapter.toJson(writer, value.returnInfoPageUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 49 equals the length of the result: 21 for the prefix, 27 for the class name
        // and 1 for the parenthesis.
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(").append("APIOrderReturnOptionDetails").append(')')
        val text = sb.toString()
        return text
    }
}
