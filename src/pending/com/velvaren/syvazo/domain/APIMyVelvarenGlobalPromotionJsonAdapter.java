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

/**
 * Maps APIMyVelvarenGlobalPromotion to and from a JSON object in which all three keys are required
 * and non-null.
 */
public final class APIMyVelvarenGlobalPromotionJsonAdapter extends b77<APIMyVelvarenGlobalPromotion> {
  private final a97.a options;
  
  private final b77<Integer> intAdapter;
  
  private final b77<Boolean> booleanAdapter;
  
  private final b77<APIPromotionProduct[]> arrayOfAPIPromotionProductAdapter;
  
  public APIMyVelvarenGlobalPromotionJsonAdapter(yo9 moshi) {
    jz6.f(moshi, "moshi");
    // The index order is 0 id, 1 hasMoreContent and 2 products, and the if-chain below tests these
    // indexes.
    a97.a options = a97.a.a("id", "hasMoreContent", "products");
    jz6.e(options, "of(\"id\", \"hasMoreContent\",\n      \"products\")");
    this.options = options;
    b77<Integer> jsonAdapter = moshi.f(int.class, b7f.d(), "id");
    jz6.e(jsonAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = jsonAdapter;
    b77<Boolean> booleanJsonAdapter = moshi.f(boolean.class, b7f.d(), "hasMoreContent");
    jz6.e(booleanJsonAdapter, "moshi.adapter(Boolean::c…,\n      \"hasMoreContent\")");
    this.booleanAdapter = booleanJsonAdapter;
    // This is the adapter for the whole products array, requested under the property name
    // "products".
    b77<APIPromotionProduct[]> jsonAdapter1 = moshi.f(keh.b(APIPromotionProduct.class), b7f.d(), "products");
    jz6.e(jsonAdapter1, "moshi.adapter(Types.arra…, emptySet(), \"products\")");
    this.arrayOfAPIPromotionProductAdapter = jsonAdapter1;
  }
  
  @Override
  public APIMyVelvarenGlobalPromotion b(a97 reader) {
    APIPromotionProduct[] arrayOfAPIPromotionProduct = null;
    Integer integer = null;
    Boolean boolean_ = null;
    jz6.f(reader, "reader");
    reader.beginObject();
    while (reader.hasNext()) {
      int i = reader.selectName(this.options);
      // Only -1 falls through to the two reader calls below the chain. Indexes 0 to 2 store a
      // value and continue, and any other index continues without touching the reader.
      if (i != -1) {
        if (i != 0) {
          if (i != 1) {
            if (i != 2) {
              continue;
            } else {
              arrayOfAPIPromotionProduct = this.arrayOfAPIPromotionProductAdapter.b(reader);
              // Only a null result throws, so a zero-length array passes.
              if (arrayOfAPIPromotionProduct == null) {
                JsonDataException jsonDataException = nrh.w("products", "products", reader);
                jz6.e(jsonDataException, "unexpectedNull(\"products\", \"products\", reader)");
                throw jsonDataException;
              } 
              continue;
            } 
          } else {
            boolean_ = this.booleanAdapter.b(reader);
            if (boolean_ == null) {
              JsonDataException jsonDataException = nrh.w("hasMoreContent", "hasMoreContent", reader);
              jz6.e(jsonDataException, "unexpectedNull(\"hasMoreC…\"hasMoreContent\", reader)");
              throw jsonDataException;
            } 
            continue;
          } 
        } else {
          // If "id" appears twice, the last value wins because each read overwrites the variable.
          integer = this.intAdapter.b(reader);
          if (integer == null) {
            JsonDataException jsonDataException = nrh.w("id", "id", reader);
            jz6.e(jsonDataException, "unexpectedNull(\"id\", \"id\", reader)");
            throw jsonDataException;
          } 
          continue;
        } 
      } 
      reader.skipName();
      reader.skipValue();
    } 
    reader.endObject();
    // Missing keys are checked in options order, and the first one absent is reported.
    if (integer == null) {
      JsonDataException jsonDataException = nrh.o("id", "id", reader);
      jz6.e(jsonDataException, "missingProperty(\"id\", \"id\", reader)");
      throw jsonDataException;
    } 
    // Unboxing happens only after the missing-key check for the same field.
    int i1 = integer.intValue();
    if (boolean_ == null) {
      JsonDataException jsonDataException = nrh.o("hasMoreContent", "hasMoreContent", reader);
      jz6.e(jsonDataException, "missingProperty(\"hasMore…\"hasMoreContent\", reader)");
      throw jsonDataException;
    } 
    boolean bool = boolean_.booleanValue();
    if (arrayOfAPIPromotionProduct == null) {
      JsonDataException jsonDataException = nrh.o("products", "products", reader);
      jz6.e(jsonDataException, "missingProperty(\"products\", \"products\", reader)");
      throw jsonDataException;
    } 
    return new APIMyVelvarenGlobalPromotion(i1, bool, arrayOfAPIPromotionProduct);
  }
  
  @Override
  public void j(z97 writer, APIMyVelvarenGlobalPromotion value_) {
    jz6.f(writer, "writer");
    // A null promotion throws rather than being written as JSON null.
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    writer.name("id");
    this.intAdapter.j(writer, Integer.valueOf(value_.getId()));
    writer.name("hasMoreContent");
    this.booleanAdapter.j(writer, Boolean.valueOf(value_.getHasMoreContent()));
    writer.name("products");
    this.arrayOfAPIPromotionProductAdapter.j(writer, value_.getProducts());
    writer.endObject();
  }
  
  @Override
  public String toString() {
    // The capacity is 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for ')', giving
    // 47.
    String str = (new StringBuilder(47)).append("GeneratedJsonAdapter(").append("APIMyVelvarenGlobalPromotion").append(')').toString();
    jz6.e(str, "toString(...)");
    return str;
  }
}
