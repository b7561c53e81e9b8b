/*
 * Converts between JSON objects and APIRetailPriceDetails. The constructor resolves one shared
 * Boolean adapter and one APIMarkupString adapter up front. fromJson streams the object's keys
 * into three locals and then builds the instance, and toJson writes the three properties back in a
 * fixed order. The two booleans are required and may not be null, while priceDescription may be
 * absent. When it is absent, construction goes through a reflectively found constructor that
 * receives a bitmask so the class can apply its own default; that constructor is looked up once
 * and cached in a volatile field.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

import java.lang.reflect.Constructor;

public final class APIRetailPriceDetailsJsonAdapter extends JsonAdapter<APIRetailPriceDetails> {
    /**
     * Indexes 0, 1 and 2 returned by selectName follow the order of the three names given here,
     * and fromJson's branches rely on that order.
     */
    private final JsonReader.Options options;

    /**
     * Shared by isCrossedOut and showStar for both reading and writing, and resolved for the
     * primitive boolean type.
     */
    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<APIMarkupString> nullableAPIMarkupStringAdapter;

    /**
     * Filled on the first fromJson call that lacks priceDescription; two threads racing there may
     * each look it up, and either stored result refers to an equivalent constructor.
     */
    private volatile Constructor<APIRetailPriceDetails> constructorRef;

    public APIRetailPriceDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("isCrossedOut", "showStar", "priceDescription");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"isCrossedOut\", \"show\u2026      \"priceDescription\")");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isCrossedOut");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026(),\n      \"isCrossedOut\")");
        this.booleanAdapter = adapter;
        adapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "priceDescription");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMarkupS\u2026et(), \"priceDescription\")");
        this.nullableAPIMarkupStringAdapter = adapter;
    }

    @Override
    public APIRetailPriceDetails fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Reading the optional priceDescription clears bit 2; -5 means it was present.
            int mask = -1;
            Boolean isCrossedOut = null;
            Boolean showStar = null;
            APIMarkupString priceDescription = null;
            // Keys may arrive in any order; a repeated key overwrites the earlier value, and the
            // nested tests below single out indexes 0, 1 and 2 by exclusion.
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) continue;
                            // An explicit JSON null is accepted here and still clears the bit, so
                            // {"priceDescription":null} passes null to the constructor instead of
                            // letting the class default apply.
                            priceDescription = this.nullableAPIMarkupStringAdapter.fromJson(jsonReader);
                            mask &= -5;
                            continue;
                        }
                        showStar = this.booleanAdapter.fromJson(jsonReader);
                        // A JSON null for a required boolean fails at once, before the rest of the
                        // object is read.
                        if (showStar != null) continue;
                        JsonDataException jsonDataException = Util.unexpectedNull("showStar", "showStar", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"showStar\u2026      \"showStar\", reader)");
                        throw jsonDataException;
                    }
                    isCrossedOut = this.booleanAdapter.fromJson(jsonReader);
                    if (isCrossedOut != null) continue;
                    JsonDataException jsonDataException = Util.unexpectedNull("isCrossedOut", "isCrossedOut", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"isCrosse\u2026, \"isCrossedOut\", reader)");
                    throw jsonDataException;
                }
                // Keys that selectName did not match (index -1) are skipped together with their
                // values, so the reader stays aligned on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Example: an object with all three keys leaves mask at -5 and takes this direct
            // constructor call; the same object without priceDescription keeps mask at -1 and
            // falls through to the reflective path.
            if (mask == -5) {
                if (isCrossedOut != null) {
                    boolean isCrossedOutValue = isCrossedOut;
                    if (showStar != null) {
                        boolean showStarValue = showStar;
                        return new APIRetailPriceDetails(isCrossedOutValue, showStarValue, priceDescription);
                    }
                    // Presence checks run only after endObject, so a missing required key is
                    // reported once the whole object has been consumed, with isCrossedOut checked
                    // before showStar.
                    JsonDataException jsonDataException = Util.missingProperty("showStar", "showStar", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"showStar\", \"showStar\", reader)");
                    throw jsonDataException;
                }
                JsonDataException jsonDataException = Util.missingProperty("isCrossedOut", "isCrossedOut", jsonReader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"isCross\u2026t\",\n              reader)");
                throw jsonDataException;
            }
            Constructor<APIRetailPriceDetails> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the three properties plus the int bitmask and Moshi's
                // default-constructor marker type; if APIRetailPriceDetails declares no such
                // constructor, the NoSuchMethodException leaves through sneakyThrow.
                constructor = APIRetailPriceDetails.class.getDeclaredConstructor(new Class[] { Boolean.TYPE, Boolean.TYPE, APIMarkupString.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "APIRetailPriceDetails::c\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            if (isCrossedOut != null) {
                args[0] = isCrossedOut;
                if (showStar != null) {
                    args[1] = showStar;
                    args[2] = priceDescription;
                    // Here mask is -1, so bit 2 is still set and the constructor ignores the null
                    // in args[2] and uses its default for priceDescription.
                    args[3] = mask;
                    // The marker slot only selects this constructor overload and is always passed
                    // as null.
                    args[4] = null;
                    Object instance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                    return (APIRetailPriceDetails)instance;
                }
                JsonDataException jsonDataException = Util.missingProperty("showStar", "showStar", jsonReader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"showStar\", \"showStar\", reader)");
                throw jsonDataException;
            }
            JsonDataException jsonDataException = Util.missingProperty("isCrossedOut", "isCrossedOut", jsonReader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"isCross\u2026, \"isCrossedOut\", reader)");
            throw jsonDataException;
        } catch (Throwable thrown) {
            // Every throwable, including JsonDataException and checked reflection exceptions such
            // as InvocationTargetException, leaves unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, APIRetailPriceDetails value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null is rejected rather than written, so this adapter never emits a top-level JSON null
        // by itself.
        if (value != null) {
            jsonWriter.beginObject();
            // Output order is isCrossedOut, showStar, priceDescription, and priceDescription is
            // handed to its adapter even when it is null.
            jsonWriter.name("isCrossedOut");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(value.isCrossedOut()));
            jsonWriter.name("showStar");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(value.getShowStar()));
            jsonWriter.name("priceDescription");
            this.nullableAPIMarkupStringAdapter.toJson(jsonWriter, value.getPriceDescription());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 43 is the exact result length: 21 for the prefix, 21 for the class name and 1 for the
        // closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(43);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("APIRetailPriceDetails");
        stringBuilder.append(')');
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
