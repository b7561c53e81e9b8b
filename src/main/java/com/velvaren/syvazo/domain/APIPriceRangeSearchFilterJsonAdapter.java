/*
 * Converts APIPriceRangeSearchFilter to and from a JSON object with optional "min" and "max" keys,
 * both handled by one APIMoney adapter. Because either key may be absent, fromJson tracks which
 * keys were seen in a bit mask. When both were present it calls the two-argument constructor.
 * Otherwise it calls, by reflection, a constructor that also takes the mask and a marker, so the
 * absent properties get their declared defaults. That reflected constructor is looked up on first
 * need and cached in constructorRef.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

public final class APIPriceRangeSearchFilterJsonAdapter extends JsonAdapter<APIPriceRangeSearchFilter> {
    /**
     * Cache for the reflected defaults constructor. It is volatile so that a value stored by one
     * thread is visible to others; two threads racing here each just repeat the lookup.
     */
    private volatile Constructor<APIPriceRangeSearchFilter> constructorRef;
    /**
     * One delegate serves both keys, and no null check follows its reads, so whatever it returns,
     * null included, is kept as the field value.
     */
    private final JsonAdapter<APIMoney> nullableAPIMoneyAdapter;
    private final JsonReader.Options options;

    public APIPriceRangeSearchFilterJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("min", "max");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"min\", \"max\")");
        this.options = of;
        JsonAdapter<APIMoney> adapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "min");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMoney::…\n      emptySet(), \"min\")");
        this.nullableAPIMoneyAdapter = adapter;
    }

    @Override
    public APIPriceRangeSearchFilter fromJson(JsonReader reader) throws IOException {
        // Catches every Throwable, including the checked reflection exceptions from
        // getDeclaredConstructor and newInstance, and passes it on unchanged through rethrow, so
        // the method signature needs to declare only IOException.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            APIMoney min = null;
            APIMoney max = null;
            // Each read property clears its bit; the remaining bits tell the synthetic constructor which defaults to apply
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            continue;
                        } else {
                            max = this.nullableAPIMoneyAdapter.fromJson(reader);
                            // -3 clears bit 1, marking max as read even when its value was null,
                            // so an explicit null is kept instead of the default.
                            mask &= -3;
                        }
                    } else {
                        min = this.nullableAPIMoneyAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 means bits 0 and 1 are both cleared. For example, if only "min" is present the
            // mask stays at -2, bit 1 is still set, and the reflected path runs so that max gets
            // its default.
            if (mask == -4) {
                return new APIPriceRangeSearchFilter(min, max);
            }
            Constructor<APIPriceRangeSearchFilter> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the two properties, the int mask, and Moshi's marker type,
                // which the defaults constructor takes as its last argument.
                Constructor<APIPriceRangeSearchFilter> declaredConstructor = APIPriceRangeSearchFilter.class.getDeclaredConstructor(APIMoney.class, APIMoney.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "APIPriceRangeSearchFilte…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            // The trailing null fills the marker parameter. A failure inside the constructor comes
            // out as InvocationTargetException through the catch above.
            Object newInstance = constructor.newInstance(new Object[]{min, max, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (APIPriceRangeSearchFilter) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APIPriceRangeSearchFilter filter) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Both keys are always written, with a null min or max written however the delegate writes
        // it; only a null filter itself is refused.
        if (filter != null) {
            writer.beginObject();
            writer.name("min");
            this.nullableAPIMoneyAdapter.toJson(writer, filter.getMin());
            writer.name("max");
            this.nullableAPIMoneyAdapter.toJson(writer, filter.getMax());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for
        // "APIPriceRangeSearchFilter" and 1 for ')'.
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIPriceRangeSearchFilter");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
