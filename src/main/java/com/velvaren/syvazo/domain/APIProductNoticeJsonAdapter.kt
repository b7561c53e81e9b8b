/*
 * Converts APIProductNotice to and from JSON with keys text, autoDismissMillis and action, passing
 * each value to an adapter from Moshi. Only text is required. The other two are optional, and each
 * has a bit in a mask that records whether its key appeared. When both appeared the plain
 * constructor is used; otherwise a cached reflective constructor receives the mask and supplies
 * the defaults.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProductNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<APIProductNotice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "autoDismissMillis",
            "action")

    private val textAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(APIMarkupString::class.java,
            emptySet(), "text")

    /**
     * Requests the boxed java.lang.Long rather than the primitive type, so the field can hold
     * null.
     */
    private val autoDismissMillisAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "autoDismissMillis")

    private val actionAdapter: JsonAdapter<APIProductNoticeAction?> =
            moshi.adapter(APIProductNoticeAction::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<APIProductNotice>? = null

    override fun fromJson(reader: JsonReader): APIProductNotice {
        var text: APIMarkupString? = null
        var autoDismissMillis: Long? = null
        var action: APIProductNoticeAction? = null
        // 0xffffffff equals -1, so all default bits start set. Bit 1 (value 2) is
        // autoDismissMillis and bit 2 (value 4) is action.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = textAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text", reader)
                1 -> {
                    autoDismissMillis = autoDismissMillisAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    action = actionAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both optional keys were present. Example:
        // {"text": ..., "action": null} clears only bit 2, giving 0xfffffffb, so the reflective
        // constructor defaults autoDismissMillis while action gets the explicit null.
        return if (mask == 0xfffffff9.toInt()) {
            APIProductNotice(
                    text = text ?: throw Util.missingProperty("text", "text", reader),
                    autoDismissMillis = autoDismissMillis,
                    action = action
            )
        } else {
            // The looked-up signature must list the data class's parameters in order, followed by
            // the mask int and the marker.
            val localConstructor: Constructor<APIProductNotice> = this.constructorRef ?:
                    APIProductNotice::class.java.getDeclaredConstructor(APIMarkupString::class.java,
                    Long::class.javaObjectType, APIProductNoticeAction::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                    text ?: throw Util.missingProperty("text", "text", reader),
                    autoDismissMillis,
                    action,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIProductNotice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("autoDismissMillis")
        autoDismissMillisAdapter.toJson(writer, value_.autoDismissMillis)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("APIProductNotice").append(')') }
}
