/*
 * Reads and writes APIMyVelvarenPromotion as a JSON object with five named properties. The
 * constructor builds one options table and three adapters: a primitive int adapter for id, one
 * String adapter shared by name and image, and one nullable APIPromotionRibbon array adapter
 * shared by badge and ribbons. fromJson collects values by index and notes in a bit mask whether
 * badge and ribbons appeared. It then checks the three required values and calls either the plain
 * constructor or a reflectively found defaults constructor cached in constructorRef. toJson emits
 * all five names in a fixed order, and fromJson errors leave through sneakyThrow.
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

import java.lang.reflect.Constructor;

/**
 * Moshi adapter for APIMyVelvarenPromotion. id, name and image are required and non-null. badge and
 * ribbons may be absent or null.
 */
public final class APIMyVelvarenPromotionJsonAdapter extends JsonAdapter<APIMyVelvarenPromotion> {
   /**
    * The index order (id 0, name 1, image 2, badge 3, ribbons 4) fixes both the switch cases in
    * fromJson and the mask bits, so reordering names here means changing those too.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<Integer> intAdapter;
   /**
    * One adapter serves both name and image because they share a type and have no qualifier
    * annotations.
    */
   private final JsonAdapter<String> stringAdapter;
   /**
    * The lookup passes the name badge, but the adapter depends only on the element type, so
    * ribbons reuses it.
    */
   private final JsonAdapter<APIPromotionRibbon[]> nullableArrayOfAPIPromotionRibbonAdapter;
   /**
    * Set by the first fromJson call in which badge or ribbons was absent, then reused. Because the
    * field is volatile, other threads see the stored reference.
    */
   private volatile Constructor<APIMyVelvarenPromotion> constructorRef;

   public APIMyVelvarenPromotionJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("id", "name", "image", "badge", "ribbons");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"name\", \"image\"…\"badge\",\n      \"ribbons\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
      this.intAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Types.arrayOf(APIPromotionRibbon.class), SetsKt.emptySet(), "badge");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…va), emptySet(), \"badge\")");
      this.nullableArrayOfAPIPromotionRibbonAdapter = adapter;
   }

   @Override
   public APIMyVelvarenPromotion fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a defaulted property that was present in the JSON
         int mask = -1;
         Integer id = null;
         String name = null;
         String image = null;
         APIPromotionRibbon[] badge = null;
         APIPromotionRibbon[] ribbons = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // An explicit null for a required property fails here with unexpectedNull. An
               // absent one is reported by missingProperty only after endObject.
               id = this.intAdapter.fromJson(reader);
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
               break;
            case 1:
               name = this.stringAdapter.fromJson(reader);
               if (name == null) {
                  JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
                  throw exception;
               }
               break;
            case 2:
               image = this.stringAdapter.fromJson(reader);
               if (image == null) {
                  JsonDataException exception = Util.unexpectedNull("image", "image", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"image\", …age\",\n            reader)");
                  throw exception;
               }
               break;
            case 3:
               // The bit is cleared even when the value is null, so an explicit null is kept
               // instead of the declared default.
               badge = this.nullableArrayOfAPIPromotionRibbonAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               ribbons = this.nullableArrayOfAPIPromotionRibbonAdapter.fromJson(reader);
               mask &= -17;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         // -25 is -1 with bits 8 and 16 cleared, meaning both defaulted properties appeared. For
         // example, JSON with badge but no ribbons leaves mask -9, which skips this branch and
         // keeps bit 4 set, so ribbons gets its default.
         if (mask == -25) {
            // Required checks run in the order id, name, image, so when several are missing only
            // the first is reported.
            if (id == null) {
               JsonDataException exception = Util.missingProperty("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
               throw exception;
            } else {
               int idValue = id;
               if (name == null) {
                  JsonDataException exception = Util.missingProperty("name", "name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
                  throw exception;
               } else if (image == null) {
                  JsonDataException exception = Util.missingProperty("image", "image", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"image\", \"image\", reader)");
                  throw exception;
               } else {
                  return new APIMyVelvarenPromotion(idValue, name, image, badge, ribbons);
               }
            }
         } else {
            // Missing defaulted properties: go through the synthetic defaults constructor
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class type = APIMyVelvarenPromotion.class;
               // The parameters are the five property types in declaration order, then the int
               // mask, then the Kotlin default-constructor marker. A mismatch with the model makes
               // getDeclaredConstructor throw NoSuchMethodException, which is rethrown through
               // sneakyThrow.
               Class[] parameterTypes = new Class[]{Integer.TYPE, String.class, String.class, APIPromotionRibbon[].class, APIPromotionRibbon[].class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = type.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "APIMyVelvarenPromotion::cla…his.constructorRef = it }");
            }

            // The slots follow parameterTypes: the five properties, the mask at index 5 and the
            // marker at index 6.
            Object[] arguments = new Object[7];
            // The required checks are repeated on this path because the mask tracks only badge and
            // ribbons.
            if (id == null) {
               JsonDataException exception = Util.missingProperty("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
               throw exception;
            } else {
               arguments[0] = id;
               if (name == null) {
                  JsonDataException exception = Util.missingProperty("name", "name", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
                  throw exception;
               } else {
                  arguments[1] = name;
                  if (image == null) {
                     JsonDataException exception = Util.missingProperty("image", "image", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"image\", \"image\", reader)");
                     throw exception;
                  } else {
                     arguments[2] = image;
                     // If a property was absent, the null passed here is ignored, because its set
                     // mask bit makes the constructor use the default.
                     arguments[3] = badge;
                     arguments[4] = ribbons;
                     arguments[5] = mask;
                     arguments[6] = null;
                     // Exceptions from the model's own constructor arrive wrapped in
                     // InvocationTargetException and are rethrown unchanged.
                     Object result = localConstructor.newInstance(arguments);
                     Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
                     return (APIMyVelvarenPromotion)result;
                  }
               }
            }
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIMyVelvarenPromotion value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.intAdapter.toJson(writer, value_.getId());
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("image");
         this.stringAdapter.toJson(writer, value_.getImage());
         writer.name("badge");
         // badge and ribbons may be null. The array adapter writes them as JSON null, which the
         // writer may omit depending on its serializeNulls setting.
         this.nullableArrayOfAPIPromotionRibbonAdapter.toJson(writer, value_.getBadge());
         writer.name("ribbons");
         this.nullableArrayOfAPIPromotionRibbonAdapter.toJson(writer, value_.getRibbons());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Builds "GeneratedJsonAdapter(APIMyVelvarenPromotion)".
      StringBuilder builder = new StringBuilder(41);
      builder = builder.append("GeneratedJsonAdapter(");
      builder = builder.append("APIMyVelvarenPromotion");
      String result = builder.append(")").toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable, including checked reflection exceptions, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets any throwable, checked or not, pass out undeclared. The return
      // type exists so call sites can write throw.
      throw (T) thrown;
   }
}
