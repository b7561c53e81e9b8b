/*
 * Converts APICreateOrdersParams to and from a JSON object with nine fixed keys through Moshi. The
 * constructor resolves one delegate adapter per field type once. fromJson then streams the object
 * key by key into locals, requiring the first four fields to be present and non-null while the
 * five string fields may be absent or null. A bitmask records which optional keys actually
 * appeared: if all five did, the ordinary constructor is called, otherwise Kotlin's synthetic
 * default-arguments constructor is looked up once by reflection, cached and given the mask so
 * absent fields take their declared defaults. toJson writes every field back in the same key
 * order.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class APICreateOrdersParamsJsonAdapter extends JsonAdapter<APICreateOrdersParams> {
    /**
     * Key table for selectName, which returns a name's position in this list, so the order given
     * to Options.of must match the case numbers in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<APIChosenDelivery[]> arrayOfAPIChosenDeliveryAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<APIChosenPaymentMethod> aPIChosenPaymentMethodAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Both string adapters come from the same String lookup; which fields reject null is decided
     * by the checks in fromJson, not by the adapter.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Filled lazily with the synthetic default-arguments constructor the first time a payload
     * omits an optional key. It is volatile so a value stored by one thread is seen by others, and
     * concurrent first calls just repeat the same lookup.
     */
    private volatile Constructor<APICreateOrdersParams> constructorRef;

    public APICreateOrdersParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options readerOptions = JsonReader.Options.of(
                "deliveryMethods",
                "invoiceId",
                "chosenPaymentMethod",
                "digitalInvoiceRequested",
                "coupon",
                "authCode",
                "blikCode",
                "cvvCode",
                "vatCountryId");

        // Throws NullPointerException with this label if Options.of returned null; the same kind
        // of check follows each adapter lookup below.
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"deliveryMethods\", \"i\u2026e\",\n      \"vatCountryId\")");
        options = readerOptions;

        // The trailing name argument is the field name Moshi uses in its error message if no
        // adapter can be found for the type.
        JsonAdapter deliveriesAdapter = moshi.adapter(
                Types.arrayOf(APIChosenDelivery.class),
                SetsKt.emptySet(),
                "deliveryMethods");

        Intrinsics.checkNotNullExpressionValue(deliveriesAdapter, "moshi.adapter(Types.arra\u2026Set(), \"deliveryMethods\")");
        arrayOfAPIChosenDeliveryAdapter = deliveriesAdapter;

        JsonAdapter invoiceIdAdapter = moshi.adapter(
                String.class,
                SetsKt.emptySet(),
                "invoiceId");

        Intrinsics.checkNotNullExpressionValue(invoiceIdAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"invoiceId\")");
        stringAdapter = invoiceIdAdapter;

        JsonAdapter paymentMethodAdapter = moshi.adapter(
                APIChosenPaymentMethod.class,
                SetsKt.emptySet(),
                "chosenPaymentMethod");

        Intrinsics.checkNotNullExpressionValue(paymentMethodAdapter, "moshi.adapter(APIChosenP\u2026), \"chosenPaymentMethod\")");
        aPIChosenPaymentMethodAdapter = paymentMethodAdapter;

        // Requested for primitive boolean, yet fromJson still checks the boxed result for null
        // before storing it.
        JsonAdapter digitalInvoiceAdapter = moshi.adapter(boolean.class,
                SetsKt.emptySet(),
                "digitalInvoiceRequested");

        Intrinsics.checkNotNullExpressionValue(digitalInvoiceAdapter, "moshi.adapter(Boolean::c\u2026digitalInvoiceRequested\")");
        booleanAdapter = digitalInvoiceAdapter;

        JsonAdapter couponAdapter = moshi.adapter(
                String.class,
                SetsKt.emptySet(),
                "coupon");

        Intrinsics.checkNotNullExpressionValue(couponAdapter, "moshi.adapter(String::cl\u2026    emptySet(), \"coupon\")");
        nullableStringAdapter = couponAdapter;
    }

    @Override
    public APICreateOrdersParams fromJson(JsonReader reader) throws IOException {
        // Rethrows checked I/O and reflection exceptions without declaring them.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // All 32 bits start set. Cases 4 to 8 each clear one bit (bits 4 through 8) when their
            // key is read, so a bit still set at the end means that optional key never appeared.
            int mask = -1;
            // Required values stay null until read, which is how the checks after the loop detect
            // a missing key.
            APIChosenDelivery[] deliveryMethods = null;
            String invoiceId = null;
            APIChosenPaymentMethod chosenPaymentMethod = null;
            Boolean digitalInvoiceRequested = null;

            // Optional strings also start null, but when their key is absent it is the mask, not
            // this null, that decides the final value.
            String coupon = null;
            String authCode = null;
            String blikCode = null;
            String cvvCode = null;
            String vatCountryId = null;

            // Keys may come in any order. A repeated key overwrites the earlier value, and for
            // optional keys it clears the same bit again.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // An unknown key is consumed together with its whole value, nested or not, so
                    // the reader stays positioned at the next name.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }

                    case 0: {
                        deliveryMethods = arrayOfAPIChosenDeliveryAdapter.fromJson(reader);
                        // An explicit JSON null for a required field fails here with
                        // unexpectedNull. This is distinct from the missingProperty error raised
                        // after the loop when the key is absent.
                        if (deliveryMethods == null) {
                            JsonDataException e = Util.unexpectedNull("deliveryMethods",
                                    "deliveryMethods",
                                    reader);

                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"delivery\u2026deliveryMethods\", reader)");
                            throw e;
                        }
                        continue;
                    }

                    case 1: {
                        invoiceId = stringAdapter.fromJson(reader);
                        if (invoiceId == null) {
                            JsonDataException e = Util.unexpectedNull("invoiceId", "invoiceId",
                                    reader);

                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"invoiceI\u2026     \"invoiceId\", reader)");
                            throw e;
                        }

                        continue;
                    }

                    case 2: {
                        chosenPaymentMethod = aPIChosenPaymentMethodAdapter.fromJson(reader);
                        if (chosenPaymentMethod == null) {
                            JsonDataException e = Util.unexpectedNull("chosenPaymentMethod",
                                    "chosenPaymentMethod",
                                    reader);

                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"chosenPa\u2026enPaymentMethod\", reader)");
                            throw e;
                        }

                        continue;
                    }

                    case 3: {
                        Boolean value = booleanAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException e = Util.unexpectedNull("digitalInvoiceRequested",
                                    "digitalInvoiceRequested",
                                    reader);

                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"digitalI\u2026nvoiceRequested\", reader)");
                            throw e;
                        }

                        digitalInvoiceRequested = value;
                        continue;
                    }

                    case 4: {
                        // A present key clears its bit even when its value is null, so an explicit
                        // null is passed on as null instead of being replaced by the constructor's
                        // default.
                        coupon = nullableStringAdapter.fromJson(reader);
                        // -17 is ~16, clearing bit 4; the following cases clear bits 5 to 8 with
                        // -33, -65, -129 and -257.
                        mask &= -17;
                        continue;
                    }

                    case 5: {
                        authCode = nullableStringAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    }

                    case 6: {
                        blikCode = nullableStringAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    }

                    case 7: {
                        cvvCode = nullableStringAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    }

                    // As the last case it falls out of the switch and returns to the loop test
                    // without needing continue.
                    case 8: {
                        vatCountryId = nullableStringAdapter.fromJson(reader);
                        mask &= -257;
                    }
                }
            }

            reader.endObject();
            // -497 is -1 with bits 4 to 8 cleared (16+32+64+128+256 = 496). This happens only when
            // every optional key appeared, so no defaults are needed and the ordinary constructor
            // is used.
            if (mask == -497) {
                // Missing required keys are checked in declaration order, so only the first absent
                // one is reported.
                if (deliveryMethods == null) {
                    JsonDataException e = Util.missingProperty("deliveryMethods",
                            "deliveryMethods",
                            reader);

                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"deliver\u2026deliveryMethods\", reader)");
                    throw e;
                } else if (invoiceId == null) {
                    JsonDataException e = Util.missingProperty("invoiceId",
                            "invoiceId",
                            reader);

                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"invoiceId\", \"invoiceId\", reader)");
                    throw e;
                } else if (chosenPaymentMethod == null) {
                    JsonDataException e = Util.missingProperty("chosenPaymentMethod",
                            "chosenPaymentMethod",
                            reader);

                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"chosenP\u2026enPaymentMethod\", reader)");
                    throw e;
                } else if (digitalInvoiceRequested == null) {
                    JsonDataException e = Util.missingProperty("digitalInvoiceRequested",
                            "digitalInvoiceRequested",
                            reader);

                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"digital\u2026d\",\n              reader)");
                    throw e;
                } else {
                    return new APICreateOrdersParams(
                            deliveryMethods,
                            invoiceId,
                            chosenPaymentMethod,
                            digitalInvoiceRequested,
                            coupon,
                            authCode,
                            blikCode,
                            cvvCode,
                            vatCountryId);
                }
            } else {
                // At least one optional key was absent. Example: a body whose only optional keys
                // are coupon and authCode leaves mask = -1 & -17 & -33 = -49. Its bits 6, 7 and 8
                // are still set, so the constructor defaults blikCode, cvvCode and vatCountryId.
                Constructor<APICreateOrdersParams> localConstructor;

                Constructor<APICreateOrdersParams> cachedConstructor = this.constructorRef;
                if (cachedConstructor != null) {
                    localConstructor = cachedConstructor;
                } else {
                    // The synthetic constructor takes the nine fields, then the int mask and a
                    // DefaultConstructorMarker. These types must match it exactly, or
                    // getDeclaredConstructor throws NoSuchMethodException, which the catch
                    // rethrows.
                    localConstructor = APICreateOrdersParams.class.getDeclaredConstructor(
                            APIChosenDelivery[].class,
                            String.class,
                            APIChosenPaymentMethod.class,
                            Boolean.TYPE,
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);

                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "APICreateOrdersParams::c\u2026his.constructorRef = it }");
                }

                // Eleven slots: the nine fields, then the mask, then the marker, which is passed
                // as null.
                Object[] args0 = new Object[11];
                // The required-field checks repeat here because a required key can be missing
                // whichever constructor path is taken.
                if (deliveryMethods == null) {
                    JsonDataException e = Util.missingProperty("deliveryMethods",
                            "deliveryMethods",
                            reader);

                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"deliver\u2026s\",\n              reader)");
                    throw e;
                } else {
                    args0[0] = deliveryMethods;
                    if (invoiceId == null) {
                        JsonDataException e = Util.missingProperty("invoiceId",
                                "invoiceId",
                                reader);

                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"invoiceId\", \"invoiceId\", reader)");
                        throw e;
                    } else {
                        args0[1] = invoiceId;
                        if (chosenPaymentMethod == null) {
                            JsonDataException e = Util.missingProperty("chosenPaymentMethod",
                                    "chosenPaymentMethod",
                                    reader);

                            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"chosenP\u2026enPaymentMethod\", reader)");
                            throw e;
                        } else {
                            args0[2] = chosenPaymentMethod;
                            if (digitalInvoiceRequested == null) {
                                JsonDataException e = Util.missingProperty("digitalInvoiceRequested",
                                        "digitalInvoiceRequested",
                                        reader);

                                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"digital\u2026nvoiceRequested\", reader)");
                                throw e;
                            }
                            args0[3] = digitalInvoiceRequested.booleanValue();
                            args0[4] = coupon;
                            args0[5] = authCode;
                            args0[6] = blikCode;
                            args0[7] = cvvCode;
                            args0[8] = vatCountryId;
                            // Bits 0 to 3 also remain set. Only the bits for parameters that
                            // declare defaults decide which arguments the constructor replaces.
                            args0[9] = mask;
                            args0[10] = null;
                            // Reflective failures such as InvocationTargetException reach the
                            // catch below and are rethrown as they are.
                            Object instance = localConstructor.newInstance(args0);

                            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                            return (APICreateOrdersParams) instance;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every failure, including JsonDataException from the checks above, leaves through
            // here unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APICreateOrdersParams value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; wrapping this adapter with nullSafe() makes null be written as
        // JSON null instead.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All nine keys are written in the same order as the options table. Optional fields go
            // through the nullable adapter, so a null field is handed to the writer as null.
            writer.beginObject();
            writer.name("deliveryMethods");
            arrayOfAPIChosenDeliveryAdapter.toJson(writer, value_.getDeliveryMethods());
            writer.name("invoiceId");
            stringAdapter.toJson(writer, value_.getInvoiceId());
            writer.name("chosenPaymentMethod");
            aPIChosenPaymentMethodAdapter.toJson(writer, value_.getChosenPaymentMethod());
            writer.name("digitalInvoiceRequested");
            booleanAdapter.toJson(writer, value_.getDigitalInvoiceRequested());
            writer.name("coupon");
            nullableStringAdapter.toJson(writer, value_.getCoupon());
            writer.name("authCode");
            nullableStringAdapter.toJson(writer, value_.getAuthCode());
            writer.name("blikCode");
            nullableStringAdapter.toJson(writer, value_.getBlikCode());
            writer.name("cvvCode");
            nullableStringAdapter.toJson(writer, value_.getCvvCode());
            writer.name("vatCountryId");
            nullableStringAdapter.toJson(writer, value_.getVatCountryId());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 43 is the exact length of the result: the 21-character prefix, the 21-character class
        // name and the closing parenthesis.
        String sb = new StringBuilder(43).append("GeneratedJsonAdapter(").append("APICreateOrdersParams").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    /**
     * The cast to T is erased, so this throws the original throwable unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
     * treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
