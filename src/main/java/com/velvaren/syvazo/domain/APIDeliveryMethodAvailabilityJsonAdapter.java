/*
 * Converts APIDeliveryMethodAvailability objects to and from JSON objects with six named keys,
 * using Moshi. The constructor resolves one delegate adapter per value type and builds a name
 * table whose positions drive the read switch. fromJson collects each key's value into locals and
 * records in a bit mask which optional keys were seen. It then builds the object either through
 * the public constructor or through a defaults constructor found by reflection. toJson writes all
 * six keys in a fixed order from the object's getters. After construction, constructorRef is the
 * only field that changes, and it is filled on the first read that needs it.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.velvaren.syvazo.domain.price.PriceRibbon;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

public final class APIDeliveryMethodAvailabilityJsonAdapter extends JsonAdapter<APIDeliveryMethodAvailability> {
   /**
    * The order of this name table fixes the index selectName returns, from 0 for deliveryMethod to
    * 5 for description. Reordering it without changing the switch cases would route values into
    * the wrong fields.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<APIDeliveryMethod> aPIDeliveryMethodAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   private final JsonAdapter<APIMoney> nullableAPIMoneyAdapter;
   private final JsonAdapter<PriceRibbon> nullableAPIPriceRibbonAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Holds the defaults constructor, looked up on the first read that lacks an optional key and
    * reused after that. It is volatile so that a reference stored by one thread is seen by the
    * others.
    */
   private volatile Constructor<APIDeliveryMethodAvailability> constructorRef;

   public APIDeliveryMethodAvailabilityJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("deliveryMethod", "availability", "subscriptionRibbonAvailability", "minCost", "priceRibbon", "description");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"deliveryMethod\", \"av…ceRibbon\", \"description\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(APIDeliveryMethod.class, SetsKt.emptySet(), "deliveryMethod");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIDeliver…ySet(), \"deliveryMethod\")");
      this.aPIDeliveryMethodAdapter = adapter;
      // Boolean.TYPE yields the primitive boolean adapter, which both availability flags share.
      adapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "availability");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…(),\n      \"availability\")");
      this.booleanAdapter = adapter;
      adapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "minCost");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMoney::…   emptySet(), \"minCost\")");
      this.nullableAPIMoneyAdapter = adapter;
      adapter = moshi.adapter(PriceRibbon.class, SetsKt.emptySet(), "priceRibbon");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIPriceRi…mptySet(), \"priceRibbon\")");
      this.nullableAPIPriceRibbonAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "description");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…mptySet(), \"description\")");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public APIDeliveryMethodAvailability fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // The mask starts with every bit set. Each optional key clears its own bit when seen: 3
         // for minCost, 4 for priceRibbon, 5 for description. Bits 0–2, for the required keys,
         // stay set.
         int mask = -1;
         Boolean availability = null;
         APIDeliveryMethod deliveryMethod = null;
         APIMoney minCost = null;
         Boolean subscriptionRibbonAvailability = null;
         String description = null;
         PriceRibbon priceRibbon = null;

         // A repeated key overwrites the earlier value, so the last occurrence wins.
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown names are skipped together with their values, so extra fields do not fail
               // the parse.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               deliveryMethod = this.aPIDeliveryMethodAdapter.fromJson(reader);
               // A required key sent with an explicit JSON null fails here at once, before the
               // rest of the object is read. An absent key is reported later as missingProperty.
               if (deliveryMethod == null) {
                  JsonDataException exception = Util.unexpectedNull("deliveryMethod", "deliveryMethod", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"delivery…\"deliveryMethod\", reader)");
                  throw exception;
               }
               break;
            case 1:
               availability = this.booleanAdapter.fromJson(reader);
               if (availability == null) {
                  JsonDataException exception = Util.unexpectedNull("availability", "availability", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"availabi…, \"availability\", reader)");
                  throw exception;
               }
               break;
            case 2:
               subscriptionRibbonAvailability = this.booleanAdapter.fromJson(reader);
               if (subscriptionRibbonAvailability == null) {
                  JsonDataException exception = Util.unexpectedNull("subscriptionRibbonAvailability", "subscriptionRibbonAvailability", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"subscrip…bonAvailability\", reader)");
                  throw exception;
               }
               break;
            case 3:
               minCost = this.nullableAPIMoneyAdapter.fromJson(reader);
               // The bit is cleared even when the value is null, so an explicit null stays null
               // instead of being replaced by a default.
               mask &= -9;
               break;
            case 4:
               priceRibbon = this.nullableAPIPriceRibbonAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               description = this.nullableStringAdapter.fromJson(reader);
               mask &= -33;
            }
         }

         // endObject runs before the checks below, so on success the reader has already passed the
         // closing brace.
         reader.endObject();
         // -57 is -1 with bits 8, 16 and 32 cleared, meaning all three optional keys were present.
         // The plain constructor can then take the values directly.
         if (mask == -57) {
            // Required keys are checked in declaration order, so when several are absent only the
            // first one is reported.
            if (deliveryMethod == null) {
               JsonDataException exception = Util.missingProperty("deliveryMethod", "deliveryMethod", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"deliver…\"deliveryMethod\", reader)");
               throw exception;
            } else if (availability == null) {
               JsonDataException exception = Util.missingProperty("availability", "availability", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"availab…y\",\n              reader)");
               throw exception;
            } else {
               boolean availabilityValue = availability;
               if (subscriptionRibbonAvailability == null) {
                  JsonDataException exception = Util.missingProperty("subscriptionRibbonAvailability", "subscriptionRibbonAvailability", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"subscri…bonAvailability\", reader)");
                  throw exception;
               } else {
                  return new APIDeliveryMethodAvailability(deliveryMethod, availabilityValue, subscriptionRibbonAvailability, minCost, priceRibbon, description);
               }
            }
         } else {
            // Example: a body with only the three required keys leaves mask at -1. Adding just
            // minCost gives -9, which keeps bits 4 and 5 set so priceRibbon and description come
            // from the constructor's defaults.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The signature is the six field types plus an int mask and the marker type. Any
               // change to the class's fields or their types must be matched here, or the lookup
               // fails with NoSuchMethodException.
               constructor = APIDeliveryMethodAvailability.class.getDeclaredConstructor(APIDeliveryMethod.class, Boolean.TYPE, Boolean.TYPE, APIMoney.class, PriceRibbon.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "APIDeliveryMethodAvailab…his.constructorRef = it }");
            }

            // The array has eight slots: six field values, the mask at index 6 and a null marker
            // at index 7.
            Object[] args = new Object[8];
            if (deliveryMethod == null) {
               JsonDataException exception = Util.missingProperty("deliveryMethod", "deliveryMethod", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"deliver…\"deliveryMethod\", reader)");
               throw exception;
            } else {
               args[0] = deliveryMethod;
               if (availability == null) {
                  JsonDataException exception = Util.missingProperty("availability", "availability", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"availab…, \"availability\", reader)");
                  throw exception;
               } else {
                  args[1] = availability;
                  if (subscriptionRibbonAvailability == null) {
                     JsonDataException exception = Util.missingProperty("subscriptionRibbonAvailability", "subscriptionRibbonAvailability", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"subscri…bonAvailability\", reader)");
                     throw exception;
                  } else {
                     args[2] = subscriptionRibbonAvailability;
                     args[3] = minCost;
                     args[4] = priceRibbon;
                     args[5] = description;
                     args[6] = mask;
                     args[7] = null;
                     // Any exception thrown by the constructor arrives wrapped in
                     // InvocationTargetException and passes through the catch below unchanged.
                     Object instance = constructor.newInstance(args);
                     Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                     return (APIDeliveryMethodAvailability)instance;
                  }
               }
            }
         }
      } catch (Throwable throwable) {
         // rethrow's type parameter is inferred as RuntimeException, so checked reflection
         // exceptions can leave this method without being declared. Writing throw lets the
         // compiler treat this path as ending here.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIDeliveryMethodAvailability value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null root value is rejected; wrapping the adapter with nullSafe() is what allows it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every key is written in this fixed order, including keys whose values are null. How
         // such a null shows up in the output is left to the writer.
         writer.beginObject();
         writer.name("deliveryMethod");
         this.aPIDeliveryMethodAdapter.toJson(writer, value_.getDeliveryMethod());
         writer.name("availability");
         this.booleanAdapter.toJson(writer, value_.getAvailability());
         writer.name("subscriptionRibbonAvailability");
         this.booleanAdapter.toJson(writer, value_.getSubscriptionRibbonAvailability());
         writer.name("minCost");
         this.nullableAPIMoneyAdapter.toJson(writer, value_.getMinCost());
         writer.name("priceRibbon");
         this.nullableAPIPriceRibbonAdapter.toJson(writer, value_.getPriceRibbon());
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, value_.getDescription());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 51 is the exact length of the result: 21 characters of prefix, 29 of class name and the
      // closing parenthesis.
      StringBuilder builder = new StringBuilder(51);
      builder.append("GeneratedJsonAdapter(");
      builder.append("APIDeliveryMethodAvailability");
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
