/*
 * Converts between JSON objects with keys text, destinationUrl and type and
 * APICartCouponAdditionalRequirements. fromJson reads the keys in any order and skips unknown
 * ones. It demands a non-null text and records in a bitmask which of the two optional keys
 * appeared. When both appeared, it calls the plain three-argument constructor. Otherwise it
 * reflectively calls a constructor that also takes the mask and a marker, so the class can fill
 * its own defaults for the absent keys. toJson writes all three keys in a fixed order.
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

import java.lang.reflect.Constructor;

public final class APICartCouponAdditionalRequirementsJsonAdapter extends JsonAdapter<APICartCouponAdditionalRequirements> {

    /**
     * Each delegate adapter is fetched from Moshi once in the constructor and reused for every
     * call.
     */
    private final JsonAdapter<APIMarkupString> aPIMarkupStringAdapter;
    /**
     * Caches the default-filling constructor, which is looked up the first time it is needed.
     * Volatile makes the stored reference visible across threads, and a race at worst repeats the
     * lookup.
     */
    private volatile Constructor<APICartCouponAdditionalRequirements> constructorRef;

    private final JsonReader.Options options;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<APICartCouponAdditionalRequirements.RequirementType> nullableTypeAdapter;

    public APICartCouponAdditionalRequirementsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The three names get indices 0, 1 and 2 in this order, and the selectName branches in
        // fromJson depend on that. Reordering the names means reordering those branches.
        JsonReader.Options options = JsonReader.Options.of("text", "destinationUrl", "type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"text\", \"destinationUrl\", \"type\")");
        this.options = options;
        JsonAdapter<APIMarkupString> markupStringAdapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "text");
        Intrinsics.checkNotNullExpressionValue(markupStringAdapter, "moshi.adapter(APIMarkupS\u2026java, emptySet(), \"text\")");
        this.aPIMarkupStringAdapter = markupStringAdapter;
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "destinationUrl");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026ySet(), \"destinationUrl\")");
        this.nullableStringAdapter = stringAdapter;
        JsonAdapter typeAdapter = moshi.adapter(APICartCouponAdditionalRequirements.RequirementType.class, SetsKt.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(APICartCou\u2026java, emptySet(), \"type\")");
        this.nullableTypeAdapter = typeAdapter;
    }

    @Override
    public APICartCouponAdditionalRequirements fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all bits set, where a set bit means that key was not seen. Only bit 1
            // (destinationUrl) and bit 2 (type) are ever cleared.
            int mask = -1;
            APIMarkupString text = null;
            String destinationUrl = null;
            APICartCouponAdditionalRequirements.RequirementType requirementType = null;
            while (reader.hasNext()) {
                int v = reader.selectName(this.options);
                // A result of -1 means the name is not in the options. Both the name and its value
                // must be consumed to keep the reader in step.
                if (v == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (v == 0) {
                    text = this.aPIMarkupStringAdapter.fromJson(reader);
                    // An explicit JSON null for text fails immediately, whereas an absent text is
                    // reported after the loop.
                    if (text == null) {
                        JsonDataException e = Util.unexpectedNull("text", "text", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"text\",\n            \"text\", reader)");
                        throw e;
                    }
                } else if (v == 1) {
                    destinationUrl = this.nullableStringAdapter.fromJson(reader);
                    // -3 is ~2, which clears bit 1. The bit is cleared even for an explicit null,
                    // so a destinationUrl of null is passed on as null rather than letting the
                    // class default apply.
                    mask &= -3;
                } else if (v == 2) {
                    requirementType = this.nullableTypeAdapter.fromJson(reader);
                    // -5 is ~4, which clears bit 2, again even when the value read is null.
                    mask &= -5;
                }
            }
            reader.endObject();
            // -7 is -1 with bits 1 and 2 cleared, meaning both optional keys were present and no
            // defaults are needed. An object with only text and type leaves the mask at -5, so it
            // skips this branch and takes the reflective constructor.
            if (mask == -7) {
                if (text != null) {
                    return new APICartCouponAdditionalRequirements(text, destinationUrl, requirementType);
                }
                JsonDataException e = Util.missingProperty("text", "text", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"text\", \"text\", reader)");
                throw e;
            }
            Constructor<APICartCouponAdditionalRequirements> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the three fields, then an int mask, then the marker type. The
                // marker only sets this constructor apart and is passed as null.
                constructor = APICartCouponAdditionalRequirements.class.getDeclaredConstructor(APIMarkupString.class, String.class, APICartCouponAdditionalRequirements.RequirementType.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "APICartCouponAdditionalR\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            // This path bypassed the earlier text check, so text is checked again here. The
            // constructor lookup above has already run even if this check throws.
            if (text == null) {
                JsonDataException e = Util.missingProperty("text", "text", reader);
                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"text\", \"text\", reader)");
                throw e;
            }
            args[0] = text;
            args[1] = destinationUrl;
            args[2] = requirementType;
            // Bits still set in the boxed mask mark the parameters for which the class uses its
            // own default.
            args[3] = Integer.valueOf(mask);
            args[4] = null;
            APICartCouponAdditionalRequirements instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APICartCouponAdditionalRequirements requirements) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (requirements == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Nothing is required on output. Each value goes to its delegate as returned by the
        // getter. Whether a null destinationUrl or type appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject();
        writer.name("text");
        this.aPIMarkupStringAdapter.toJson(writer, requirements.getText());
        writer.name("destinationUrl");
        this.nullableStringAdapter.toJson(writer, requirements.getDestinationUrl());
        writer.name("type");
        this.nullableTypeAdapter.toJson(writer, requirements.getType());
        writer.endObject();
    }

    public String toString() {
        // 57 is the exact length of the result: 21 characters of prefix, 35 of class name and 1
        // closing parenthesis.
        StringBuilder sb = new StringBuilder(57);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APICartCouponAdditionalRequirements");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
