/*
 * Converts APIOrderInitialSettingsParams to and from a JSON object with the keys cartId, coupon,
 * preferredDeliveryMethods, preferredPayment and unsupportedPaymentMethodIds. Each value is handed
 * to its own adapter, which the constructor obtains from Moshi. Reading requires cartId, while the
 * other four keys may be absent. A bit mask records which optional keys were read, and when any of
 * them is missing the object is built through a reflectively looked-up constructor that also takes
 * the mask. Writing emits all five names in one fixed order from the getters.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.velvaren.syvazo.domain.payment.method.PaymentMethodId;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class APIOrderInitialSettingsParamsJsonAdapter extends JsonAdapter<APIOrderInitialSettingsParams> {
    /**
     * Key table matched by selectName in fromJson; the position of each name (cartId 0 up to
     * unsupportedPaymentMethodIds 4) is the option number the read loop branches on, so reordering
     * these names requires renumbering those branches.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Obtained with the same call as stringAdapter; the two differ only in how fromJson treats the
     * result: a null from stringAdapter is rejected, a null from this one is stored.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<APIChosenDelivery[]> nullableArrayOfAPIChosenDeliveryAdapter;
    private final JsonAdapter<APIOrderInitialSettingsPaymentParams> nullableAPIOrderInitialSettingsPaymentParamsAdapter;
    private final JsonAdapter<PaymentMethodId[]> nullableArrayOfAPIExcludablePaymentMethodIdAdapter;
    /**
     * Lazily filled cache for the mask-taking constructor, set on the first read that misses an
     * optional key; volatile so a value stored by one thread is seen by others, and two threads
     * arriving together may each do the lookup, with the later write kept.
     */
    private volatile Constructor<APIOrderInitialSettingsParams> constructorRef;

    /**
     * Each adapter is resolved once here, with an empty set of qualifier annotations, and reused
     * by every read and write; each checkNotNullExpressionValue call throws if Moshi returned
     * null.
     */
    public APIOrderInitialSettingsParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{"cartId", "coupon", "preferredDeliveryMethods", "preferredPayment", "unsupportedPaymentMethodIds"});
        Intrinsics.checkNotNullExpressionValue(options, "of(\"cartId\", \"coupon\",\n …pportedPaymentMethodIds\")");
        this.options = options;
        JsonAdapter cartIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "cartId");
        Intrinsics.checkNotNullExpressionValue(cartIdAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"cartId\")");
        this.stringAdapter = cartIdAdapter;
        JsonAdapter couponAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "coupon");
        Intrinsics.checkNotNullExpressionValue(couponAdapter, "moshi.adapter(String::cl…    emptySet(), \"coupon\")");
        this.nullableStringAdapter = couponAdapter;
        JsonAdapter deliveriesAdapter = moshi.adapter(Types.arrayOf(APIChosenDelivery.class), SetsKt.emptySet(), "preferredDeliveryMethods");
        Intrinsics.checkNotNullExpressionValue(deliveriesAdapter, "moshi.adapter(Types.arra…referredDeliveryMethods\")");
        this.nullableArrayOfAPIChosenDeliveryAdapter = deliveriesAdapter;
        JsonAdapter paymentAdapter = moshi.adapter(APIOrderInitialSettingsPaymentParams.class, SetsKt.emptySet(), "preferredPayment");
        Intrinsics.checkNotNullExpressionValue(paymentAdapter, "moshi.adapter(APIOrderIn\u2026      \"preferredPayment\")");
        this.nullableAPIOrderInitialSettingsPaymentParamsAdapter = paymentAdapter;
        JsonAdapter excludedIdsAdapter = moshi.adapter(Types.arrayOf(PaymentMethodId.class), SetsKt.emptySet(), "unsupportedPaymentMethodIds");
        Intrinsics.checkNotNullExpressionValue(excludedIdsAdapter, "moshi.adapter(Types.arra…pportedPaymentMethodIds\")");
        this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter = excludedIdsAdapter;
    }

    @Override
    public APIOrderInitialSettingsParams fromJson(JsonReader reader) throws IOException {
        // Any throwable from the body, including the JsonDataException for cartId and any
        // reflection exception, goes to the catch, where rethrow throws it unchanged.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Stays null; it only fills the last argument slot of the reflective constructor call.
            Object constructorMarker = null;
            // Each optional property that was read clears its bit
            int mask = -1;

            reader.beginObject();
            // Locals start null so that after the loop a null cartId means the key never appeared;
            // for the optional keys a null value cannot tell absence from an explicit null, which
            // is why the mask is kept.
            String cartId = null;
            String coupon = null;
            APIChosenDelivery[] preferredDeliveryMethods = null;
            APIOrderInitialSettingsPaymentParams preferredPayment = null;
            PaymentMethodId[] unsupportedPaymentMethodIds = null;
            while (reader.hasNext()) {
                int option = reader.selectName(this.options);
                // -1 means the name is not in options; the name and its whole value, however
                // nested, are skipped, so unknown keys do not fail the read.
                if (option == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (option == 0) {
                    String value = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for cartId fails here through unexpectedNull, which
                    // names the property and the reader's path, rather than being reported later
                    // as missing.
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("cartId", "cartId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cartId\",…        \"cartId\", reader)");
                        throw exception;
                    }
                    // A repeated key overwrites the earlier value; for an optional key its bit is
                    // simply cleared again.
                    cartId = value;
                } else if (option == 1) {
                    coupon = this.nullableStringAdapter.fromJson(reader);
                    // An explicit JSON null still clears the bit, so it counts as read and null is
                    // passed to the constructor.
                    mask &= ~2;
                } else if (option == 2) {
                    preferredDeliveryMethods = this.nullableArrayOfAPIChosenDeliveryAdapter.fromJson(reader);
                    mask &= ~4;
                } else if (option == 3) {
                    preferredPayment = this.nullableAPIOrderInitialSettingsPaymentParamsAdapter.fromJson(reader);
                    mask &= ~8;
                } else if (option == 4) {
                    unsupportedPaymentMethodIds = this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter.fromJson(reader);
                    mask &= ~16;
                }
            }
            reader.endObject();
            // -31 is -1 with bits 2, 4, 8 and 16 cleared, meaning all four optional keys were
            // present; only then is the plain five-argument constructor used. For example, a body
            // with only cartId and coupon leaves mask at -1 & ~2 = -3 and takes the reflective
            // path below.
            if (mask == -31) {
                if (cartId != null) {
                    return new APIOrderInitialSettingsParams(cartId, coupon, preferredDeliveryMethods, preferredPayment, unsupportedPaymentMethodIds);
                }
                // Reached when every optional key was present but cartId was not.
                JsonDataException exception = Util.missingProperty("cartId", "cartId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cartId\", \"cartId\", reader)");
                throw exception;
            }
            Constructor<APIOrderInitialSettingsParams> constructor = this.constructorRef;
            if (constructor == null) {
                Class<APIOrderInitialSettingsParams> cls = APIOrderInitialSettingsParams.class;
                // The parameter list is the five properties followed by an int for the mask and
                // the marker type; if no such constructor exists, getDeclaredConstructor throws
                // NoSuchMethodException, which leaves through rethrow.
                constructor = cls.getDeclaredConstructor(new Class[]{String.class, String.class, APIChosenDelivery[].class, APIOrderInitialSettingsPaymentParams.class, PaymentMethodId[].class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "APIOrderInitialSettingsP…his.constructorRef = it }");
            }
            // The order of these seven arguments must match the parameter list given to
            // getDeclaredConstructor.
            Object[] args = new Object[7];
            if (cartId != null) {
                args[0] = cartId;
                args[1] = coupon;
                args[2] = preferredDeliveryMethods;
                args[3] = preferredPayment;
                args[4] = unsupportedPaymentMethodIds;
                // The bits still set are passed so the constructor can tell which optional
                // parameters were not read; bit 1 is never cleared, because cartId is required and
                // checked separately.
                args[5] = Integer.valueOf(mask);
                args[6] = constructorMarker;
                // An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException and is rethrown as is by the catch.
                APIOrderInitialSettingsParams newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
            // cartId is checked only after the constructor lookup, so a body missing both cartId
            // and an optional key still does the lookup before failing.
            JsonDataException exception = Util.missingProperty("cartId", "cartId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cartId\", \"cartId\", reader)");
            throw exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APIOrderInitialSettingsParams params) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null params fails with NullPointerException; callers that need JSON null must wrap
        // this adapter with nullSafe.
        Objects.requireNonNull(params, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // All five names are written each time; a null optional value is passed to its adapter,
        // and whether that pair appears in the output then depends on the writer's serializeNulls
        // setting.
        writer.name("cartId");
        this.stringAdapter.toJson(writer, params.getCartId());
        writer.name("coupon");
        this.nullableStringAdapter.toJson(writer, params.getCoupon());
        writer.name("preferredDeliveryMethods");
        this.nullableArrayOfAPIChosenDeliveryAdapter.toJson(writer, params.getPreferredDeliveryMethods());
        writer.name("preferredPayment");
        this.nullableAPIOrderInitialSettingsPaymentParamsAdapter.toJson(writer, params.getPreferredPayment());
        writer.name("unsupportedPaymentMethodIds");
        this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter.toJson(writer, params.getUnsupportedPaymentMethodIds());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 51 is the exact result length: 21 characters of prefix, 29 of class name and 1 closing
        // parenthesis, so the builder never grows.
        StringBuilder sb = new StringBuilder(51);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIOrderInitialSettingsParams");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets the caller write throw rethrow(...), and nothing is ever returned.
        throw (T) thrown;
    }
}
