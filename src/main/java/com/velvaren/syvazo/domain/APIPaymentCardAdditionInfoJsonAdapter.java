/*
 * Turns a JSON object into an APIPaymentCardAdditionInfo and back. fromJson walks the object's
 * names and matches each against the options table. The shared String adapter reads each matched
 * value into one of two locals, and unknown names are skipped. Once the object closes, both values
 * must be present before the constructor runs. toJson writes both properties in a fixed order
 * through the same String adapter.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;

public final class APIPaymentCardAdditionInfoJsonAdapter extends JsonAdapter<APIPaymentCardAdditionInfo> {
    private final JsonAdapter<String> stringAdapter;
    /**
     * The index order, redirectUrl at 0 and returnUrl at 1, is what the branches in fromJson test,
     * so reordering these names means changing those branches too.
     */
    private final JsonReader.Options options = JsonReader.Options.of("redirectUrl", "returnUrl");

    public APIPaymentCardAdditionInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String adapter serves both properties, since both are plain strings read and written
        // the same way.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "redirectUrl");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…t(),\n      \"redirectUrl\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        String string = new StringBuilder(48).append("GeneratedJsonAdapter(").append("APIPaymentCardAdditionInfo").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override // syvazo.JsonAdapter
    public APIPaymentCardAdditionInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String redirectUrl = null;
        String returnUrl = null;
        while (reader.hasNext()) {
            // selectName gives the matching index, or -1 without consuming an unknown name, which
            // is why the -1 branch skips the name before the value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        returnUrl = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null fails here at once as unexpectedNull, while an
                        // absent key is caught after the loop as missingProperty; a repeated key
                        // overwrites the earlier value.
                        if (returnUrl == null) {
                            JsonDataException exception = Util.unexpectedNull("returnUrl", "returnUrl", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"returnUr…     \"returnUrl\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    redirectUrl = this.stringAdapter.fromJson(reader);
                    if (redirectUrl == null) {
                        JsonDataException exception = Util.unexpectedNull("redirectUrl", "redirectUrl", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"redirect…\", \"redirectUrl\", reader)");
                        throw exception;
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are detected here, redirectUrl before returnUrl, so an object lacking both
        // reports redirectUrl as missing.
        if (redirectUrl == null) {
            JsonDataException exception = Util.missingProperty("redirectUrl", "redirectUrl", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"redirec…Url\",\n            reader)");
            throw exception;
        }
        if (returnUrl != null) {
            return new APIPaymentCardAdditionInfo(redirectUrl, returnUrl);
        }
        JsonDataException exception = Util.missingProperty("returnUrl", "returnUrl", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"returnUrl\", \"returnUrl\", reader)");
        throw exception;
    }

    @Override // syvazo.JsonAdapter
    public void toJson(JsonWriter writer, APIPaymentCardAdditionInfo value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused outright; callers that must write null use this adapter wrapped
        // by nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("redirectUrl");
        this.stringAdapter.toJson(writer, value_.getRedirectUrl());
        writer.name("returnUrl");
        this.stringAdapter.toJson(writer, value_.getReturnUrl());
        writer.endObject();
    }
}
