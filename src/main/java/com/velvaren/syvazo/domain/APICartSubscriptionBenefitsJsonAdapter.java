/*
 * Reads and writes APICartSubscriptionBenefits as a JSON object whose only known key is imageUrl.
 * fromJson tracks in one mask bit whether imageUrl appeared. If it did, even as null, the
 * one-argument constructor receives that value. If not, a reflectively found constructor taking
 * the mask and a marker is used, so the class supplies its own default. toJson always hands
 * imageUrl to the writer.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.Constructor;

public final class APICartSubscriptionBenefitsJsonAdapter extends JsonAdapter<APICartSubscriptionBenefits> {
    /**
     * Caches the constructor lazily, and volatile publishes it to other threads. Concurrent first
     * calls may each perform the lookup and store the same result.
     */
    private volatile Constructor<APICartSubscriptionBenefits> constructorRef;

    private final JsonReader.Options options;

    private final JsonAdapter<String> nullableStringAdapter;

    public APICartSubscriptionBenefitsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("imageUrl");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"imageUrl\")");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "imageUrl");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026  emptySet(), \"imageUrl\")");
        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    public APICartSubscriptionBenefits fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String imageUrl = null;
            // Bit 0 set means imageUrl has not been seen, and it is the only bit ever cleared.
            int mask = -1;
            while (reader.hasNext()) {
                int v = reader.selectName(this.options);
                // Unknown names are skipped along with their values, so they never affect the
                // mask.
                if (v == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (v == 0) {
                    imageUrl = this.nullableStringAdapter.fromJson(reader);
                    // -2 is ~1, which clears bit 0, even when the value read is null.
                    mask &= -2;
                }
            }
            reader.endObject();
            // An object with imageUrl null gives mask -2 and builds with null. An empty object, or
            // one with only unknown keys, keeps mask -1 and takes the default path.
            if (mask == -2) {
                return new APICartSubscriptionBenefits(imageUrl);
            }
            Constructor<APICartSubscriptionBenefits> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = APICartSubscriptionBenefits.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "APICartSubscriptionBenef\u2026his.constructorRef = it }");
            }
            // Here imageUrl is still null and the mask is -1, whose set bit 0 asks for the
            // default. The trailing null fills the marker parameter.
            APICartSubscriptionBenefits instance = constructor.newInstance(imageUrl, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APICartSubscriptionBenefits benefits) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (benefits == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("imageUrl");
        // A null imageUrl goes to the nullable delegate, so whether the key appears in the output
        // depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, benefits.getImageUrl());
        writer.endObject();
    }

    public String toString() {
        // 49 is the exact result length: 21 characters of prefix, 27 of class name and 1 closing
        // parenthesis.
        StringBuilder sb = new StringBuilder(49);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APICartSubscriptionBenefits");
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
