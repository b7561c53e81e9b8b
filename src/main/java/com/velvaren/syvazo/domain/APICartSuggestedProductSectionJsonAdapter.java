/*
 * Reads and writes APICartSuggestedProductSection as a JSON object with the keys header and
 * products. The products array goes through an adapter Moshi builds for APICartSuggestedProduct[],
 * which hands each element to the APICartSuggestedProduct adapter, so one bad nested product fails
 * the whole section. fromJson skips unknown keys and rejects explicit nulls and absent keys.
 * toJson refuses a null section.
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
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class APICartSuggestedProductSectionJsonAdapter extends JsonAdapter<APICartSuggestedProductSection> {

    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<APICartSuggestedProduct[]> arrayOfAPICartSuggestedProductAdapter;

    public APICartSuggestedProductSectionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is header and index 1 is products, matching the case labels in fromJson.
        JsonReader.Options of = JsonReader.Options.of("header", "products");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"header\", \"products\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "header");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"header\")");
        this.stringAdapter = adapter;
        // Types.arrayOf gives the array type, so the returned adapter reads a JSON array into
        // APICartSuggestedProduct[].
        JsonAdapter<APICartSuggestedProduct[]> adapter2 = moshi.adapter(Types.arrayOf(APICartSuggestedProduct.class), SetsKt.emptySet(), "products");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.arra…, emptySet(), \"products\")");
        this.arrayOfAPICartSuggestedProductAdapter = adapter2;
    }

    @Override
    public APICartSuggestedProductSection fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String header = null;
        APICartSuggestedProduct[] products = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    header = this.stringAdapter.fromJson(jsonReader);
                    if (header == null) {
                        // The error names header_ as the property and header as the JSON key.
                        JsonDataException e = Util.unexpectedNull("header_", "header", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"header_\"…        \"header\", reader)");
                        throw e;
                    }
                    break;
                case 1:
                    // A later duplicate products key replaces the array read earlier.
                    products = this.arrayOfAPICartSuggestedProductAdapter.fromJson(jsonReader);
                    if (products == null) {
                        JsonDataException e = Util.unexpectedNull("products", "products", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"products\", \"products\", reader)");
                        throw e;
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // header is checked before products, so when both are missing only header is reported.
        if (header == null) {
            JsonDataException e = Util.missingProperty("header_", "header", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"header_\", \"header\", reader)");
            throw e;
        } else if (products != null) {
            return new APICartSuggestedProductSection(header, products);
        } else {
            JsonDataException e = Util.missingProperty("products", "products", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"products\", \"products\", reader)");
            throw e;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, APICartSuggestedProductSection section) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null is rejected rather than written as JSON null; the message points to nullSafe() as
        // the wrapper that handles it.
        if (section != null) {
            jsonWriter.beginObject();
            jsonWriter.name("header");
            this.stringAdapter.toJson(jsonWriter, section.getHeader());
            jsonWriter.name("products");
            this.arrayOfAPICartSuggestedProductAdapter.toJson(jsonWriter, section.getProducts());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity of 52 equals the output length: 21 prefix characters, 30 for the class name
        // and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(52);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APICartSuggestedProductSection");
        sb.append(')');
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
