/*
 * Moshi adapter for APIMyVelvarenGlobalPromotion that reads one JSON object into three nullable
 * locals and builds the value only after the object ends. The int, boolean and product-array
 * adapters are obtained once in the constructor from the caller's Moshi instance. The product
 * elements are therefore handled by whatever adapter that instance has for APIPromotionProduct.
 * Writing works the other way round and always emits the keys in the order id, hasMoreContent,
 * products.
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

/**
 * Maps APIMyVelvarenGlobalPromotion to and from a JSON object in which all three keys are required
 * and non-null.
 */
public final class APIMyVelvarenGlobalPromotionJsonAdapter extends JsonAdapter<APIMyVelvarenGlobalPromotion> {
  private final JsonReader.Options options;
  
  private final JsonAdapter<Integer> intAdapter;
  
  private final JsonAdapter<Boolean> booleanAdapter;
  
  private final JsonAdapter<APIPromotionProduct[]> arrayOfAPIPromotionProductAdapter;
  
  public APIMyVelvarenGlobalPromotionJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The position of each name is the index that selectName returns: 0 for id, 1 for
    // hasMoreContent and 2 for products. The nested checks in fromJson depend on this order.
    JsonReader.Options options = JsonReader.Options.of("id", "hasMoreContent", "products");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"hasMoreContent\",\n      \"products\")");
    this.options = options;
    JsonAdapter<Integer> jsonAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = jsonAdapter;
    JsonAdapter<Boolean> booleanJsonAdapter = moshi.adapter(boolean.class, SetsKt.emptySet(), "hasMoreContent");
    Intrinsics.checkNotNullExpressionValue(booleanJsonAdapter, "moshi.adapter(Boolean::c…,\n      \"hasMoreContent\")");
    this.booleanAdapter = booleanJsonAdapter;
    // Types.arrayOf builds the array type, so Moshi returns an array adapter whose element type is
    // APIPromotionProduct.
    JsonAdapter<APIPromotionProduct[]> jsonAdapter1 = moshi.adapter(Types.arrayOf(APIPromotionProduct.class), SetsKt.emptySet(), "products");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter1, "moshi.adapter(Types.arra…, emptySet(), \"products\")");
    this.arrayOfAPIPromotionProductAdapter = jsonAdapter1;
  }
  
  @Override
  public APIMyVelvarenGlobalPromotion fromJson(JsonReader reader) throws IOException {
    // Null here means the key has not been read yet; a repeated key overwrites the earlier value.
    APIPromotionProduct[] products = null;
    Integer id = null;
    Boolean hasMoreContent = null;
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    while (reader.hasNext()) {
      int i = reader.selectName(this.options);
      // The nested ifs act as a switch on the index. Only -1, which means a name not in the
      // options table, reaches the skip calls below, and those consume the name and its entire
      // value.
      if (i != -1) {
        if (i != 0) {
          if (i != 1) {
            if (i != 2) {
              continue;
            } else {
              products = this.arrayOfAPIPromotionProductAdapter.fromJson(reader);
              // An explicit JSON null for a known key fails immediately with an unexpected-null
              // error, separate from the missing-key error raised after the loop.
              if (products == null) {
                JsonDataException jsonDataException = Util.unexpectedNull("products", "products", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"products\", \"products\", reader)");
                throw jsonDataException;
              } 
              continue;
            } 
          } else {
            hasMoreContent = this.booleanAdapter.fromJson(reader);
            if (hasMoreContent == null) {
              JsonDataException jsonDataException = Util.unexpectedNull("hasMoreContent", "hasMoreContent", reader);
              Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"hasMoreC…\"hasMoreContent\", reader)");
              throw jsonDataException;
            } 
            continue;
          } 
        } else {
          id = this.intAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException jsonDataException = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"id\", \"id\", reader)");
            throw jsonDataException;
          } 
          continue;
        } 
      } 
      reader.skipName();
      reader.skipValue();
    } 
    reader.endObject();
    // Absent keys are reported in the order id, hasMoreContent, products, so only the first
    // missing one appears in the exception; each wrapper is unboxed right after its own check.
    if (id == null) {
      JsonDataException jsonDataException = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"id\", \"id\", reader)");
      throw jsonDataException;
    } 
    int idValue = id.intValue();
    if (hasMoreContent == null) {
      JsonDataException jsonDataException = Util.missingProperty("hasMoreContent", "hasMoreContent", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"hasMore…\"hasMoreContent\", reader)");
      throw jsonDataException;
    } 
    boolean hasMoreContentValue = hasMoreContent.booleanValue();
    if (products == null) {
      JsonDataException jsonDataException = Util.missingProperty("products", "products", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"products\", \"products\", reader)");
      throw jsonDataException;
    } 
    return new APIMyVelvarenGlobalPromotion(idValue, hasMoreContentValue, products);
  }
  
  @Override
  public void toJson(JsonWriter writer, APIMyVelvarenGlobalPromotion value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws instead of being written as JSON null; wrapping the adapter with
    // nullSafe() is the way to allow null.
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    writer.name("id");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
    writer.name("hasMoreContent");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getHasMoreContent()));
    writer.name("products");
    // The product array is passed to the array adapter as it is, so its elements are written in
    // array order.
    this.arrayOfAPIPromotionProductAdapter.toJson(writer, value_.getProducts());
    writer.endObject();
  }
  
  @Override
  public String toString() {
    String str = (new StringBuilder(47)).append("GeneratedJsonAdapter(").append("APIMyVelvarenGlobalPromotion").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
    return str;
  }
}
