/*
 * Converts APICreateOrdersResult to and from a two-key JSON object through Moshi. fromJson
 * requires paymentTransactionStatus to be present and non-null and treats paymentUrl as optional.
 * A bitmask notes whether paymentUrl appeared; if it did not, the Kotlin default-arguments
 * constructor is looked up once by reflection, cached and called so the declared default applies.
 * toJson writes both keys back in the same order.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class APICreateOrdersResultJsonAdapter extends JsonAdapter<APICreateOrdersResult> {
    /**
     * selectName returns 0 for paymentTransactionStatus and 1 for paymentUrl, matching the switch
     * cases in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<APICreateOrdersResult.TransactionStatus> paymentTransactionStatusAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Filled on the first payload that lacks paymentUrl; volatile so other threads see the cached
     * constructor, and a race only repeats the same lookup.
     */
    private volatile Constructor<APICreateOrdersResult> constructorRef;

    public APICreateOrdersResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("paymentTransactionStatus",
                "paymentUrl");

        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"paymentTransactionStatus\",\n      \"paymentUrl\")");
        options = readerOptions;
        JsonAdapter statusAdapter = moshi.adapter(
                APICreateOrdersResult.TransactionStatus.class,
                SetsKt.emptySet(),
                "paymentTransactionStatus");

        Intrinsics.checkNotNullExpressionValue(statusAdapter, "moshi.adapter(APICreateO\u2026aymentTransactionStatus\")");
        paymentTransactionStatusAdapter = statusAdapter;
        JsonAdapter paymentUrlAdapter = moshi.adapter(
                String.class,
                SetsKt.emptySet(),
                "paymentUrl");

        Intrinsics.checkNotNullExpressionValue(paymentUrlAdapter, "moshi.adapter(String::cl\u2026emptySet(), \"paymentUrl\")");
        nullableStringAdapter = paymentUrlAdapter;
    }

    @Override
    public APICreateOrdersResult fromJson(JsonReader reader) throws IOException {
        // Rethrows checked I/O and reflection exceptions without declaring them.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit 1 stands for paymentUrl; it is cleared with -3 (~2) once that key is read, even
            // if its value is null, which then stays null rather than defaulted.
            int mask = -1;
            APICreateOrdersResult.TransactionStatus paymentTransactionStatus = null;
            String paymentUrl = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // An unknown key is skipped together with its whole value so the next name can
                    // be read.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }

                    case 0: {
                        paymentTransactionStatus = paymentTransactionStatusAdapter
                                .fromJson(reader);

                        // An explicit null status fails immediately, separately from the
                        // missingProperty error for an absent key.
                        if (paymentTransactionStatus == null) {
                            JsonDataException e = Util.unexpectedNull("paymentTransactionStatus",
                                    "paymentTransactionStatus",
                                    reader);

                            Intrinsics.checkNotNullExpressionValue(e,
                                    "unexpectedNull(\"paymentT\u2026tus\",\n            reader)");

                            throw e;
                        }
                        continue;
                    }

                    case 1: {
                        paymentUrl = nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                }
            }

            reader.endObject();
            Constructor<APICreateOrdersResult> localConstructor;
            // -3 means paymentUrl appeared, so both values come straight from JSON and the plain
            // two-argument constructor is used. With paymentUrl absent the mask stays -1 and the
            // synthetic constructor substitutes the default.
            if (mask == -3) {
                // A status that never appeared is still null here and is reported as a missing
                // property.
                if (paymentTransactionStatus == null) {
                    JsonDataException e = Util.missingProperty("paymentTransactionStatus",
                            "paymentTransactionStatus",
                            reader);

                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"payment\u2026s\",\n              reader)");
                    throw e;
                }

                return new APICreateOrdersResult(paymentTransactionStatus, paymentUrl);
            } else {
                Constructor<APICreateOrdersResult> cachedConstructor = this.constructorRef;
                if (cachedConstructor != null) {
                    localConstructor = cachedConstructor;
                } else {
                    // Expected signature: status, paymentUrl, int mask, DefaultConstructorMarker.
                    // A mismatch makes getDeclaredConstructor throw NoSuchMethodException, which
                    // the catch rethrows.
                    localConstructor = APICreateOrdersResult.class.getDeclaredConstructor(APICreateOrdersResult.TransactionStatus.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "APICreateOrdersResult::c\u2026his.constructorRef = it }");
                }

                // Four slots: the two fields, the mask (here -1, so bit 1 asks for the paymentUrl
                // default) and a null marker.
                Object[] args0 = new Object[4];
                // Checked again on this path because the status key can be missing whichever
                // constructor is chosen.
                if (paymentTransactionStatus == null) {
                    JsonDataException e = Util.missingProperty("paymentTransactionStatus",
                            "paymentTransactionStatus",
                            reader);

                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"payment\u2026ansactionStatus\", reader)");
                    throw e;
                }
                args0[0] = paymentTransactionStatus;
                args0[1] = paymentUrl;
                args0[2] = mask;
                args0[3] = null;
                Object instance = localConstructor.newInstance(args0);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (APICreateOrdersResult) instance;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APICreateOrdersResult value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; wrapping the adapter with nullSafe() makes null be written as
        // JSON null instead.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("paymentTransactionStatus");
            paymentTransactionStatusAdapter.toJson(writer, value_.getPaymentTransactionStatus());
            writer.name("paymentUrl");
            nullableStringAdapter.toJson(writer, value_.getPaymentUrl());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 43 matches the result exactly: the 21-character prefix, the 21-character class name and
        // the closing parenthesis.
        StringBuilder builder = (new StringBuilder(43)).append("GeneratedJsonAdapter(").append("APICreateOrdersResult").append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * The erased cast rethrows the original throwable unchanged, and the RuntimeException return
     * type lets callers write throw sneakyThrow(...) as an ending branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
