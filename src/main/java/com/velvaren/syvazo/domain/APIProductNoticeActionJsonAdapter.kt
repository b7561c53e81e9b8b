/*
 * Converts APIProductNoticeAction to and from a JSON object with keys type, title and code, using
 * one adapter per field obtained from Moshi. type and title are required and rejected when null or
 * absent. code is optional and tracked in a bit mask, so an absent key takes the constructor
 * default. toJson writes all three keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProductNoticeActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIProductNoticeAction>() {
    /**
     * The when branches in fromJson rely on this order: type is 0, title is 1 and code is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "code")

    private val typeAdapter: JsonAdapter<APIProductNoticeAction.Type> = moshi.adapter(APIProductNoticeAction.Type::class.java, emptySet(), "type")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<APIProductNoticeAction>? = null

    override fun fromJson(reader: JsonReader): APIProductNoticeAction {
        var type: APIProductNoticeAction.Type? = null
        var title: String? = null
        var code: String? = null
        // Bit 2 (value 4) tracks code, the third constructor parameter; it stays set while the
        // code key is absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                // A null title throws at once; a duplicate key simply overwrites the earlier
                // value.
                1 ->
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                2 -> {
                    code = codeAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied.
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
        // 0xfffffffb is -1 with bit 2 cleared, meaning code was read and every argument is known,
        // so the normal constructor runs. For an object with only type and title, mask stays -1
        // and the reflective path lets the constructor supply the default for code.
        return if (mask == 0xfffffffb.toInt()) {
            APIProductNoticeAction(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                code = code,
            )
        } else {
            // Cached after the first lookup; the extra int and marker parameters select the
            // constructor variant that honours the mask.
            val localConstructor: Constructor<APIProductNoticeAction> =
                this.constructorRef ?: APIProductNoticeAction::class.java.getDeclaredConstructor(
                    APIProductNoticeAction.Type::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The required fields are checked again here because an absent key leaves them null
            // without any throw inside the loop.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                code,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIProductNoticeAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("APIProductNoticeAction").append(')')
        }
}
