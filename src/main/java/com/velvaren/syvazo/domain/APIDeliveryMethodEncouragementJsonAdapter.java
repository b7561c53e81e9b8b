/*
 * Converts APIDeliveryMethodEncouragement objects to and from JSON with eight keys, using Moshi.
 * Three keys are required and five are optional. fromJson reads values into locals by the index
 * selectName returns and fails at once on an explicit null for a required key. It records the
 * optional keys it sees in a bit mask, and after the object closes it calls either the plain
 * constructor or a cached defaults constructor through reflection. toJson writes the eight keys in
 * the same order from the getters. The three trailing markup keys share one nullable adapter, and
 * constructorRef is the only field set after construction.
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

public final class APIDeliveryMethodEncouragementJsonAdapter extends JsonAdapter<APIDeliveryMethodEncouragement> {
   /**
    * Positions 0–7 in this table correspond to the switch cases in fromJson, so the two lists must
    * stay in step.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<APIDeliveryMethodEncouragement.EncouragementImageType> imageTypeAdapter;
   /**
    * This has the same value type as nullableAPIMarkupStringAdapter. It is used only for the
    * required message, whose null the reading code rejects itself.
    */
   private final JsonAdapter<APIMarkupString> aPIMarkupStringAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<APIDeliveryPointData> nullableAPIDeliveryPointDataAdapter;
   /**
    * Shared by bottomSheetTitle, bottomSheetSubtitle and popoverMessage, for both reading and
    * writing.
    */
   private final JsonAdapter<APIMarkupString> nullableAPIMarkupStringAdapter;
   /**
    * Set lazily on the first read that is missing an optional key. It is volatile so the stored
    * reference is visible to other threads.
    */
   private volatile Constructor<APIDeliveryMethodEncouragement> constructorRef;

   public APIDeliveryMethodEncouragementJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("imageType", "message", "changeToStoreButtonVisible", "distance", "deliveryPointStore", "bottomSheetTitle", "bottomSheetSubtitle", "popoverMessage");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"imageType\", \"message…title\", \"popoverMessage\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(APIDeliveryMethodEncouragement.EncouragementImageType.class, SetsKt.emptySet(), "imageType");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIDeliver… emptySet(), \"imageType\")");
      this.imageTypeAdapter = adapter;
      adapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "message");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMarkupS…a, emptySet(), \"message\")");
      this.aPIMarkupStringAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "changeToStoreButtonVisible");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…ngeToStoreButtonVisible\")");
      this.booleanAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "distance");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…  emptySet(), \"distance\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(APIDeliveryPointData.class, SetsKt.emptySet(), "deliveryPointStore");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIDeliver…(), \"deliveryPointStore\")");
      this.nullableAPIDeliveryPointDataAdapter = adapter;
      adapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "bottomSheetTitle");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMarkupS…et(), \"bottomSheetTitle\")");
      this.nullableAPIMarkupStringAdapter = adapter;
   }

   @Override
   public APIDeliveryMethodEncouragement fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each optional key clears one bit when seen: 3 for distance, 4 for deliveryPointStore, 5
         // for bottomSheetTitle, 6 for bottomSheetSubtitle and 7 for popoverMessage. Bits 0–2 stay
         // set.
         int mask = -1;
         APIMarkupString bottomSheetTitle = null;
         APIDeliveryPointData deliveryPointStore = null;
         APIMarkupString popoverMessage = null;
         APIMarkupString bottomSheetSubtitle = null;
         String distance = null;
         Boolean changeToStoreButtonVisible = null;
         APIMarkupString message = null;
         APIDeliveryMethodEncouragement.EncouragementImageType imageType = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Names outside the table are skipped together with their values.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               imageType = this.imageTypeAdapter.fromJson(reader);
               // An explicit null for a required key throws unexpectedNull here; an absent key is
               // caught after the loop as missingProperty.
               if (imageType == null) {
                  JsonDataException exception = Util.unexpectedNull("imageType", "imageType", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"imageTyp…     \"imageType\", reader)");
                  throw exception;
               }
               break;
            case 1:
               message = this.aPIMarkupStringAdapter.fromJson(reader);
               if (message == null) {
                  JsonDataException exception = Util.unexpectedNull("message", "message", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"message\", \"message\", reader)");
                  throw exception;
               }
               break;
            case 2:
               changeToStoreButtonVisible = this.booleanAdapter.fromJson(reader);
               if (changeToStoreButtonVisible == null) {
                  JsonDataException exception = Util.unexpectedNull("changeToStoreButtonVisible", "changeToStoreButtonVisible", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"changeTo…ble\",\n            reader)");
                  throw exception;
               }
               break;
            case 3:
               distance = this.nullableStringAdapter.fromJson(reader);
               // The bit is cleared for any value, null included, so a null that was sent
               // overrides the constructor's default.
               mask &= -9;
               break;
            case 4:
               deliveryPointStore = this.nullableAPIDeliveryPointDataAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               bottomSheetTitle = this.nullableAPIMarkupStringAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               bottomSheetSubtitle = this.nullableAPIMarkupStringAdapter.fromJson(reader);
               mask &= -65;
               break;
            case 7:
               popoverMessage = this.nullableAPIMarkupStringAdapter.fromJson(reader);
               mask &= -129;
            }
         }

         reader.endObject();
         // -249 is -1 with bits totalling 8+16+32+64+128 = 248 cleared. It means all five optional
         // keys were seen and no defaults are needed.
         if (mask == -249) {
            // The checks run in the order imageType, message, changeToStoreButtonVisible, and the
            // first absent key is the one reported.
            if (imageType == null) {
               JsonDataException exception = Util.missingProperty("imageType", "imageType", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"imageType\", \"imageType\", reader)");
               throw exception;
            } else if (message == null) {
               JsonDataException exception = Util.missingProperty("message", "message", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"message\", \"message\", reader)");
               throw exception;
            } else if (changeToStoreButtonVisible == null) {
               JsonDataException exception = Util.missingProperty("changeToStoreButtonVisible", "changeToStoreButtonVisible", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"changeT…e\",\n              reader)");
               throw exception;
            } else {
               // booleanValue unboxes the flag for the constructor's primitive parameter. The null
               // check just above keeps that call from throwing.
               APIDeliveryMethodEncouragement encouragement = new APIDeliveryMethodEncouragement(imageType, message, changeToStoreButtonVisible.booleanValue(), distance, deliveryPointStore, bottomSheetTitle, bottomSheetSubtitle, popoverMessage);
               return encouragement;
            }
         } else {
            // Example: a body with the required keys plus distance and popoverMessage gives -1 &
            // -9 & -129 = -137. That leaves bits 4–6 set, so the other three optional fields take
            // the constructor's defaults.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The signature is the eight field types, then the int mask and the marker. The
               // order must match the class's declared parameters, or the lookup fails with
               // NoSuchMethodException.
               constructor = APIDeliveryMethodEncouragement.class.getDeclaredConstructor(APIDeliveryMethodEncouragement.EncouragementImageType.class, APIMarkupString.class, Boolean.TYPE, String.class, APIDeliveryPointData.class, APIMarkupString.class, APIMarkupString.class, APIMarkupString.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "APIDeliveryMethodEncoura…his.constructorRef = it }");
            }

            // The array has ten slots: eight values, the mask at index 8 and a null marker at
            // index 9.
            Object[] args = new Object[10];
            if (imageType == null) {
               JsonDataException exception = Util.missingProperty("imageType", "imageType", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"imageType\", \"imageType\", reader)");
               throw exception;
            } else {
               args[0] = imageType;
               if (message == null) {
                  JsonDataException exception = Util.missingProperty("message", "message", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"message\", \"message\", reader)");
                  throw exception;
               } else {
                  args[1] = message;
                  if (changeToStoreButtonVisible == null) {
                     JsonDataException exception = Util.missingProperty("changeToStoreButtonVisible", "changeToStoreButtonVisible", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"changeT…reButtonVisible\", reader)");
                     throw exception;
                  } else {
                     // The value is boxed again because reflection takes its arguments as Objects.
                     args[2] = changeToStoreButtonVisible.booleanValue();
                     args[3] = distance;
                     args[4] = deliveryPointStore;
                     args[5] = bottomSheetTitle;
                     args[6] = bottomSheetSubtitle;
                     args[7] = popoverMessage;
                     args[8] = mask;
                     args[9] = null;
                     // Exceptions thrown by the constructor come wrapped in
                     // InvocationTargetException.
                     Object instance = constructor.newInstance(args);
                     Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                     return (APIDeliveryMethodEncouragement)instance;
                  }
               }
            }
         }
      } catch (Throwable throwable) {
         // JsonDataException, IO errors and reflection failures all pass through unchanged;
         // rethrow only hides checked types from the compiler.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIDeliveryMethodEncouragement value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null root value is rejected; nullSafe() is the wrapper that allows it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written even when their values are null, in the same order the reader's table
         // lists them.
         writer.beginObject();
         writer.name("imageType");
         this.imageTypeAdapter.toJson(writer, value_.getImageType());
         writer.name("message");
         this.aPIMarkupStringAdapter.toJson(writer, value_.getMessage());
         writer.name("changeToStoreButtonVisible");
         this.booleanAdapter.toJson(writer, value_.getChangeToStoreButtonVisible());
         writer.name("distance");
         this.nullableStringAdapter.toJson(writer, value_.getDistance());
         writer.name("deliveryPointStore");
         this.nullableAPIDeliveryPointDataAdapter.toJson(writer, value_.getDeliveryPointStore());
         writer.name("bottomSheetTitle");
         this.nullableAPIMarkupStringAdapter.toJson(writer, value_.getBottomSheetTitle());
         writer.name("bottomSheetSubtitle");
         this.nullableAPIMarkupStringAdapter.toJson(writer, value_.getBottomSheetSubtitle());
         writer.name("popoverMessage");
         this.nullableAPIMarkupStringAdapter.toJson(writer, value_.getPopoverMessage());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 52 is 21 prefix characters, plus 30 for the class name, plus 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(52);
      builder.append("GeneratedJsonAdapter(");
      builder.append("APIDeliveryMethodEncouragement");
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
