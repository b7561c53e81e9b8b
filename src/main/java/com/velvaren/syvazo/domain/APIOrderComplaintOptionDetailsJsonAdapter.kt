/*
 * Decodes and encodes APIOrderComplaintOptionDetails as a JSON object with the keys actionState,
 * message and complaintFormDestinationUrl, handing each value to a Moshi adapter for its type.
 * During decoding, a bit mask records which optional keys appeared. If both optional keys
 * appeared, the primary constructor is called directly; otherwise a reflective constructor is
 * called with the mask so that Kotlin defaults fill in the absent properties.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class APIOrderComplaintOptionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderComplaintOptionDetails>() {
    /**
     * The index selectName returns is the position in this list, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionState", "message", "complaintFormDestinationUrl")

    private val actionStateAdapter: JsonAdapter<APIOrderActionState> = moshi.adapter<APIOrderActionState>(APIOrderActionState::class.java, emptySet(), "actionState")

    private val messageAdapter: JsonAdapter<APIMarkupString?> = moshi.adapter<APIMarkupString?>(APIMarkupString::class.java, emptySet(), "message")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "complaintFormDestinationUrl")

    @Volatile
    private var constructorRef: Constructor<APIOrderComplaintOptionDetails>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): APIOrderComplaintOptionDetails? {
        var actionState: APIOrderActionState? = null
        var message: APIMarkupString? = null
        var complaintFormDestinationUrl: String? = null
        // Starts with every bit set; bit 1 is cleared for message and bit 2 for
        // complaintFormDestinationUrl. Bit 0, for the required actionState, is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionState = actionStateAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    if (actionState == null) {
                        throw Util.unexpectedNull("actionState", "actionState", reader)
                    }
                }

                1 -> {
                    message = messageAdapter.fromJson(reader)
                    // The bit is cleared even when the value is an explicit null, so null is
                    // passed through instead of the default.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    complaintFormDestinationUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional keys present, -1 & 0xfffffffd & 0xfffffffb gives 0xfffffff9. If a key
        // repeats, the later value wins and the mask is unchanged.
        if (mask == 0xfffffff9.toInt()) {
            // All parameters are present
            if (actionState == null) {
                throw Util.missingProperty("actionState", "actionState", reader)
            }
            return APIOrderComplaintOptionDetails(actionState,
                    message, complaintFormDestinationUrl)
        } else {
            // The constructor is looked up once and cached, so later decodes with missing keys
            // skip the reflective lookup.
            val localConstructor: Constructor<APIOrderComplaintOptionDetails> = this.constructorRef
                    ?: APIOrderComplaintOptionDetails::class.java.getDeclaredConstructor(APIOrderActionState::class.java, APIMarkupString::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take their defaults; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(actionState ?: throw Util.missingProperty("actionState", "actionState", reader),
                    message,
                    complaintFormDestinationUrl,
                    mask,
                    null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: APIOrderComplaintOptionDetails?) {
        // Only non-null values are written. Null objects need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionState")
        actionStateAdapter.toJson(writer, value.actionState)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("complaintFormDestinationUrl")
        stringAdapter.toJson(writer, value.complaintFormDestinationUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(52).run {
            append("GeneratedJsonAdapter(").append("APIOrderComplaintOptionDetails")
            append(')')
            toString()
        }
    }
}
