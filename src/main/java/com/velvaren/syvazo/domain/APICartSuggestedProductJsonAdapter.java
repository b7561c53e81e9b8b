/*
 * Converts APICartSuggestedProduct to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the Moshi instance once for an adapter per field type and keeps it, so fromJson
 * and toJson only hand each value to the matching adapter. Reading matches keys against a prebuilt
 * options list and skips unknown keys. It rejects an explicit null as soon as it is read and,
 * after the object closes, rejects any key that never appeared. Writing emits all eleven keys in a
 * fixed order, and a null input to toJson throws.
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

public final class APICartSuggestedProductJsonAdapter extends JsonAdapter<APICartSuggestedProduct> {

    /**
     * The key's position in this table decides the switch case in fromJson: index 0 is id and
     * index 10 is rating. Reordering the of() arguments without renumbering the cases would send
     * values to the wrong fields.
     */
    private final JsonReader.Options options;
    /**
     * One adapter serves all five string fields: id, cartItemId, title, subtitle and imageUrl.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<APICreator[]> arrayOfAPICreatorAdapter;
    private final JsonAdapter<APIProductCategory[]> arrayOfAPIProductCategoryAdapter;
    /**
     * retailProductPrice and subscriptionProductPrice share this adapter because they have the
     * same type.
     */
    private final JsonAdapter<APIProductPrice> aPIProductPriceAdapter;
    private final JsonAdapter<APIRating> aPIRatingAdapter;

    public APICartSuggestedProductJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Built once here and reused by every fromJson call.
        JsonReader.Options of = JsonReader.Options.of("id", "cartItemId", "merchantId", "title", "subtitle", "creators", "imageUrl", "categoryList", "retailProductPrice", "subscriptionProductPrice", "rating");
        // Fails fast if the library returned null; the quoted text only serves as the message for
        // that failure.
        Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"cartItemId\", \"…nProductPrice\", \"rating\")");
        this.options = of;
        // The empty annotation set asks for the plain adapter of the type. The last argument names
        // the field for Moshi's error messages.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
        this.stringAdapter = adapter;
        // Long.TYPE is the primitive long class, matching the primitive merchantId field.
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "merchantId");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Long::clas…et(),\n      \"merchantId\")");
        this.longAdapter = adapter2;
        // Types.arrayOf builds the type APICreator[], so Moshi returns an adapter that reads a
        // JSON array into a Java array and delegates each element to the APICreator adapter.
        JsonAdapter<APICreator[]> adapter3 = moshi.adapter(Types.arrayOf(APICreator.class), SetsKt.emptySet(), "creators");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.arra…, emptySet(), \"creators\")");
        this.arrayOfAPICreatorAdapter = adapter3;
        JsonAdapter<APIProductCategory[]> adapter4 = moshi.adapter(Types.arrayOf(APIProductCategory.class), SetsKt.emptySet(), "categoryList");
        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Types.arra…ptySet(), \"categoryList\")");
        this.arrayOfAPIProductCategoryAdapter = adapter4;
        JsonAdapter<APIProductPrice> adapter5 = moshi.adapter(APIProductPrice.class, SetsKt.emptySet(), "retailProductPrice");
        Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(APIProduct…(), \"retailProductPrice\")");
        this.aPIProductPriceAdapter = adapter5;
        JsonAdapter<APIRating> adapter6 = moshi.adapter(APIRating.class, SetsKt.emptySet(), "rating");
        Intrinsics.checkNotNullExpressionValue(adapter6, "moshi.adapter(APIRating:…    emptySet(), \"rating\")");
        this.aPIRatingAdapter = adapter6;
    }

    @Override
    public APICartSuggestedProduct fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Each local starts as null, meaning the key has not been seen yet. These nulls feed the
        // missing-property checks after the loop.
        String id = null;
        String cartItemId = null;
        String subtitle = null;
        String imageUrl = null;
        String title = null;
        APICreator[] creators = null;
        APIProductCategory[] categoryList = null;
        APIProductPrice retailProductPrice = null;
        APIProductPrice subscriptionProductPrice = null;
        APIRating rating = null;
        // Kept as a boxed Long for the same reason: a primitive default of 0 could not be told
        // apart from a real merchantId of 0.
        Long merchantId = null;
        // Accepts keys in any order. If a key appears twice, the later value overwrites the
        // earlier one.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // selectName returns -1 for a key not in options. The name and then its whole
                // value, including any nested object or array, are skipped, so extra keys in the
                // payload do not break parsing.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A present key holding JSON null is an error at once. unexpectedNull reports
                    // it as a JsonDataException that carries the reader's path, separate from the
                    // missing-key error raised after the loop.
                    String idValue = this.stringAdapter.fromJson(jsonReader);
                    if (idValue != null) {
                        id = idValue;
                        break;
                    } else {
                        JsonDataException e = Util.unexpectedNull("id", "id", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"id\", \"id\", reader)");
                        throw e;
                    }
                case 1:
                    String cartItemIdValue = this.stringAdapter.fromJson(jsonReader);
                    if (cartItemIdValue != null) {
                        cartItemId = cartItemIdValue;
                        break;
                    } else {
                        JsonDataException e = Util.unexpectedNull("cartItemId", "cartItemId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"cartItem…    \"cartItemId\", reader)");
                        throw e;
                    }
                case 2:
                    // The value stays boxed until construction, so the missing check after the
                    // loop can test it for null.
                    Long merchantIdValue = this.longAdapter.fromJson(jsonReader);
                    if (merchantIdValue != null) {
                        merchantId = merchantIdValue;
                        break;
                    } else {
                        JsonDataException e = Util.unexpectedNull("merchantId", "merchantId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"merchant…    \"merchantId\", reader)");
                        throw e;
                    }
                case 3:
                    // These cases assign first and check afterwards; the throw leaves the method,
                    // so no partial object escapes.
                    title = this.stringAdapter.fromJson(jsonReader);
                    if (title == null) {
                        JsonDataException e = Util.unexpectedNull("title", "title", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"title\", …tle\",\n            reader)");
                        throw e;
                    }
                    break;
                case 4:
                    subtitle = this.stringAdapter.fromJson(jsonReader);
                    if (subtitle == null) {
                        JsonDataException e = Util.unexpectedNull("subtitle", "subtitle", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"subtitle…      \"subtitle\", reader)");
                        throw e;
                    }
                    break;
                case 5:
                    // The array adapter consumes the whole JSON array, and an error inside any
                    // element ends this parse.
                    creators = this.arrayOfAPICreatorAdapter.fromJson(jsonReader);
                    if (creators == null) {
                        JsonDataException e = Util.unexpectedNull("creators", "creators", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"creators\", \"creators\", reader)");
                        throw e;
                    }
                    break;
                case 6:
                    imageUrl = this.stringAdapter.fromJson(jsonReader);
                    if (imageUrl == null) {
                        JsonDataException e = Util.unexpectedNull("imageUrl", "imageUrl", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"imageUrl…      \"imageUrl\", reader)");
                        throw e;
                    }
                    break;
                case 7:
                    categoryList = this.arrayOfAPIProductCategoryAdapter.fromJson(jsonReader);
                    if (categoryList == null) {
                        JsonDataException e = Util.unexpectedNull("categoryList", "categoryList", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"category…, \"categoryList\", reader)");
                        throw e;
                    }
                    break;
                case 8:
                    retailProductPrice = this.aPIProductPriceAdapter.fromJson(jsonReader);
                    if (retailProductPrice == null) {
                        JsonDataException e = Util.unexpectedNull("retailProductPrice", "retailProductPrice", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"retailPr…ailProductPrice\", reader)");
                        throw e;
                    }
                    break;
                case 9:
                    subscriptionProductPrice = this.aPIProductPriceAdapter.fromJson(jsonReader);
                    if (subscriptionProductPrice == null) {
                        JsonDataException e = Util.unexpectedNull("subscriptionProductPrice", "subscriptionProductPrice", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"subscrip…ice\",\n            reader)");
                        throw e;
                    }
                    break;
                case 10:
                    rating = this.aPIRatingAdapter.fromJson(jsonReader);
                    if (rating == null) {
                        JsonDataException e = Util.unexpectedNull("rating", "rating", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"rating\",…        \"rating\", reader)");
                        throw e;
                    }
                    break;
            }
        }
        // The object is closed before validation, so the missing-property errors are raised with
        // the reader positioned past this object.
        jsonReader.endObject();
        // The checks run in constructor order and stop at the first gap. A payload lacking both
        // title and rating therefore reports only title.
        if (id == null) {
            JsonDataException e = Util.missingProperty("id", "id", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"id\", \"id\", reader)");
            throw e;
        } else if (cartItemId == null) {
            JsonDataException e = Util.missingProperty("cartItemId", "cartItemId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"cartIte…d\", \"cartItemId\", reader)");
            throw e;
        } else if (merchantId == null) {
            JsonDataException e = Util.missingProperty("merchantId", "merchantId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"merchan…d\", \"merchantId\", reader)");
            throw e;
        } else if (title == null) {
            JsonDataException e = Util.missingProperty("title", "title", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"title\", \"title\", reader)");
            throw e;
        } else if (subtitle == null) {
            JsonDataException e = Util.missingProperty("subtitle", "subtitle", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"subtitle\", \"subtitle\", reader)");
            throw e;
        } else if (creators == null) {
            JsonDataException e = Util.missingProperty("creators", "creators", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"creators\", \"creators\", reader)");
            throw e;
        } else if (imageUrl == null) {
            JsonDataException e = Util.missingProperty("imageUrl", "imageUrl", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"imageUrl\", \"imageUrl\", reader)");
            throw e;
        } else if (categoryList == null) {
            JsonDataException e = Util.missingProperty("categoryList", "categoryList", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"categor…ist\",\n            reader)");
            throw e;
        } else if (retailProductPrice == null) {
            JsonDataException e = Util.missingProperty("retailProductPrice", "retailProductPrice", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"retailP…ailProductPrice\", reader)");
            throw e;
        } else if (subscriptionProductPrice == null) {
            JsonDataException e = Util.missingProperty("subscriptionProductPrice", "subscriptionProductPrice", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"subscri…ice\",\n            reader)");
            throw e;
        } else if (rating != null) {
            // merchantId is unboxed here; the earlier branch has already rejected null, so
            // longValue cannot fail.
            return new APICartSuggestedProduct(id, cartItemId, merchantId.longValue(), title, subtitle, creators, imageUrl, categoryList, retailProductPrice, subscriptionProductPrice, rating);
        } else {
            JsonDataException e = Util.missingProperty("rating", "rating", jsonReader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"rating\", \"rating\", reader)");
            throw e;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, APICartSuggestedProduct product) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null product is not written as JSON null; it throws instead. The message points to
        // nullSafe(), which wraps this adapter to handle null.
        if (product != null) {
            jsonWriter.beginObject();
            // The keys are written in the same order as options. Every field is emitted every
            // time, since none can be null in a built product.
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, product.getId());
            jsonWriter.name("cartItemId");
            this.stringAdapter.toJson(jsonWriter, product.getCartItemId());
            jsonWriter.name("merchantId");
            // Long.valueOf boxes the primitive to fit the JsonAdapter<Long> signature.
            this.longAdapter.toJson(jsonWriter, Long.valueOf(product.getMerchantId()));
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, product.getTitle());
            jsonWriter.name("subtitle");
            this.stringAdapter.toJson(jsonWriter, product.getSubtitle());
            jsonWriter.name("creators");
            this.arrayOfAPICreatorAdapter.toJson(jsonWriter, product.getCreators());
            jsonWriter.name("imageUrl");
            this.stringAdapter.toJson(jsonWriter, product.getImageUrl());
            jsonWriter.name("categoryList");
            this.arrayOfAPIProductCategoryAdapter.toJson(jsonWriter, product.getCategoryList());
            jsonWriter.name("retailProductPrice");
            this.aPIProductPriceAdapter.toJson(jsonWriter, product.getRetailProductPrice());
            jsonWriter.name("subscriptionProductPrice");
            this.aPIProductPriceAdapter.toJson(jsonWriter, product.getSubscriptionProductPrice());
            jsonWriter.name("rating");
            this.aPIRatingAdapter.toJson(jsonWriter, product.getRating());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity of 45 is exactly the output length: 21 characters of prefix, 23 for the
        // class name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(45);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APICartSuggestedProduct");
        sb.append(')');
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
