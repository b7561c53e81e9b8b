/*
 * Converts between a JSON object with products and endDate and APIMyVelvarenTargetedPromotion. The
 * constructor prepares a two-name options table, an array adapter for APIPromotionProduct and a
 * String adapter. fromJson reads names until the object ends and rejects an explicit null at once;
 * after endObject it rejects an absent key, then calls the model's constructor directly. With no
 * defaulted properties there is no mask, cached constructor or reflection, and toJson writes both
 * names in a fixed order.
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
 * Moshi adapter for APIMyVelvarenTargetedPromotion. Both properties are required and there are no
 * defaults, so no reflective constructor is used.
 */
public final class APIMyVelvarenTargetedPromotionJsonAdapter extends JsonAdapter<APIMyVelvarenTargetedPromotion> {
   /**
    * Index 0 is products and index 1 is endDate, matching the switch cases in fromJson.
    */
   private final JsonReader.Options options;
   /**
    * Built with Types.arrayOf, so Moshi's array adapter hands each element to the
    * APIPromotionProduct adapter.
    */
   private final JsonAdapter<APIPromotionProduct[]> arrayOfAPIPromotionProductAdapter;
   private final JsonAdapter<String> stringAdapter;

   public APIMyVelvarenTargetedPromotionJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("products", "endDate");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"products\", \"endDate\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Types.arrayOf(APIPromotionProduct.class), SetsKt.emptySet(), "products");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…, emptySet(), \"products\")");
      this.arrayOfAPIPromotionProductAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "endDate");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…tySet(),\n      \"endDate\")");
      this.stringAdapter = adapter;
   }

   @Override
   public APIMyVelvarenTargetedPromotion fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      APIPromotionProduct[] products = null;
      String endDate = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown names are skipped along with their values, so extra keys do not fail the read.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated products key replaces the earlier array.
            products = this.arrayOfAPIPromotionProductAdapter.fromJson(reader);
            if (products == null) {
               JsonDataException exception = Util.unexpectedNull("products", "products", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"products\", \"products\", reader)");
               throw exception;
            }
            break;
         case 1:
            endDate = this.stringAdapter.fromJson(reader);
            // An explicit JSON null for endDate fails here, with the property name and the
            // reader's path in the message.
            if (endDate == null) {
               JsonDataException exception = Util.unexpectedNull("endDate", "endDate", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"endDate\"…       \"endDate\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // By this point a null can only mean the key never appeared, because present nulls already
      // threw in the loop. products is checked first, so when both are missing the error names
      // products.
      if (products == null) {
         JsonDataException exception = Util.missingProperty("products", "products", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"products\", \"products\", reader)");
         throw exception;
      } else if (endDate == null) {
         JsonDataException exception = Util.missingProperty("endDate", "endDate", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"endDate\", \"endDate\", reader)");
         throw exception;
      } else {
         return new APIMyVelvarenTargetedPromotion(products, endDate);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIMyVelvarenTargetedPromotion value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("products");
         this.arrayOfAPIPromotionProductAdapter.toJson(writer, value_.getProducts());
         writer.name("endDate");
         this.stringAdapter.toJson(writer, value_.getEndDate());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Builds "GeneratedJsonAdapter(APIMyVelvarenTargetedPromotion)".
      StringBuilder builder = new StringBuilder(49);
      builder = builder.append("GeneratedJsonAdapter(");
      builder = builder.append("APIMyVelvarenTargetedPromotion");
      String result = builder.append(")").toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }
}
