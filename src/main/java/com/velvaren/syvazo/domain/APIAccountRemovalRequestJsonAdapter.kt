/*
 * Converts APIAccountRemovalRequest to and from a JSON object with two required keys: reasonIds, a
 * string array, and userType. fromJson accepts the keys in any order. It hands each value to a
 * sub-adapter that the Moshi instance supplies at construction, and builds the request only after
 * both keys have been read. toJson writes the same two keys in a fixed order, so a written request
 * can be read back by fromJson.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAccountRemovalRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAccountRemovalRequest>() {
    /**
     * selectName returns each key's index in this list, and the cases 0 and 1 below depend on that
     * order, so adding or reordering names means changing those cases too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reasonIds", "userType")

    private val reasonIdsAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "reasonIds")

    private val userTypeAdapter: JsonAdapter<APIAccountRemovalUserType> =
        moshi.adapter(APIAccountRemovalUserType::class.java, emptySet(), "userType")

    override fun fromJson(reader: JsonReader): APIAccountRemovalRequest {
        reader.beginObject()
        var reasonIds: Array<String>? = null
        var userType: APIAccountRemovalUserType? = null
        while (reader.hasNext()) {
            // A key not in options gives -1, and then both its name and its value are skipped, so
            // extra fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for reasonIds throws here rather than being treated as
                // absent; if the key appears twice, the later value replaces the earlier one.
                0 -> reasonIds = reasonIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reasonIds", "reasonIds", reader
                )

                1 -> userType = userTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userType", "userType", reader
                )
            }
        }
        reader.endObject()
        // These checks run only after the whole object is consumed, so a key that never appeared
        // is reported as missing rather than as null.
        if (reasonIds == null) throw Util.missingProperty("reasonIds", "reasonIds", reader)
        if (userType == null) throw Util.missingProperty("userType", "userType", reader)
        return APIAccountRemovalRequest(reasonIds, userType)
    }

    override fun toJson(writer: JsonWriter, value_: APIAccountRemovalRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reasonIds")
        reasonIdsAdapter.toJson(writer, value_.reasonIds)
        writer.name("userType")
        userTypeAdapter.toJson(writer, value_.userType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "APIAccountRemovalRequest" + ')'
}
