/*
 * Reads and writes APIDeliveryAndPaymentValidationError as a JSON object with two keys, using the
 * same mask scheme as the other adapters in this package. deliveryValidationErrors is required and
 * may not be null; paymentValidationError is optional and its null is kept. b walks the object's
 * keys and then calls the public constructor when paymentValidationError appeared. Otherwise it
 * calls a default-argument constructor found once by reflection and kept in constructorRef. j
 * writes both keys back in options order.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import syvazo.a97;
import syvazo.b77;
import syvazo.b7f;
import syvazo.jz6;
import syvazo.keh;
import syvazo.nrh;
import syvazo.yo9;
import syvazo.z97;

import java.lang.reflect.Constructor;

public final class APIDeliveryAndPaymentValidationErrorJsonAdapter extends b77<APIDeliveryAndPaymentValidationError> {
    /**
     * Key order gives the indexes 0 and 1 that the switch in b matches.
     */
    private final a97.a options;

    private final b77<APIDeliveryValidationError[]> arrayOfAPIDeliveryValidationErrorAdapter;

    private final b77<String> nullableStringAdapter;

    /**
     * Set on the first read that lacks paymentValidationError. Volatile lets other threads see the
     * stored constructor; a race only repeats the lookup.
     */
    private volatile Constructor<APIDeliveryAndPaymentValidationError> constructorRef;

    public APIDeliveryAndPaymentValidationErrorJsonAdapter(yo9 moshi) {
        super();
        jz6.f(moshi, "moshi");
        a97.a options = a97.a.a("deliveryValidationErrors", "paymentValidationError");
        jz6.e(options, "of(\"deliveryValidationEr\u2026\"paymentValidationError\")");
        this.options = options;
        b77<APIDeliveryValidationError[]> deliveryValidationErrorsAdapter = moshi.f(keh.b(APIDeliveryValidationError.class), b7f.d(), "deliveryValidationErrors");
        jz6.e(deliveryValidationErrorsAdapter, "moshi.adapter(Types.arra\u2026eliveryValidationErrors\")");
        this.arrayOfAPIDeliveryValidationErrorAdapter = deliveryValidationErrorsAdapter;
        b77<String> stringAdapter = moshi.f(String.class, b7f.d(), "paymentValidationError");
        jz6.e(stringAdapter, "moshi.adapter(String::cl\u2026\"paymentValidationError\")");
        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    public APIDeliveryAndPaymentValidationError b(a97 reader) {
        try {
            jz6.f(reader, "reader");
            reader.beginObject();
            // One bit per parameter with a default value; a bit is cleared once its property was read
            int i = -1;
            APIDeliveryValidationError[] deliveryValidationErrors = null;
            String paymentValidationError = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // A key outside options lands here. Its name and value are skipped, so unknown
                    // keys do not fail the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        deliveryValidationErrors = this.arrayOfAPIDeliveryValidationErrorAdapter.b(reader);
                        // An explicit null for the required array is rejected inside the loop, so
                        // after the loop null means the key was absent.
                        if (deliveryValidationErrors == null) {
                            JsonDataException unexpectedNull = nrh.w("deliveryValidationErrors", "deliveryValidationErrors", reader);
                            jz6.e(unexpectedNull, "unexpectedNull(\"delivery\u2026ors\",\n            reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 1:
                        paymentValidationError = this.nullableStringAdapter.b(reader);
                        // -3 clears bit 1 (value 2), which belongs to the second parameter: -1 &
                        // -3 = -3. The bit is cleared even when the value read is null, so null is
                        // passed rather than the default.
                        i &= -3;
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor is enough
            if (i == -3) {
                if (deliveryValidationErrors != null) {
                    return new APIDeliveryAndPaymentValidationError(deliveryValidationErrors, paymentValidationError);
                }
                JsonDataException missingProperty = nrh.o("deliveryValidationErrors", "deliveryValidationErrors", reader);
                jz6.e(missingProperty, "missingProperty(\"deliver\u2026s\",\n              reader)");
                throw missingProperty;
            }
            // Otherwise the synthetic constructor fills in the defaults selected by the mask
            Constructor<APIDeliveryAndPaymentValidationError> localConstructor;
            Constructor<APIDeliveryAndPaymentValidationError> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the two properties, the int mask and the marker type. If
                // it does not match the class's constructor, NoSuchMethodException leaves through
                // the catch below.
                localConstructor = APIDeliveryAndPaymentValidationError.class.getDeclaredConstructor(APIDeliveryValidationError[].class, String.class, Integer.TYPE, nrh.c);
                this.constructorRef = localConstructor;
                jz6.e(localConstructor, "APIDeliveryAndPaymentVal\u2026his.constructorRef = it }");
            } else {
                localConstructor = constructor;
            }
            Object[] objArr = new Object[4];
            objArr[0] = deliveryValidationErrors;
            // Checked again here, because this branch only shows that paymentValidationError was
            // absent.
            if (deliveryValidationErrors == null) {
                JsonDataException missingProperty2 = nrh.o("deliveryValidationErrors", "deliveryValidationErrors", reader);
                jz6.e(missingProperty2, "missingProperty(\"deliver\u2026alidationErrors\", reader)");
                throw missingProperty2;
            }
            objArr[1] = paymentValidationError;
            // Always -1 here, so bit 1 is set and paymentValidationError takes its default value.
            objArr[2] = Integer.valueOf(i);
            objArr[3] = null;
            // An exception thrown inside the class's constructor arrives wrapped in
            // InvocationTargetException and is passed on in that form.
            APIDeliveryAndPaymentValidationError newInstance = localConstructor.newInstance(objArr);
            jz6.e(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void j(z97 writer, APIDeliveryAndPaymentValidationError value) {
        jz6.f(writer, "writer");
        // A null value raises NullPointerException instead of producing JSON null. Otherwise both
        // keys are written every time, with a null paymentValidationError handed on as it is.
        if (value != null) {
            writer.beginObject();
            writer.name("deliveryValidationErrors");
            this.arrayOfAPIDeliveryValidationErrorAdapter.j(writer, value.getDeliveryValidationErrors());
            writer.name("paymentValidationError");
            this.nullableStringAdapter.j(writer, value.getPaymentValidationError());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 58 = 21 characters for "GeneratedJsonAdapter(" + 36 for
        // "APIDeliveryAndPaymentValidationError" + 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(58);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIDeliveryAndPaymentValidationError");
        sb.append(')');
        String result = sb.toString();
        jz6.e(result, "toString(...)");
        return result;
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
