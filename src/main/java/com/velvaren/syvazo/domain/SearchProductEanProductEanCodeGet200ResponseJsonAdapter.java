/*
 * Reads and writes SearchProductEanProductEanCodeGet200Response as a JSON object with the keys id,
 * productId and productContentType, each required and non-null. The constructor resolves one Moshi
 * adapter per field type and builds a key table. fromJson walks the object key by key into three
 * locals and builds the response only after endObject, so no partial object is ever returned.
 * toJson writes the same keys through the same adapters, which keeps both directions symmetric.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import com.squareup.moshi.internal.Util;
import com.velvaren.syvazo.domain.APIProductContentType;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchProductEanProductEanCodeGet200ResponseJsonAdapter extends JsonAdapter<SearchProductEanProductEanCodeGet200Response> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<APIProductId> aPIProductIdAdapter;
    private final JsonAdapter<APIProductContentType> aPIProductContentTypeAdapter;

    public SearchProductEanProductEanCodeGet200ResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the indices that fromJson tests: id is 0, productId 1 and
        // productContentType 2.
        JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"id", "productId", "productContentType"});
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"id\", \"productId\",\n      \"productContentType\")");
        this.options = selectOptions;
        // Adapters are resolved once per adapter instance, so a type Moshi cannot handle makes
        // this constructor throw rather than each read.
        JsonAdapter<String> idAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = idAdapter;
        JsonAdapter<APIProductId> productIdAdapter = moshi.adapter(APIProductId.class, SetsKt.emptySet(), "productId");
        Intrinsics.checkNotNullExpressionValue(productIdAdapter, "moshi.adapter(APIProduct\u2026 emptySet(), \"productId\")");
        this.aPIProductIdAdapter = productIdAdapter;
        JsonAdapter<APIProductContentType> contentTypeAdapter = moshi.adapter(APIProductContentType.class, SetsKt.emptySet(), "productContentType");
        Intrinsics.checkNotNullExpressionValue(contentTypeAdapter, "moshi.adapter(APIProduct\u2026(), \"productContentType\")");
        this.aPIProductContentTypeAdapter = contentTypeAdapter;
    }

    @Override
    public SearchProductEanProductEanCodeGet200Response fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // Fails unless the next token opens a JSON object.
        jsonReader.beginObject();
        String id = null;
        APIProductId productId = null;
        APIProductContentType productContentType = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // -1 covers any key outside the table, and both its name and its value are skipped, so
            // an extra field such as "extra":"x" does not break parsing.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                id = this.stringAdapter.fromJson(jsonReader);
                // An explicit null for a required key fails at once, and the exception carries the
                // reader's current path. A repeated key instead just replaces the earlier value.
                if (id == null) {
                    JsonDataException exception = Util.unexpectedNull("id", "id", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                    throw exception;
                }
            } else if (index == 1) {
                productId = this.aPIProductIdAdapter.fromJson(jsonReader);
                if (productId == null) {
                    JsonDataException exception = Util.unexpectedNull("productId", "productId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"productId\", \"productId\", reader)");
                    throw exception;
                }
            } else if (index == 2) {
                productContentType = this.aPIProductContentTypeAdapter.fromJson(jsonReader);
                if (productContentType == null) {
                    JsonDataException exception = Util.unexpectedNull("productContentType", "productContentType", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"productC\u2026ductContentType\", reader)");
                    throw exception;
                }
            }
        }
        jsonReader.endObject();
        // Each local is non-null here only if its key appeared, so these checks turn an absent key
        // into a missingProperty error. With {"id":"a"} the error names productId, the first
        // absent key in this order.
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        } else if (productId == null) {
            JsonDataException exception = Util.missingProperty("productId", "productId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"productId\", \"productId\", reader)");
            throw exception;
        } else if (productContentType != null) {
            // Reached only when all three keys were seen, so the constructor's own null checks
            // cannot trip.
            return new SearchProductEanProductEanCodeGet200Response(id, productId, productContentType);
        } else {
            JsonDataException exception = Util.missingProperty("productContentType", "productContentType", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"product\u2026ductContentType\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SearchProductEanProductEanCodeGet200Response searchProductEanProductEanCodeGet200Response) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // The fields need no null checks, because the response's constructor already rejects
        // nulls.
        if (searchProductEanProductEanCodeGet200Response != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, searchProductEanProductEanCodeGet200Response.getId());
            jsonWriter.name("productId");
            this.aPIProductIdAdapter.toJson(jsonWriter, searchProductEanProductEanCodeGet200Response.getProductId());
            jsonWriter.name("productContentType");
            this.aPIProductContentTypeAdapter.toJson(jsonWriter, searchProductEanProductEanCodeGet200Response.getProductContentType());
            jsonWriter.endObject();
            return;
        }
        // A null response is an error rather than JSON null; wrap the adapter with nullSafe()
        // where a null must be written.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Yields GeneratedJsonAdapter(SearchProductEanProductEanCodeGet200Response); the number
        // only presizes the builder.
        String sb = new StringBuilder(66).append("GeneratedJsonAdapter(").append("SearchProductEanProductEanCodeGet200Response").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
