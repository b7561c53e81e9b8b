/*
 * Converts between a JSON object and APIDeliveryValidationResult. Each field is delegated to an
 * adapter resolved once from Moshi: single-object adapters for the cost summary, favourites and
 * bottom sheet, and array adapters for order details and payment methods. fromJson requires
 * costSummary, ordersDetails, favourites and paymentMethods, while excludedPaymentMethodsReasoning
 * may be absent. A bit mask records whether that optional key appeared. If it did, the
 * five-argument constructor is called directly; if not, a reflective constructor is looked up
 * once, cached, and passed the mask so the result class can supply its own default. toJson writes
 * all five keys.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import kotlin.collections.SetsKt;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;

public final class APIDeliveryValidationResultJsonAdapter extends JsonAdapter<APIDeliveryValidationResult> {
   private final JsonReader.Options options;
   private final JsonAdapter<APIPurchaseCostSummary> aPIPurchaseCostSummaryAdapter;
   private final JsonAdapter<APIValidateOrderDetails[]> arrayOfAPIValidateOrderDetailsAdapter;
   private final JsonAdapter<APIPurchaseFavouritesSettings> aPIPurchaseFavouritesSettingsAdapter;
   private final JsonAdapter<APIPaymentMethodAvailability[]> arrayOfAPIPaymentMethodAvailabilityAdapter;
   /**
    * Unlike the other adapters in fromJson, its result is not checked for null, so whatever it
    * returns is stored as is.
    */
   private final JsonAdapter<APIBottomSheet> nullableAPIBottomSheetAdapter;
   /**
    * Cached reflective constructor, filled on the first read that lacks the optional key. It is
    * volatile so a value written by one thread is seen by the others. If two threads race, both
    * look up the same constructor, so the second write changes nothing.
    */
   private volatile Constructor<APIDeliveryValidationResult> constructorRef;

   public APIDeliveryValidationResultJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options selectOptions = JsonReader.Options.of("costSummary", "ordersDetails", "favourites", "paymentMethods", "excludedPaymentMethodsReasoning");
      Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"costSummary\", \"order\u2026PaymentMethodsReasoning\")");
      this.options = selectOptions;
      JsonAdapter adapter = moshi.adapter(APIPurchaseCostSummary.class, SetsKt.emptySet(), "costSummary");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIPurchas\u2026mptySet(), \"costSummary\")");
      this.aPIPurchaseCostSummaryAdapter = adapter;
      // Types.arrayOf builds a Java array type, so Moshi returns an adapter for JSON arrays that
      // decodes each element with the element type's adapter.
      JsonAdapter adapter1 = moshi.adapter(Types.arrayOf(APIValidateOrderDetails.class), SetsKt.emptySet(), "ordersDetails");
      Intrinsics.checkNotNullExpressionValue(adapter1, "moshi.adapter(Types.arra\u2026tySet(), \"ordersDetails\")");
      this.arrayOfAPIValidateOrderDetailsAdapter = adapter1;
      JsonAdapter adapter2 = moshi.adapter(APIPurchaseFavouritesSettings.class, SetsKt.emptySet(), "favourites");
      Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(APIPurchas\u2026emptySet(), \"favourites\")");
      this.aPIPurchaseFavouritesSettingsAdapter = adapter2;
      JsonAdapter adapter3 = moshi.adapter(Types.arrayOf(APIPaymentMethodAvailability.class), SetsKt.emptySet(), "paymentMethods");
      Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.arra\u2026,\n      \"paymentMethods\")");
      this.arrayOfAPIPaymentMethodAvailabilityAdapter = adapter3;
      JsonAdapter adapter4 = moshi.adapter(APIBottomSheet.class, SetsKt.emptySet(), "excludedPaymentMethodsReasoning");
      Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(APIBottomS\u2026PaymentMethodsReasoning\")");
      this.nullableAPIBottomSheetAdapter = adapter4;
   }

   @Override
   public String toString() {
      // The capacity of 49 is the exact result length: 21 characters for "GeneratedJsonAdapter(",
      // 27 for the class name and 1 for the closing parenthesis.
      StringBuilder builder = (new StringBuilder(49)).append("GeneratedJsonAdapter(").append("APIDeliveryValidationResult");
      String string = builder.append(')').toString();
      Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
      return string;
   }

   @Override
   public APIDeliveryValidationResult fromJson(JsonReader reader) throws IOException {
      // Everything in the body passes to rethrow and leaves this method as it is, even though
      // fromJson declares only IOException. That includes JsonDataException, IOException and the
      // checked exceptions of the reflective lookup and call.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // -1 sets every bit, and a set bit marks a parameter whose default the result class
         // should supply. Only bit 4 (value 16) is ever cleared; it stands for the fifth
         // parameter, excludedPaymentMethodsReasoning.
         int mask0 = -1;
         APIPurchaseCostSummary costSummary = null;
         APIValidateOrderDetails[] ordersDetails = null;
         APIPurchaseFavouritesSettings favourites = null;
         APIPaymentMethodAvailability[] paymentMethods = null;
         APIBottomSheet excludedPaymentMethodsReasoning = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               costSummary = this.aPIPurchaseCostSummaryAdapter.fromJson(reader);
               if (costSummary == null) {
                  JsonDataException exception = Util.unexpectedNull("costSummary", "costSummary", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"costSumm\u2026\", \"costSummary\", reader)");
                  throw exception;
               }
               break;
            case 1:
               ordersDetails = this.arrayOfAPIValidateOrderDetailsAdapter.fromJson(reader);
               if (ordersDetails == null) {
                  JsonDataException exception = Util.unexpectedNull("ordersDetails", "ordersDetails", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"ordersDe\u2026 \"ordersDetails\", reader)");
                  throw exception;
               }
               break;
            case 2:
               favourites = this.aPIPurchaseFavouritesSettingsAdapter.fromJson(reader);
               if (favourites == null) {
                  JsonDataException exception = Util.unexpectedNull("favourites", "favourites", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"favourites\", \"favourites\", reader)");
                  throw exception;
               }
               break;
            case 3:
               paymentMethods = this.arrayOfAPIPaymentMethodAvailabilityAdapter.fromJson(reader);
               if (paymentMethods == null) {
                  JsonDataException exception = Util.unexpectedNull("paymentMethods", "paymentMethods", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"paymentM\u2026\"paymentMethods\", reader)");
                  throw exception;
               }
               break;
            case 4:
               excludedPaymentMethodsReasoning = this.nullableAPIBottomSheetAdapter.fromJson(reader);
               // Cleared whenever the key is present, even with a JSON null value, so an explicit
               // null is passed on rather than replaced by the default: -1 & ~16 is -17.
               mask0 &= ~16;
            }
         }

         reader.endObject();
         // -17 means the optional key was seen, so every argument is known and the plain
         // constructor is enough. The only other value that can occur is -1, meaning the key was
         // absent.
         if (mask0 == -17) {
            // These presence checks run after endObject and in field order, so when several
            // required keys are missing, the first one in that order is reported.
            if (costSummary == null) {
               JsonDataException exception = Util.missingProperty("costSummary", "costSummary", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"costSum\u2026y\",\n              reader)");
               throw exception;
            } else if (ordersDetails == null) {
               JsonDataException exception = Util.missingProperty("ordersDetails", "ordersDetails", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"ordersD\u2026 \"ordersDetails\", reader)");
               throw exception;
            } else if (favourites == null) {
               JsonDataException exception = Util.missingProperty("favourites", "favourites", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"favouri\u2026s\", \"favourites\", reader)");
               throw exception;
            } else if (paymentMethods == null) {
               JsonDataException exception = Util.missingProperty("paymentMethods", "paymentMethods", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"payment\u2026\"paymentMethods\", reader)");
               throw exception;
            } else {
               return new APIDeliveryValidationResult(costSummary, ordersDetails, favourites, paymentMethods, excludedPaymentMethodsReasoning);
            }
         } else {
            // The volatile field is read once into a local so this call works with one consistent
            // value.
            Constructor<APIDeliveryValidationResult> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class<APIDeliveryValidationResult> localClass = APIDeliveryValidationResult.class;
               // Asks for the five field types followed by an int mask and the marker type from
               // Util. If the result class declares no such constructor, getDeclaredConstructor
               // throws NoSuchMethodException, which then leaves through rethrow.
               localConstructor = localClass.getDeclaredConstructor(APIPurchaseCostSummary.class, APIValidateOrderDetails[].class, APIPurchaseFavouritesSettings.class, APIPaymentMethodAvailability[].class, APIBottomSheet.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "APIDeliveryValidationRes\u2026his.constructorRef = it }");
            }

            // Seven slots: the five field values, the mask, and null for the marker parameter.
            Object[] args = new Object[7];
            if (costSummary == null) {
               JsonDataException exception = Util.missingProperty("costSummary", "costSummary", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"costSum\u2026\", \"costSummary\", reader)");
               throw exception;
            } else {
               args[0] = costSummary;
               if (ordersDetails == null) {
                  JsonDataException exception = Util.missingProperty("ordersDetails", "ordersDetails", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"ordersD\u2026 \"ordersDetails\", reader)");
                  throw exception;
               } else {
                  args[1] = ordersDetails;
                  if (favourites == null) {
                     JsonDataException exception = Util.missingProperty("favourites", "favourites", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"favouri\u2026s\", \"favourites\", reader)");
                     throw exception;
                  } else {
                     args[2] = favourites;
                     if (paymentMethods == null) {
                        JsonDataException exception = Util.missingProperty("paymentMethods", "paymentMethods", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"payment\u2026\"paymentMethods\", reader)");
                        throw exception;
                     } else {
                        args[3] = paymentMethods;
                        // excludedPaymentMethodsReasoning is still null here because its key was
                        // absent. Bit 16, still set in the mask, asks the constructor to use its
                        // default for it instead.
                        args[4] = excludedPaymentMethodsReasoning;
                        args[5] = mask0;
                        args[6] = null;
                        // Exceptions from this reflective call, such as InvocationTargetException,
                        // reach the catch below and are rethrown as they are, not replaced by the
                        // constructor's own exception.
                        Object newInstance = localConstructor.newInstance(args);
                        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                        APIDeliveryValidationResult result = (APIDeliveryValidationResult)newInstance;
                        return result;
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns, so this throw is never reached. It exists only so that Java sees
         // the catch block ending the method.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIDeliveryValidationResult value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null is rejected rather than written as JSON null; callers that need null support wrap
      // this adapter with nullSafe(), as the message says.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All five keys are written even when excludedPaymentMethodsReasoning is null, leaving it
         // to the bottom-sheet adapter how that value is written.
         writer.beginObject();
         writer.name("costSummary");
         this.aPIPurchaseCostSummaryAdapter.toJson(writer, value_.getCostSummary());
         writer.name("ordersDetails");
         this.arrayOfAPIValidateOrderDetailsAdapter.toJson(writer, value_.getOrdersDetails());
         writer.name("favourites");
         this.aPIPurchaseFavouritesSettingsAdapter.toJson(writer, value_.getFavourites());
         writer.name("paymentMethods");
         this.arrayOfAPIPaymentMethodAvailabilityAdapter.toJson(writer, value_.getPaymentMethods());
         writer.name("excludedPaymentMethodsReasoning");
         this.nullableAPIBottomSheetAdapter.toJson(writer, value_.getExcludedPaymentMethodsReasoning());
         writer.endObject();
      }
   }

   // Rethrows any throwable (including checked reflection exceptions) unwrapped
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, this cast is not checked at run time. Callers infer T as a
      // RuntimeException, so Java lets a checked throwable pass without a throws clause on
      // fromJson.
      throw (T) thrown;
   }
}
