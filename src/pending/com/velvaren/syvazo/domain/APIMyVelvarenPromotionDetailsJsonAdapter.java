/*
 * Maps a JSON object carrying paging info, a product count, a regulation and a product array to
 * APIMyVelvarenPromotionDetails and back. The constructor builds the four-name options table and
 * one adapter per property type. fromJson fills local slots by name index and fails at once on an
 * explicit null. After the object ends, it fails on the first absent key in declaration order,
 * then calls the constructor directly. toJson writes the four names in that same order, with no
 * mask, reflection or sneakyThrow involved.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import kotlin.collections.SetsKt;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

/**
 * Moshi adapter for APIMyVelvarenPromotionDetails. All four properties are required and must be
 * non-null, so no defaults constructor is needed.
 */
public final class APIMyVelvarenPromotionDetailsJsonAdapter extends JsonAdapter<APIMyVelvarenPromotionDetails> {
   /**
    * The indexes (pagingInfo 0, productsCount 1, regulation 2, products 3) match the switch cases,
    * so adding or reordering names means updating those cases.
    */
   private final JsonReader.Options options;
   /**
    * Nested objects are read by the adapters Moshi resolves for their classes; this adapter only
    * checks that the results are non-null.
    */
   private final JsonAdapter<APIPagingInfo> aPIPagingInfoAdapter;
   /**
    * Resolved for the primitive int, because productsCount is passed to the model's constructor as
    * an int.
    */
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<APIPromotionRegulation> aPIPromotionRegulationAdapter;
   private final JsonAdapter<APIPromotionProduct[]> arrayOfAPIPromotionProductAdapter;

   public APIMyVelvarenPromotionDetailsJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("pagingInfo", "productsCount", "regulation", "products");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"pagingInfo\", \"produc…\"regulation\", \"products\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(APIPagingInfo.class, SetsKt.emptySet(), "pagingInfo");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIPagingI…emptySet(), \"pagingInfo\")");
      this.aPIPagingInfoAdapter = adapter;
      adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "productsCount");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…),\n      \"productsCount\")");
      this.intAdapter = adapter;
      adapter = moshi.adapter(APIPromotionRegulation.class, SetsKt.emptySet(), "regulation");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIPromoti…emptySet(), \"regulation\")");
      this.aPIPromotionRegulationAdapter = adapter;
      adapter = moshi.adapter(Types.arrayOf(APIPromotionProduct.class), SetsKt.emptySet(), "products");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…, emptySet(), \"products\")");
      this.arrayOfAPIPromotionProductAdapter = adapter;
   }

   @Override
   public APIMyVelvarenPromotionDetails fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each slot starts null, so after the loop a null means the key was absent; a present null
      // would already have thrown inside the loop.
      reader.beginObject();
      APIPagingInfo pagingInfo = null;
      Integer productsCount = null;
      APIPromotionRegulation regulation = null;
      APIPromotionProduct[] products = null;

      // Unknown keys are skipped with their values, and a repeated known key overwrites the
      // earlier value.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            pagingInfo = this.aPIPagingInfoAdapter.fromJson(reader);
            // A present but null value fails here with unexpectedNull, before the rest of the
            // object is read, and the message names the property and the reader's path.
            if (pagingInfo == null) {
               JsonDataException exception = Util.unexpectedNull("pagingInfo", "pagingInfo", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"pagingInfo\", \"pagingInfo\", reader)");
               throw exception;
            }
            break;
         case 1:
            productsCount = this.intAdapter.fromJson(reader);
            if (productsCount == null) {
               JsonDataException exception = Util.unexpectedNull("productsCount", "productsCount", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"products… \"productsCount\", reader)");
               throw exception;
            }
            break;
         case 2:
            regulation = this.aPIPromotionRegulationAdapter.fromJson(reader);
            if (regulation == null) {
               JsonDataException exception = Util.unexpectedNull("regulation", "regulation", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"regulation\", \"regulation\", reader)");
               throw exception;
            }
            break;
         case 3:
            products = this.arrayOfAPIPromotionProductAdapter.fromJson(reader);
            if (products == null) {
               JsonDataException exception = Util.unexpectedNull("products", "products", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"products\", \"products\", reader)");
               throw exception;
            }
         }
      }

      // Missing keys are checked only after endObject, in the order pagingInfo, productsCount,
      // regulation, products. For {"products":[]} the error names pagingInfo even though three
      // keys are missing.
      reader.endObject();
      if (pagingInfo == null) {
         JsonDataException exception = Util.missingProperty("pagingInfo", "pagingInfo", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"pagingI…o\", \"pagingInfo\", reader)");
         throw exception;
      } else if (productsCount == null) {
         JsonDataException exception = Util.missingProperty("productsCount", "productsCount", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"product… \"productsCount\", reader)");
         throw exception;
      } else {
         // Unboxing happens only after the null check, so it cannot throw. A count of 0 passes,
         // since only absence is rejected.
         int productsCountInt = productsCount;
         if (regulation == null) {
            JsonDataException exception = Util.missingProperty("regulation", "regulation", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"regulat…n\", \"regulation\", reader)");
            throw exception;
         } else if (products == null) {
            JsonDataException exception = Util.missingProperty("products", "products", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"products\", \"products\", reader)");
            throw exception;
         } else {
            // All four values are non-null here, so the constructor is called directly rather than
            // through a defaults constructor.
            return new APIMyVelvarenPromotionDetails(pagingInfo, productsCountInt, regulation, products);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIMyVelvarenPromotionDetails value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is rejected rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("pagingInfo");
         this.aPIPagingInfoAdapter.toJson(writer, value_.getPagingInfo());
         writer.name("productsCount");
         // getProductsCount() goes through the int adapter and is written as a JSON number exactly
         // as stored.
         this.intAdapter.toJson(writer, value_.getProductsCount());
         writer.name("regulation");
         this.aPIPromotionRegulationAdapter.toJson(writer, value_.getRegulation());
         writer.name("products");
         this.arrayOfAPIPromotionProductAdapter.toJson(writer, value_.getProducts());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Builds "GeneratedJsonAdapter(APIMyVelvarenPromotionDetails)".
      StringBuilder builder = new StringBuilder(48);
      builder = builder.append("GeneratedJsonAdapter(");
      builder = builder.append("APIMyVelvarenPromotionDetails");
      String result = builder.append(")").toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }
}
