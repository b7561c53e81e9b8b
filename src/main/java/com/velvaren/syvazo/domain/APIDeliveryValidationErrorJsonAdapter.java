/*
 * Converts APIDeliveryValidationError objects to and from JSON with the keys merchantId,
 * errorDescription and shouldClearDeliveryData, using Moshi. fromJson requires the first two keys
 * and rejects both a null and an absent value for them. It treats the third key as optional. When
 * that key appears, the plain constructor is used; otherwise a defaults constructor found by
 * reflection is cached and called with a mask. toJson writes the three keys from the getters in
 * that order.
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
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

public final class APIDeliveryValidationErrorJsonAdapter extends JsonAdapter<APIDeliveryValidationError> {
   private final JsonReader.Options options;
   /**
    * Long.TYPE yields the primitive long adapter for merchantId.
    */
   private final JsonAdapter<Long> longAdapter;
   private final JsonAdapter<String> stringAdapter;
   /**
    * This is the boxed Boolean adapter, so shouldClearDeliveryData can be read and written as
    * null.
    */
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   /**
    * Filled on the first read that lacks shouldClearDeliveryData, then reused. It is volatile so
    * the stored reference is visible to other threads.
    */
   private volatile Constructor<APIDeliveryValidationError> constructorRef;

   public APIDeliveryValidationErrorJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("merchantId", "errorDescription", "shouldClearDeliveryData");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"merchantId\", \"errorD…shouldClearDeliveryData\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "merchantId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…et(),\n      \"merchantId\")");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "errorDescription");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      \"errorDescription\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "shouldClearDeliveryData");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…shouldClearDeliveryData\")");
      this.nullableBooleanAdapter = adapter;
   }

   @Override
   public APIDeliveryValidationError fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Only bit 2 can change. It is cleared when shouldClearDeliveryData is seen, giving -1 &
         // -5 = -5.
         int mask = -1;
         Boolean shouldClearDeliveryData = null;
         String errorDescription = null;
         Long merchantId = null;

         while(reader.hasNext()) {
            // selectName returns 0–2 according to the table's order, or -1 for any other name.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               merchantId = this.longAdapter.fromJson(reader);
               // An explicit JSON null for a required key fails here; an absent key is reported
               // after the loop.
               if (merchantId == null) {
                  JsonDataException exception = Util.unexpectedNull("merchantId", "merchantId", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"merchant…    \"merchantId\", reader)");
                  throw exception;
               }
               break;
            case 1:
               errorDescription = this.stringAdapter.fromJson(reader);
               if (errorDescription == null) {
                  JsonDataException exception = Util.unexpectedNull("errorDescription", "errorDescription", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"errorDes…rrorDescription\", reader)");
                  throw exception;
               }
               break;
            case 2:
               shouldClearDeliveryData = this.nullableBooleanAdapter.fromJson(reader);
               // The bit is cleared for a null value too, so a null that was sent is passed
               // through rather than defaulted.
               mask &= -5;
            }
         }

         reader.endObject();
         // -5 means shouldClearDeliveryData was present, possibly as null, so all three values go
         // straight to the constructor.
         if (mask == -5) {
            // merchantId is checked before errorDescription, so it is the one reported when both
            // are missing.
            if (merchantId == null) {
               JsonDataException exception = Util.missingProperty("merchantId", "merchantId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"merchan…d\", \"merchantId\", reader)");
               throw exception;
            } else {
               // Unboxed for the primitive long parameter; the null check above keeps this from
               // throwing.
               long merchantIdValue = merchantId;
               if (errorDescription == null) {
                  JsonDataException exception = Util.missingProperty("errorDescription", "errorDescription", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"errorDe…rrorDescription\", reader)");
                  throw exception;
               } else {
                  return new APIDeliveryValidationError(merchantIdValue, errorDescription, shouldClearDeliveryData);
               }
            }
         } else {
            // This branch is reached only when shouldClearDeliveryData was absent. mask is
            // therefore still -1, and the constructor supplies that field's default.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The parameters are long, String, Boolean, the int mask and the marker. They must
               // match the class's constructor, or the lookup fails with NoSuchMethodException.
               constructor = APIDeliveryValidationError.class.getDeclaredConstructor(Long.TYPE, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "APIDeliveryValidationErr…his.constructorRef = it }");
            }

            // The array has five slots: three values, the mask at index 3 and a null marker at
            // index 4.
            Object[] args = new Object[5];
            if (merchantId == null) {
               JsonDataException exception = Util.missingProperty("merchantId", "merchantId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"merchan…d\", \"merchantId\", reader)");
               throw exception;
            } else {
               args[0] = merchantId;
               if (errorDescription == null) {
                  JsonDataException exception = Util.missingProperty("errorDescription", "errorDescription", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"errorDe…n\",\n              reader)");
                  throw exception;
               } else {
                  args[1] = errorDescription;
                  args[2] = shouldClearDeliveryData;
                  args[3] = mask;
                  args[4] = null;
                  // Exceptions thrown by the constructor arrive wrapped in
                  // InvocationTargetException.
                  Object instance = constructor.newInstance(args);
                  Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                  return (APIDeliveryValidationError)instance;
               }
            }
         }
      } catch (Throwable throwable) {
         // Every failure, including the JsonDataExceptions above, leaves unchanged through
         // rethrow.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIDeliveryValidationError value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null root value throws; wrapping with nullSafe() allows it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("merchantId");
         this.longAdapter.toJson(writer, value_.getMerchantId());
         writer.name("errorDescription");
         this.stringAdapter.toJson(writer, value_.getErrorDescription());
         writer.name("shouldClearDeliveryData");
         // A null shouldClearDeliveryData is handed to the nullable adapter, and whether it shows
         // in the output is left to the writer.
         this.nullableBooleanAdapter.toJson(writer, value_.getShouldClearDeliveryData());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 48 is 21 prefix characters, plus 26 for the class name, plus 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(48);
      builder.append("GeneratedJsonAdapter(");
      builder.append("APIDeliveryValidationError");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows checked reflection exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
