/*
 * Converts between a JSON object and APICreateOrdersError with Moshi. The two array fields,
 * deliveryValidationErrors and createOrderFieldErrors, are required and reject null. The two
 * string fields, paymentValidationError and createOrderError, share one string adapter and have
 * default values. fromJson records in an int mask which string keys appeared; if both did it calls
 * the public constructor, otherwise a default-argument constructor found by reflection and cached
 * in constructorRef. toJson writes all four keys in the same order as options.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

import java.lang.reflect.Constructor;

public final class APICreateOrdersErrorJsonAdapter extends JsonAdapter<APICreateOrdersError> {
    /**
     * Index order (0 deliveryValidationErrors, 1 createOrderFieldErrors, 2 paymentValidationError,
     * 3 createOrderError) is what the switch cases in fromJson match, so the names and the cases
     * must change together.
     */
    private final JsonReader.Options options;

    /**
     * Built from Types.arrayOf, so the JSON value must be an array whose elements are read as
     * APIDeliveryValidationError.
     */
    private final JsonAdapter<APIDeliveryValidationError[]> arrayOfAPIDeliveryValidationErrorAdapter;

    private final JsonAdapter<APIFieldError[]> arrayOfAPIFieldErrorAdapter;

    /**
     * Shared by paymentValidationError and createOrderError, and its null results are kept as they
     * are.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    private volatile Constructor<APICreateOrdersError> constructorRef;

    public APICreateOrdersErrorJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("deliveryValidationErrors", "createOrderFieldErrors", "paymentValidationError", "createOrderError");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"deliveryValidationEr\u2026ror\", \"createOrderError\")");
        this.options = options;
        JsonAdapter<APIDeliveryValidationError[]> deliveryValidationErrorsAdapter = moshi.adapter(Types.arrayOf(APIDeliveryValidationError.class), SetsKt.emptySet(), "deliveryValidationErrors");
        Intrinsics.checkNotNullExpressionValue(deliveryValidationErrorsAdapter, "moshi.adapter(Types.arra\u2026eliveryValidationErrors\")");
        this.arrayOfAPIDeliveryValidationErrorAdapter = deliveryValidationErrorsAdapter;
        JsonAdapter<APIFieldError[]> fieldErrorsAdapter = moshi.adapter(Types.arrayOf(APIFieldError.class), SetsKt.emptySet(), "createOrderFieldErrors");
        Intrinsics.checkNotNullExpressionValue(fieldErrorsAdapter, "moshi.adapter(Types.arra\u2026\"createOrderFieldErrors\")");
        this.arrayOfAPIFieldErrorAdapter = fieldErrorsAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "paymentValidationError");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026\"paymentValidationError\")");
        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    public APICreateOrdersError fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String createOrderError = null;
            // One bit per parameter with a default value; a bit is cleared once its property was read
            int mask = -1;
            // null after the loop means the key was absent, because an explicit null for either
            // array already fails inside the loop.
            APIDeliveryValidationError[] deliveryValidationErrors = null;
            APIFieldError[] createOrderFieldErrors = null;
            String paymentValidationError = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // A key not in options gives -1. Its name and value are skipped, so extra
                        // keys from the server do not fail the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        deliveryValidationErrors = this.arrayOfAPIDeliveryValidationErrorAdapter.fromJson(reader);
                        // An explicit JSON null for a required array fails at once; an empty array
                        // [] is accepted.
                        if (deliveryValidationErrors == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("deliveryValidationErrors", "deliveryValidationErrors", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"delivery\u2026ors\",\n            reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 1:
                        createOrderFieldErrors = this.arrayOfAPIFieldErrorAdapter.fromJson(reader);
                        if (createOrderFieldErrors == null) {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("createOrderFieldErrors", "createOrderFieldErrors", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"createOr\u2026rderFieldErrors\", reader)");
                            throw unexpectedNull2;
                        }
                        break;
                    case 2:
                        paymentValidationError = this.nullableStringAdapter.fromJson(reader);
                        // -5 clears bit 2 (value 4), which belongs to the third parameter. A JSON
                        // null still clears it, so null is passed rather than the default.
                        mask &= -5;
                        break;
                    case 3:
                        createOrderError = this.nullableStringAdapter.fromJson(reader);
                        // -9 clears bit 3 (value 8), which belongs to the fourth parameter.
                        mask &= -9;
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor is enough
            if (mask == -13) {
                // When both arrays are missing, the exception names deliveryValidationErrors,
                // because it is checked first.
                if (deliveryValidationErrors == null) {
                    JsonDataException missingProperty = Util.missingProperty("deliveryValidationErrors", "deliveryValidationErrors", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"deliver\u2026s\",\n              reader)");
                    throw missingProperty;
                } else if (createOrderFieldErrors != null) {
                    return new APICreateOrdersError(deliveryValidationErrors, createOrderFieldErrors, paymentValidationError, createOrderError);
                } else {
                    JsonDataException missingProperty2 = Util.missingProperty("createOrderFieldErrors", "createOrderFieldErrors", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"createO\u2026s\",\n              reader)");
                    throw missingProperty2;
                }
            } else {
                // Otherwise the synthetic constructor fills in the defaults selected by the mask
                Constructor<APICreateOrdersError> localConstructor;
                Constructor<APICreateOrdersError> constructor = this.constructorRef;
                if (constructor == null) {
                    // Looked up on first use and cached. The parameter list must match the class's
                    // constructor, or NoSuchMethodException leaves through the catch below.
                    localConstructor = APICreateOrdersError.class.getDeclaredConstructor(APIDeliveryValidationError[].class, APIFieldError[].class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "APICreateOrdersError::cl\u2026his.constructorRef = it }");
                } else {
                    localConstructor = constructor;
                }
                Object[] args = new Object[6];
                args[0] = deliveryValidationErrors;
                // Still needed here, because this branch only shows that a string key was absent
                // and says nothing about the arrays.
                if (deliveryValidationErrors == null) {
                    JsonDataException missingProperty3 = Util.missingProperty("deliveryValidationErrors", "deliveryValidationErrors", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"deliver\u2026alidationErrors\", reader)");
                    throw missingProperty3;
                }
                args[1] = createOrderFieldErrors;
                if (createOrderFieldErrors == null) {
                    JsonDataException missingProperty4 = Util.missingProperty("createOrderFieldErrors", "createOrderFieldErrors", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"createO\u2026rderFieldErrors\", reader)");
                    throw missingProperty4;
                }
                args[2] = paymentValidationError;
                args[3] = createOrderError;
                // Example: JSON with paymentValidationError but no createOrderError gives -1 & -5
                // = -5. Bit 3 stays set, so createOrderError takes its default while
                // paymentValidationError keeps the parsed value.
                args[4] = Integer.valueOf(mask);
                args[5] = null;
                // An exception thrown inside the class's constructor arrives wrapped in
                // InvocationTargetException and is passed on in that form.
                APICreateOrdersError newInstance = localConstructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, JsonDataException and reader errors included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APICreateOrdersError value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value raises NullPointerException instead of producing JSON null.
        if (value != null) {
            writer.beginObject();
            // All four keys are written every time in options order; null strings are handed to
            // the string adapter as they are.
            writer.name("deliveryValidationErrors");
            this.arrayOfAPIDeliveryValidationErrorAdapter.toJson(writer, value.getDeliveryValidationErrors());
            writer.name("createOrderFieldErrors");
            this.arrayOfAPIFieldErrorAdapter.toJson(writer, value.getCreateOrderFieldErrors());
            writer.name("paymentValidationError");
            this.nullableStringAdapter.toJson(writer, value.getPaymentValidationError());
            writer.name("createOrderError");
            this.nullableStringAdapter.toJson(writer, value.getCreateOrderError());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 42 = 21 characters for "GeneratedJsonAdapter(" + 20 for "APICreateOrdersError" + 1 for
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APICreateOrdersError");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
