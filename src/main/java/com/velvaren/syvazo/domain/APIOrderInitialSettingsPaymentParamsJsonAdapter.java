/*
 * Reads and writes APIOrderInitialSettingsPaymentParams as a JSON object with the keys invoiceId
 * and chosenPaymentMethod. fromJson walks the object's names, hands each known value to an adapter
 * that the constructor got from Moshi, and skips unknown names. Both properties are required, so
 * no mask is kept and the plain constructor is always used. toJson writes both names in the same
 * order from the getters.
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
import com.squareup.moshi.internal.Util;

import java.util.Objects;

public final class APIOrderInitialSettingsPaymentParamsJsonAdapter extends JsonAdapter<APIOrderInitialSettingsPaymentParams> {

    /**
     * Index 0 is invoiceId and index 1 is chosenPaymentMethod; these are the option numbers
     * fromJson branches on.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<APIChosenPaymentMethod> aPIChosenPaymentMethodAdapter;

    public APIOrderInitialSettingsPaymentParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{"invoiceId", "chosenPaymentMethod"});
        Intrinsics.checkNotNullExpressionValue(options, "of(\"invoiceId\",\n      \"chosenPaymentMethod\")");
        this.options = options;
        // No qualifier annotations are requested, hence the empty set; a null return from Moshi
        // fails the check that follows.
        JsonAdapter invoiceIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "invoiceId");
        Intrinsics.checkNotNullExpressionValue(invoiceIdAdapter, "moshi.adapter(String::cl…Set(),\n      \"invoiceId\")");
        this.stringAdapter = invoiceIdAdapter;
        JsonAdapter paymentMethodAdapter = moshi.adapter(APIChosenPaymentMethod.class, SetsKt.emptySet(), "chosenPaymentMethod");
        Intrinsics.checkNotNullExpressionValue(paymentMethodAdapter, "moshi.adapter(APIChosenP…), \"chosenPaymentMethod\")");
        this.aPIChosenPaymentMethodAdapter = paymentMethodAdapter;
    }

    @Override
    public APIOrderInitialSettingsPaymentParams fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String invoiceId = null;
        APIChosenPaymentMethod chosenPaymentMethod = null;
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, and that pair is skipped, so extra
            // keys are accepted.
            int option = reader.selectName(this.options);
            if (option == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (option == 0) {
                // A repeated invoiceId overwrites the earlier value.
                invoiceId = this.stringAdapter.fromJson(reader);
                // An explicit JSON null fails here with unexpectedNull, apart from the missing-key
                // case handled after the loop.
                if (invoiceId == null) {
                    JsonDataException exception = Util.unexpectedNull("invoiceId", "invoiceId", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"invoiceI\u2026     \"invoiceId\", reader)");
                    throw exception;
                }
            } else if (option == 1) {
                chosenPaymentMethod = this.aPIChosenPaymentMethodAdapter.fromJson(reader);
                if (chosenPaymentMethod == null) {
                    JsonDataException exception = Util.unexpectedNull("chosenPaymentMethod", "chosenPaymentMethod", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"chosenPa\u2026enPaymentMethod\", reader)");
                    throw exception;
                }
            }
        }
        reader.endObject();
        // The checks run invoiceId first, then chosenPaymentMethod, so an object missing both
        // reports only invoiceId.
        if (invoiceId == null) {
            JsonDataException exception = Util.missingProperty("invoiceId", "invoiceId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"invoiceId\", \"invoiceId\", reader)");
            throw exception;
        }
        if (chosenPaymentMethod != null) {
            // Both values are non-null here, so the constructor's own null checks cannot throw.
            return new APIOrderInitialSettingsPaymentParams(invoiceId, chosenPaymentMethod);
        }
        JsonDataException exception = Util.missingProperty("chosenPaymentMethod", "chosenPaymentMethod", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"chosenP\u2026enPaymentMethod\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, APIOrderInitialSettingsPaymentParams params) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException; nullSafe is needed to write JSON null.
        Objects.requireNonNull(params, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("invoiceId");
        this.stringAdapter.toJson(writer, params.getInvoiceId());
        writer.name("chosenPaymentMethod");
        this.aPIChosenPaymentMethodAdapter.toJson(writer, params.getChosenPaymentMethod());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 58 is 21 prefix characters plus 36 for the class name plus 1 for the parenthesis, the
        // exact length of the result.
        StringBuilder sb = new StringBuilder(58);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIOrderInitialSettingsPaymentParams");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
