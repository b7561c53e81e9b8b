/*
 * Reads and writes APICartOrderMessage as a JSON object with keys text and type. fromJson accepts
 * the keys in any order and skips unknown ones. It throws JsonDataException when either key is
 * null or missing, then calls the constructor directly. With no optional fields, there is no
 * bitmask and no reflective path. toJson writes text first, then type.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

public final class APICartOrderMessageJsonAdapter extends JsonAdapter<APICartOrderMessage> {

    private final JsonAdapter<APIMarkupString> aPIMarkupStringAdapter;

    private final JsonReader.Options options;

    private final JsonAdapter<APICartOrderMessage.OrderMessageType> typeAdapter;

    /**
     * Option index 0 is text and index 1 is type, and the branches in fromJson depend on this
     * order.
     */
    public APICartOrderMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("text", "type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"text\", \"type\")");
        this.options = options;
        JsonAdapter<APIMarkupString> markupStringAdapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "text");
        Intrinsics.checkNotNullExpressionValue(markupStringAdapter, "moshi.adapter(APIMarkupS\u2026java, emptySet(), \"text\")");
        this.aPIMarkupStringAdapter = markupStringAdapter;
        JsonAdapter<APICartOrderMessage.OrderMessageType> typeAdapter = moshi.adapter(APICartOrderMessage.OrderMessageType.class, SetsKt.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(APICartOrd\u2026java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public APICartOrderMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        APIMarkupString text = null;
        APICartOrderMessage.OrderMessageType orderMessageType = null;
        while (reader.hasNext()) {
            int v = reader.selectName(this.options);
            if (v == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (v != 0) {
                if (v == 1 && (orderMessageType = this.typeAdapter.fromJson(reader)) == null) {
                    JsonDataException e = Util.unexpectedNull("type", "type", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"type\", \"type\",\n            reader)");
                    throw e;
                }
            } else if ((text = this.aPIMarkupStringAdapter.fromJson(reader)) == null) {
                JsonDataException e = Util.unexpectedNull("text", "text", reader);
                Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"text\",\n            \"text\", reader)");
                throw e;
            }
        }
        reader.endObject();
        // Missing keys are checked only after endObject, text first, so an object lacking both
        // reports text. An object containing only a type of COURIER fails here as missing text.
        if (text == null) {
            JsonDataException e = Util.missingProperty("text", "text", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"text\", \"text\", reader)");
            throw e;
        }
        if (orderMessageType != null) {
            return new APICartOrderMessage(text, orderMessageType);
        }
        JsonDataException e = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"type\", \"type\", reader)");
        throw e;
    }

    @Override
    public void toJson(JsonWriter writer, APICartOrderMessage message) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (message == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Both values pass straight to the delegates. The getters cannot return null because the
        // constructor forbids it.
        writer.beginObject();
        writer.name("text");
        this.aPIMarkupStringAdapter.toJson(writer, message.getText());
        writer.name("type");
        this.typeAdapter.toJson(writer, message.getType());
        writer.endObject();
    }

    public String toString() {
        // 41 is the exact result length: 21 characters of prefix, 19 of class name and 1 closing
        // parenthesis.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APICartOrderMessage");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
