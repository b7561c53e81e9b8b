/*
 * Converts APIOrdersError to and from a JSON object with two required arrays and two optional
 * strings. The arrays hold delivery validation errors and create-order field errors; the strings
 * are a create-order error and a product cost error. The constructor gets one delegate adapter per
 * value type, and a single nullable string adapter serves both optional strings. fromJson accepts
 * keys in any order and records in a bit mask which optional ones appeared. After the object ends
 * it calls either the plain constructor or a reflectively found one that takes the mask and
 * applies defaults. toJson writes all four properties back in table order.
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;

public final class APIOrdersErrorJsonAdapter extends JsonAdapter<APIOrdersError> {
   /**
    * Indices 0 to 3 in this order select the switch cases in fromJson, so the list and the cases
    * must stay aligned.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<APIDeliveryValidationError[]> arrayOfAPIDeliveryValidationErrorAdapter;
   private final JsonAdapter<APIFieldError[]> arrayOfAPIFieldErrorAdapter;
   /**
    * Looked up once under the name createOrderError and reused for productCostError, since both
    * are plain String values.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Cached constructor that takes the default mask. It is filled on first need, and a race
    * between threads only repeats the lookup.
    */
   private volatile Constructor<APIOrdersError> constructorRef;

   public APIOrdersErrorJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"deliveryValidationErrors", "createOrderFieldErrors", "createOrderError", "productCostError"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"deliveryValidationEr…ror\", \"productCostError\")");
      this.options = names;
      Type arrayType = Types.arrayOf(APIDeliveryValidationError.class);
      Set emptySet = SetsKt.emptySet();
      JsonAdapter adapter = moshi.adapter(arrayType, emptySet, "deliveryValidationErrors");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…eliveryValidationErrors\")");
      this.arrayOfAPIDeliveryValidationErrorAdapter = adapter;
      arrayType = Types.arrayOf(APIFieldError.class);
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(arrayType, emptySet, "createOrderFieldErrors");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…\"createOrderFieldErrors\")");
      this.arrayOfAPIFieldErrorAdapter = adapter;
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(String.class, emptySet, "createOrderError");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…et(), \"createOrderError\")");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public APIOrdersError fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bit 2 (value 4) tracks createOrderError and bit 3 (value 8) tracks productCostError. A
         // bit still set means that property takes its default.
         int mask = -1;
         APIDeliveryValidationError[] deliveryValidationErrors = null;
         APIFieldError[] createOrderFieldErrors = null;
         String createOrderError = null;
         String productCostError = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  // Unknown keys and their values are skipped without error.
                  reader.skipValue();
                  break;
               case 0:
                  // The arrays are required, so an explicit JSON null fails here. A key that never
                  // appears is caught only after the loop.
                  deliveryValidationErrors = this.arrayOfAPIDeliveryValidationErrorAdapter.fromJson(reader);
                  if (deliveryValidationErrors == null) {
                     JsonDataException unexpectedNull = Util.unexpectedNull("deliveryValidationErrors", "deliveryValidationErrors", reader);
                     Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"delivery…ors\",\n            reader)");
                     throw unexpectedNull;
                  }
                  break;
               case 1:
                  createOrderFieldErrors = this.arrayOfAPIFieldErrorAdapter.fromJson(reader);
                  if (createOrderFieldErrors == null) {
                     JsonDataException unexpectedNull = Util.unexpectedNull("createOrderFieldErrors", "createOrderFieldErrors", reader);
                     Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"createOr…rderFieldErrors\", reader)");
                     throw unexpectedNull;
                  }
                  break;
               case 2:
                  createOrderError = this.nullableStringAdapter.fromJson(reader);
                  // Clears value 4, turning -1 into -5. An explicit null also clears it, so null
                  // replaces the default.
                  mask &= -5;
                  break;
               case 3:
                  productCostError = this.nullableStringAdapter.fromJson(reader);
                  // Clears value 8. After both optional keys, -1 & -5 & -9 gives -13.
                  mask &= -9;
            }
         }

         reader.endObject();
         // -13 means both optional strings appeared and no defaults are needed. For example, with
         // only createOrderError present the mask is -5, the other branch runs, and
         // productCostError gets its default.
         if (mask == -13) {
            // The required arrays are checked in declaration order, so when both are missing the
            // error names deliveryValidationErrors.
            if (deliveryValidationErrors == null) {
               JsonDataException missingProperty = Util.missingProperty("deliveryValidationErrors", "deliveryValidationErrors", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"deliver…s\",\n              reader)");
               throw missingProperty;
            } else if (createOrderFieldErrors == null) {
               JsonDataException missingProperty = Util.missingProperty("createOrderFieldErrors", "createOrderFieldErrors", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"createO…s\",\n              reader)");
               throw missingProperty;
            } else {
               return new APIOrdersError(deliveryValidationErrors, createOrderFieldErrors, createOrderError, productCostError);
            }
         } else {
            Constructor<APIOrdersError> constructorRef = this.constructorRef;
            if (constructorRef == null) {
               // The four property types are followed by the int mask and the marker type. The
               // lookup runs before the required-value checks, so the constructor is cached even
               // for input that then fails.
               constructorRef = APIOrdersError.class.getDeclaredConstructor(APIDeliveryValidationError[].class, APIFieldError[].class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructorRef;
               Intrinsics.checkNotNullExpressionValue(constructorRef, "APIOrdersError::class.ja…his.constructorRef = it }");
            }

            if (deliveryValidationErrors == null) {
               JsonDataException missingProperty = Util.missingProperty("deliveryValidationErrors", "deliveryValidationErrors", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"deliver…alidationErrors\", reader)");
               throw missingProperty;
            } else if (createOrderFieldErrors == null) {
               JsonDataException missingProperty = Util.missingProperty("createOrderFieldErrors", "createOrderFieldErrors", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"createO…rderFieldErrors\", reader)");
               throw missingProperty;
            } else {
               // Optional strings whose bit is still set are passed as null and replaced by the
               // constructor's defaults. The marker argument is null.
               Object localConstructor = constructorRef.newInstance(deliveryValidationErrors, createOrderFieldErrors, createOrderError, productCostError, mask, null);
               Intrinsics.checkNotNullExpressionValue(localConstructor, "localConstructor.newInst…torMarker */ null\n      )");
               return (APIOrdersError)localConstructor;
            }
         }
      } catch (Throwable throwable) {
         // Failures from the reader, the delegate adapters or the reflective call propagate
         // unchanged, including checked ones.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIOrdersError value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("deliveryValidationErrors");
         // The required arrays are written as stored, through the same adapters used for reading.
         this.arrayOfAPIDeliveryValidationErrorAdapter.toJson(writer, value_.getDeliveryValidationErrors());
         writer.name("createOrderFieldErrors");
         this.arrayOfAPIFieldErrorAdapter.toJson(writer, value_.getCreateOrderFieldErrors());
         writer.name("createOrderError");
         // Null optional strings are still passed to the adapter, so whether their names appear
         // depends on the writer's null-serialization setting.
         this.nullableStringAdapter.toJson(writer, value_.getCreateOrderError());
         writer.name("productCostError");
         this.nullableStringAdapter.toJson(writer, value_.getProductCostError());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 36 is the exact final length: 21 characters of prefix, 14 of class name and 1 closing
      // parenthesis.
      String result = new StringBuilder(36).append("GeneratedJsonAdapter(").append("APIOrdersError").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
