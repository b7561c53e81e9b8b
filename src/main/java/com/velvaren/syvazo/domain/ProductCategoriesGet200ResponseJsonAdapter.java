/*
 * Converts between JSON objects and ProductCategoriesGet200Response with Moshi, and all three
 * array properties are required and non-null. The constructor asks the supplied Moshi for one
 * array adapter per property and builds a key table. fromJson and toJson then hand element work to
 * those adapters, so an instance keeps no per-call state. Reading collects each property into a
 * local, rejects explicit nulls at once, skips unknown keys and checks for absent keys only after
 * the object closes. Writing emits the three keys in a fixed order and refuses a null response.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

public final class ProductCategoriesGet200ResponseJsonAdapter extends JsonAdapter<ProductCategoriesGet200Response> {
    private final JsonReader.Options options;
    private final JsonAdapter<APIProductPopularCategory[]> arrayOfAPIProductPopularCategoryAdapter;
    private final JsonAdapter<APIProductCategoryTreeItem[]> arrayOfAPIProductCategoryTreeItemAdapter;
    private final JsonAdapter<APIProductAdditionalMenu[]> arrayOfAPIProductAdditionalMenuAdapter;

    public ProductCategoriesGet200ResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of this table fixes the indices that fromJson branches on: popularCategories
        // is 0, productCategoryTreeItems 1 and additionalMenu 2. Renaming or reordering an entry
        // must be matched there, or a value would land in the wrong local.
        JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"popularCategories", "productCategoryTreeItems", "additionalMenu"});
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"popularCategories\",\n\u2026Items\", \"additionalMenu\")");
        this.options = selectOptions;
        // Each property gets an array adapter with no qualifier annotations, and the trailing
        // string is only the property name Moshi uses when describing failures. If an element type
        // has no adapter, Moshi throws here, at construction, rather than during parsing.
        JsonAdapter<APIProductPopularCategory[]> popularCategoriesAdapter = moshi.adapter(Types.arrayOf(APIProductPopularCategory.class), SetsKt.emptySet(), "popularCategories");
        Intrinsics.checkNotNullExpressionValue(popularCategoriesAdapter, "moshi.adapter(Types.arra\u2026     \"popularCategories\")");
        this.arrayOfAPIProductPopularCategoryAdapter = popularCategoriesAdapter;
        JsonAdapter<APIProductCategoryTreeItem[]> treeItemsAdapter = moshi.adapter(Types.arrayOf(APIProductCategoryTreeItem.class), SetsKt.emptySet(), "productCategoryTreeItems");
        Intrinsics.checkNotNullExpressionValue(treeItemsAdapter, "moshi.adapter(Types.arra\u2026roductCategoryTreeItems\")");
        this.arrayOfAPIProductCategoryTreeItemAdapter = treeItemsAdapter;
        JsonAdapter<APIProductAdditionalMenu[]> additionalMenuAdapter = moshi.adapter(Types.arrayOf(APIProductAdditionalMenu.class), SetsKt.emptySet(), "additionalMenu");
        Intrinsics.checkNotNullExpressionValue(additionalMenuAdapter, "moshi.adapter(Types.arra\u2026,\n      \"additionalMenu\")");
        this.arrayOfAPIProductAdditionalMenuAdapter = additionalMenuAdapter;
    }

    @Override
    public ProductCategoriesGet200Response fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // Consumes the opening brace, so input that is not a JSON object fails before any property
        // is read.
        jsonReader.beginObject();
        // These locals start as null to mean "not seen yet". Nulls returned by the adapters are
        // rejected inside the loop, so a null after the loop can only mean the key never appeared.
        APIProductPopularCategory[] popularCategories = null;
        APIProductCategoryTreeItem[] productCategoryTreeItems = null;
        APIProductAdditionalMenu[] additionalMenu = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                // selectName leaves an unmatched name unread, so it is skipped and then its value;
                // {"extra":{"a":1}} is passed over whole and parsing resumes at the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // A repeated key overwrites the earlier value, so the last occurrence wins. An
                // empty JSON array decodes to a zero-length array and is accepted.
                popularCategories = this.arrayOfAPIProductPopularCategoryAdapter.fromJson(jsonReader);
                // A key that is present but holds JSON null fails at once, which keeps it distinct
                // from the missing-key error raised after the loop.
                if (popularCategories == null) {
                    JsonDataException exception = Util.unexpectedNull("popularCategories", "popularCategories", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"popularC\u2026pularCategories\", reader)");
                    throw exception;
                }
            } else if (index == 1) {
                productCategoryTreeItems = this.arrayOfAPIProductCategoryTreeItemAdapter.fromJson(jsonReader);
                if (productCategoryTreeItems == null) {
                    JsonDataException exception = Util.unexpectedNull("productCategoryTreeItems", "productCategoryTreeItems", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"productC\u2026ems\",\n            reader)");
                    throw exception;
                }
            } else if (index == 2) {
                additionalMenu = this.arrayOfAPIProductAdditionalMenuAdapter.fromJson(jsonReader);
                if (additionalMenu == null) {
                    JsonDataException exception = Util.unexpectedNull("additionalMenu", "additionalMenu", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"addition\u2026\"additionalMenu\", reader)");
                    throw exception;
                }
            }
        }
        jsonReader.endObject();
        // Absent keys are checked in this order and only the first one is reported. For
        // {"additionalMenu":[]} the error names popularCategories, even though
        // productCategoryTreeItems is absent too.
        if (popularCategories == null) {
            JsonDataException exception = Util.missingProperty("popularCategories", "popularCategories", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"popular\u2026pularCategories\", reader)");
            throw exception;
        } else if (productCategoryTreeItems == null) {
            JsonDataException exception = Util.missingProperty("productCategoryTreeItems", "productCategoryTreeItems", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"product\u2026ems\",\n            reader)");
            throw exception;
        } else if (additionalMenu != null) {
            return new ProductCategoriesGet200Response(popularCategories, productCategoryTreeItems, additionalMenu);
        } else {
            JsonDataException exception = Util.missingProperty("additionalMenu", "additionalMenu", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"additio\u2026\"additionalMenu\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ProductCategoriesGet200Response productCategoriesGet200Response) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // All three keys are written, empty arrays included, always in this order, whatever order
        // the JSON was read in.
        if (productCategoriesGet200Response != null) {
            jsonWriter.beginObject();
            jsonWriter.name("popularCategories");
            this.arrayOfAPIProductPopularCategoryAdapter.toJson(jsonWriter, productCategoriesGet200Response.getPopularCategories());
            jsonWriter.name("productCategoryTreeItems");
            this.arrayOfAPIProductCategoryTreeItemAdapter.toJson(jsonWriter, productCategoriesGet200Response.getProductCategoryTreeItems());
            jsonWriter.name("additionalMenu");
            this.arrayOfAPIProductAdditionalMenuAdapter.toJson(jsonWriter, productCategoriesGet200Response.getAdditionalMenu());
            jsonWriter.endObject();
            return;
        }
        // A null response is refused rather than written as JSON null, so callers that need null
        // must wrap this adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Yields GeneratedJsonAdapter(ProductCategoriesGet200Response); the constructor argument
        // only sets the builder's starting capacity.
        String sb = new StringBuilder(53).append("GeneratedJsonAdapter(").append("ProductCategoriesGet200Response").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }
}
