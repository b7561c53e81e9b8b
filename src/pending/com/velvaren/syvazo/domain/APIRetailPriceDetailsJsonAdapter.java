package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import syvazo.a97;
import syvazo.b77;
import syvazo.b7f;
import syvazo.jz6;
import syvazo.nrh;
import syvazo.yo9;
import syvazo.z97;

import java.lang.reflect.Constructor;

/**
 * Adapter for APIRetailPriceDetails. isCrossedOut and showStar are required non-null booleans;
 * priceDescription is optional and may be null.
 */
public final class APIRetailPriceDetailsJsonAdapter extends b77<APIRetailPriceDetails> {
    private final a97.a options;

    private final b77<Boolean> booleanAdapter;

    private final b77<APIMarkupString> nullableAPIMarkupStringAdapter;

    /**
     * Cached the first time priceDescription is absent. It is volatile so other threads see it
     * once set; a race only repeats the lookup.
     */
    private volatile Constructor<APIRetailPriceDetails> constructorRef;

    public APIRetailPriceDetailsJsonAdapter(yo9 moshi) {
        jz6.f(moshi, "moshi");
        a97.a of = a97.a.a("isCrossedOut", "showStar", "priceDescription");
        jz6.e(of, "of(\"isCrossedOut\", \"show\u2026      \"priceDescription\")");
        this.options = of;
        b77 adapter = moshi.f(Boolean.TYPE, b7f.d(), "isCrossedOut");
        jz6.e(adapter, "moshi.adapter(Boolean::c\u2026(),\n      \"isCrossedOut\")");
        this.booleanAdapter = adapter;
        adapter = moshi.f(APIMarkupString.class, b7f.d(), "priceDescription");
        jz6.e(adapter, "moshi.adapter(APIMarkupS\u2026et(), \"priceDescription\")");
        this.nullableAPIMarkupStringAdapter = adapter;
    }

    @Override
    public APIRetailPriceDetails b(a97 jsonReader) {
        try {
            jz6.f(jsonReader, "reader");
            jsonReader.b();
            // Reading the optional priceDescription clears bit 2; -5 means it was present.
            int mask = -1;
            Boolean isCrossedOut = null;
            Boolean showStar = null;
            APIMarkupString priceDescription = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.v(this.options);
                // Keys outside options give -1. They skip to the lines after this block and are
                // not stored.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) continue;
                            // The bit is cleared even when the value is null, so an explicit null
                            // counts as present. Example: -1 & -5 = -5.
                            priceDescription = this.nullableAPIMarkupStringAdapter.b(jsonReader);
                            mask &= -5;
                            continue;
                        }
                        // A null for either boolean fails at once instead of being unboxed later.
                        // A repeated key overwrites the earlier value.
                        showStar = this.booleanAdapter.b(jsonReader);
                        if (showStar != null) continue;
                        JsonDataException jsonDataException = nrh.w("showStar", "showStar", jsonReader);
                        jz6.e(jsonDataException, "unexpectedNull(\"showStar\u2026      \"showStar\", reader)");
                        throw jsonDataException;
                    }
                    isCrossedOut = this.booleanAdapter.b(jsonReader);
                    if (isCrossedOut != null) continue;
                    JsonDataException jsonDataException = nrh.w("isCrossedOut", "isCrossedOut", jsonReader);
                    jz6.e(jsonDataException, "unexpectedNull(\"isCrosse\u2026, \"isCrossedOut\", reader)");
                    throw jsonDataException;
                }
                jsonReader.z();
                jsonReader.M();
            }
            jsonReader.f();
            // Fast path: priceDescription was present, so it goes straight to the public
            // constructor. isCrossedOut is checked first, so it is the one reported when both
            // booleans are missing.
            if (mask == -5) {
                if (isCrossedOut != null) {
                    boolean isCrossedOutValue = isCrossedOut;
                    if (showStar != null) {
                        boolean showStarValue = showStar;
                        return new APIRetailPriceDetails(isCrossedOutValue, showStarValue, priceDescription);
                    }
                    JsonDataException jsonDataException = nrh.o("showStar", "showStar", jsonReader);
                    jz6.e(jsonDataException, "missingProperty(\"showStar\", \"showStar\", reader)");
                    throw jsonDataException;
                }
                JsonDataException jsonDataException = nrh.o("isCrossedOut", "isCrossedOut", jsonReader);
                jz6.e(jsonDataException, "missingProperty(\"isCross\u2026t\",\n              reader)");
                throw jsonDataException;
            }
            // Slow path: priceDescription was absent. The mask is passed so the constructor can
            // tell, and the last argument is null.
            Constructor<APIRetailPriceDetails> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = APIRetailPriceDetails.class.getDeclaredConstructor(new Class[] { Boolean.TYPE, Boolean.TYPE, APIMarkupString.class, int.class, nrh.c });
                this.constructorRef = constructor;
                jz6.e(constructor, "APIRetailPriceDetails::c\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            if (isCrossedOut != null) {
                args[0] = isCrossedOut;
                if (showStar != null) {
                    args[1] = showStar;
                    args[2] = priceDescription;
                    args[3] = mask;
                    args[4] = null;
                    Object instance = constructor.newInstance(args);
                    jz6.e(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                    return (APIRetailPriceDetails)instance;
                }
                JsonDataException jsonDataException = nrh.o("showStar", "showStar", jsonReader);
                jz6.e(jsonDataException, "missingProperty(\"showStar\", \"showStar\", reader)");
                throw jsonDataException;
            }
            JsonDataException jsonDataException = nrh.o("isCrossedOut", "isCrossedOut", jsonReader);
            jz6.e(jsonDataException, "missingProperty(\"isCross\u2026, \"isCrossedOut\", reader)");
            throw jsonDataException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void j(z97 jsonWriter, APIRetailPriceDetails value) {
        jz6.f(jsonWriter, "writer");
        if (value != null) {
            jsonWriter.b();
            jsonWriter.l("isCrossedOut");
            // The primitive getters are boxed to fit the shared Boolean adapter.
            this.booleanAdapter.j(jsonWriter, Boolean.valueOf(value.isCrossedOut()));
            jsonWriter.l("showStar");
            this.booleanAdapter.j(jsonWriter, Boolean.valueOf(value.getShowStar()));
            // priceDescription is always written, even when null.
            jsonWriter.l("priceDescription");
            this.nullableAPIMarkupStringAdapter.j(jsonWriter, value.getPriceDescription());
            jsonWriter.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 43 = 21 for "GeneratedJsonAdapter(" + 21 for the class name + 1 for ')'.
        StringBuilder stringBuilder = new StringBuilder(43);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("APIRetailPriceDetails");
        stringBuilder.append(')');
        String result = stringBuilder.toString();
        jz6.e(result, "toString(...)");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
