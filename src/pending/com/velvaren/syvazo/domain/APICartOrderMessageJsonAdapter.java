package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import syvazo.JsonReader;
import syvazo.JsonAdapter;
import syvazo.JsonUtil;
import syvazo.Intrinsics;
import syvazo.JsonExceptions;
import syvazo.Moshi;
import syvazo.JsonWriter;

/**
 * Both keys are required and neither has a default. This is why there is no mask and no reflective
 * constructor here, unlike the other adapters.
 */
public final class APICartOrderMessageJsonAdapter extends JsonAdapter<APICartOrderMessage> {

    private final JsonAdapter<APIMarkupString> aPIMarkupStringAdapter;

    private final JsonReader.Options options;

    private final JsonAdapter<APICartOrderMessage.OrderMessageType> typeAdapter;

    public APICartOrderMessageJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("text", "type");
        Intrinsics.e(options, "of(\"text\", \"type\")");
        this.options = options;
        JsonAdapter<APIMarkupString> markupStringAdapter = moshi.adapter(APIMarkupString.class, JsonUtil.d(), "text");
        Intrinsics.e(markupStringAdapter, "moshi.adapter(APIMarkupS\u2026java, emptySet(), \"text\")");
        this.aPIMarkupStringAdapter = markupStringAdapter;
        JsonAdapter<APICartOrderMessage.OrderMessageType> typeAdapter = moshi.adapter(APICartOrderMessage.OrderMessageType.class, JsonUtil.d(), "type");
        Intrinsics.e(typeAdapter, "moshi.adapter(APICartOrd\u2026java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public APICartOrderMessage fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        APIMarkupString text = null;
        APICartOrderMessage.OrderMessageType orderMessageType = null;
        while (reader.hasNext()) {
            int v = reader.v(this.options);
            if (v == -1) {
                reader.z();
                reader.M();
            } else if (v != 0) {
                // Index 1 reads type. An explicit null fails at once with unexpectedNull, while an
                // absent key is only detected after the object closes.
                if (v == 1 && (orderMessageType = this.typeAdapter.fromJson(reader)) == null) {
                    JsonDataException e = JsonExceptions.w("type", "type", reader);
                    Intrinsics.e(e, "unexpectedNull(\"type\", \"type\",\n            reader)");
                    throw e;
                }
            } else if ((text = this.aPIMarkupStringAdapter.fromJson(reader)) == null) {
                JsonDataException e = JsonExceptions.w("text", "text", reader);
                Intrinsics.e(e, "unexpectedNull(\"text\",\n            \"text\", reader)");
                throw e;
            }
        }
        reader.f();
        // text is checked before type, so when both keys are missing the error names text.
        if (text == null) {
            JsonDataException e = JsonExceptions.o("text", "text", reader);
            Intrinsics.e(e, "missingProperty(\"text\", \"text\", reader)");
            throw e;
        }
        if (orderMessageType != null) {
            return new APICartOrderMessage(text, orderMessageType);
        }
        JsonDataException e = JsonExceptions.o("type", "type", reader);
        Intrinsics.e(e, "missingProperty(\"type\", \"type\", reader)");
        throw e;
    }

    @Override
    public void toJson(JsonWriter writer, APICartOrderMessage message) {
        Intrinsics.f(writer, "writer");
        if (message == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.l("text");
        this.aPIMarkupStringAdapter.toJson(writer, message.getText());
        writer.l("type");
        this.typeAdapter.toJson(writer, message.getType());
        writer.h();
    }

    public String toString() {
        // 41 is 21 for "GeneratedJsonAdapter(", 19 for the class name and 1 for ")".
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APICartOrderMessage");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.e(result, "toString(...)");
        return result;
    }
}
