/*
 * Moshi adapter for APIOnboardingContent, whose "text" is a required APIMarkupString while
 * "description" and "benefits" may be null or absent. The constructor fetches one adapter per
 * property type, and the benefits array adapter is built from its element type. fromJson records
 * in a bit mask which optional keys it saw. When both were present it calls the three-argument
 * constructor directly; otherwise it calls, by reflection, a constructor that also takes the mask
 * and a marker, and caches that constructor. Every throwable, checked or not, leaves fromJson
 * unchanged through rethrow.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

public final class APIOnboardingContentJsonAdapter extends JsonAdapter<APIOnboardingContent> {
    private final JsonAdapter<APIMarkupString> aPIMarkupStringAdapter;
    /**
     * volatile makes a constructor cached by one thread visible to others; a race at worst repeats
     * the lookup, which yields an equivalent constructor.
     */
    private volatile Constructor<APIOnboardingContent> constructorRef;
    /**
     * Unlike the text result, a null from this adapter is kept as is, because description is
     * allowed to be null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    public APIOnboardingContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0, 1 and 2 are what the fromJson branches test, and they also decide the mask
        // bits: bit 1 for description and bit 2 for benefits.
        JsonReader.Options of = JsonReader.Options.of("text", "description", "benefits");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"text\", \"description\", \"benefits\")");
        this.options = of;
        JsonAdapter<APIMarkupString> adapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "text");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMarkupS…java, emptySet(), \"text\")");
        this.aPIMarkupStringAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "description");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl…mptySet(), \"description\")");
        this.nullableStringAdapter = adapter2;
        // Types.arrayOf makes the Type for APIOnboardingContentBenefit[], so Moshi returns an
        // array adapter that converts each element with the benefit's own adapter.
        JsonAdapter<APIOnboardingContentBenefit[]> adapter3 = moshi.adapter(Types.arrayOf(APIOnboardingContentBenefit.class), SetsKt.emptySet(), "benefits");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.arra…, emptySet(), \"benefits\")");
        this.nullableArrayOfAPIOnboardingContentBenefitAdapter = adapter3;
    }

    /**
     * Although it is declared after the constructor, this final field is still assigned there,
     * because field order does not affect initialization inside the constructor.
     */
    private final JsonAdapter<APIOnboardingContentBenefit[]> nullableArrayOfAPIOnboardingContentBenefitAdapter;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIOnboardingContent");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, APIOnboardingContent content) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // All three keys are written every time, including description and benefits when they hold
        // null.
        if (content != null) {
            jsonWriter.beginObject();
            jsonWriter.name("text");
            this.aPIMarkupStringAdapter.toJson(jsonWriter, content.getText());
            jsonWriter.name("description");
            this.nullableStringAdapter.toJson(jsonWriter, content.getDescription());
            jsonWriter.name("benefits");
            this.nullableArrayOfAPIOnboardingContentBenefitAdapter.toJson(jsonWriter, content.getBenefits());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public APIOnboardingContent fromJson(JsonReader jsonReader) throws IOException {
        // The try covers the whole read so that reflection failures from the constructor lookup
        // and newInstance reach rethrow and leave without being wrapped.
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Each bit still set marks an optional property that was not read.
            int mask = -1;
            APIMarkupString text = null;
            String description = null;
            APIOnboardingContentBenefit[] benefits = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        text = this.aPIMarkupStringAdapter.fromJson(jsonReader);
                        if (text == null) {
                            JsonDataException textNull = Util.unexpectedNull("text", "text", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(textNull, "unexpectedNull(\"text\",\n            \"text\", reader)");
                            throw textNull;
                        }
                    } else if (selectName == 1) {
                        description = this.nullableStringAdapter.fromJson(jsonReader);
                        // The bit is cleared even when the value read is null, so an explicit JSON
                        // null counts as present and is passed on instead of the default.
                        mask &= ~2;
                    } else if (selectName == 2) {
                        benefits = this.nullableArrayOfAPIOnboardingContentBenefitAdapter.fromJson(jsonReader);
                        // Clears bit 2 for benefits the same way, so with both keys present the
                        // mask becomes -1 & ~2 & ~4 = -7.
                        mask &= ~4;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -7 means both optional keys were seen. With only description present, the mask is -1
            // & ~2 = -3, and control falls through to the reflective path.
            if (mask == -7) {
                if (text == null) {
                    JsonDataException textMissing = Util.missingProperty("text", "text", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(textMissing, "missingProperty(\"text\", \"text\", reader)");
                    throw textMissing;
                }
                return new APIOnboardingContent(text, description, benefits);
            }
            // Some optional properties are absent: use the defaults constructor.
            Constructor<APIOnboardingContent> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the three properties, then the int mask, then the marker type;
                // if no such constructor exists, NoSuchMethodException goes out through rethrow.
                constructor = APIOnboardingContent.class.getDeclaredConstructor(APIMarkupString.class, String.class,
                        APIOnboardingContentBenefit[].class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "APIOnboardingContent::cl…his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            // On this path a missing text is detected only after the constructor lookup, but it
            // still raises the same missingProperty error as the direct path.
            if (text == null) {
                JsonDataException textMissing = Util.missingProperty("text", "text", jsonReader);
                Intrinsics.checkNotNullExpressionValue(textMissing, "missingProperty(\"text\", \"text\", reader)");
                throw textMissing;
            }
            args[0] = text;
            args[1] = description;
            args[2] = benefits;
            // The mask tells the constructor which of the earlier arguments to replace with their
            // defaults; the marker slot stays null.
            args[3] = mask;
            args[4] = null;
            // An exception thrown inside the constructor comes back wrapped in
            // InvocationTargetException, and that wrapper is what gets rethrown.
            APIOnboardingContent result = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked exceptions such as
        // IOException pass without a throws clause; the cast is erased and never fails.
        throw (T) thrown;
    }
}
