/*
 * Turns a JSON object with promotionId and offset into APIMyVelvarenPromotionDetailsParams, and
 * writes one back out. The constructor resolves the field-name options and two Integer adapters
 * once. fromJson walks the object's names and records in a bit mask whether offset appeared. It
 * then calls either the plain constructor or a defaults constructor found by reflection and cached
 * in constructorRef. Any failure in fromJson, including reflection errors, is rethrown unchanged
 * through sneakyThrow, and toJson writes both names in a fixed order.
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

import java.lang.reflect.Constructor;

/**
 * Moshi adapter for APIMyVelvarenPromotionDetailsParams. promotionId is required; offset may be
 * absent or null.
 */
public final class APIMyVelvarenPromotionDetailsParamsJsonAdapter extends JsonAdapter<APIMyVelvarenPromotionDetailsParams> {
   /**
    * The index order here (promotionId 0, offset 1) is what selectName returns, and the mask bit
    * positions in fromJson follow it.
    */
   private final JsonReader.Options options;
   /**
    * This adapter is looked up for Integer.TYPE, the primitive int, while nullableIntAdapter uses
    * the boxed Integer class, which lets offset read and write null.
    */
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<Integer> nullableIntAdapter;
   /**
    * Set by the first fromJson call that lacks offset, then reused. Because the field is volatile,
    * other threads see the stored reference.
    */
   private volatile Constructor<APIMyVelvarenPromotionDetailsParams> constructorRef;

   public APIMyVelvarenPromotionDetailsParamsJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("promotionId", "offset");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"promotionId\", \"offset\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "promotionId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…t(),\n      \"promotionId\")");
      this.intAdapter = adapter;
      adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "offset");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…    emptySet(), \"offset\")");
      this.nullableIntAdapter = adapter;
   }

   @Override
   public APIMyVelvarenPromotionDetailsParams fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a defaulted property that was present in the JSON
         int mask = -1;
         Integer promotionId = null;
         Integer offset = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Names not in options are skipped along with their values, so extra JSON keys are
            // ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A repeated key overwrites the earlier value. An explicit null for promotionId
               // fails here with unexpectedNull, while an absent key is caught only after the
               // object ends.
               promotionId = this.intAdapter.fromJson(reader);
               if (promotionId == null) {
                  JsonDataException exception = Util.unexpectedNull("promotionId", "promotionId", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"promotio…   \"promotionId\", reader)");
                  throw exception;
               }
               break;
            case 1:
               // The bit is cleared even when offset is null, so an explicit null counts as
               // present and is kept instead of the default.
               offset = this.nullableIntAdapter.fromJson(reader);
               mask &= -3;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         // {"promotionId":5,"offset":null} gives mask -3 and a direct call with offset null.
         // {"promotionId":5} leaves mask -1 and takes the reflective path.
         if (mask == -3) {
            if (promotionId == null) {
               JsonDataException exception = Util.missingProperty("promotionId", "promotionId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"promoti…d\",\n              reader)");
               throw exception;
            } else {
               // Unboxing happens only after the null check, so it cannot throw here.
               int promotionIdValue = promotionId;
               return new APIMyVelvarenPromotionDetailsParams(promotionIdValue, offset);
            }
         } else {
            // Missing defaulted properties: go through the synthetic defaults constructor
            localConstructor = this.constructorRef;
            // The parameters are the two properties, then the int mask, then the Kotlin
            // default-constructor marker. If no such constructor exists, getDeclaredConstructor
            // throws, and that leaves through sneakyThrow.
            if (localConstructor == null) {
               Class type = APIMyVelvarenPromotionDetailsParams.class;
               Class[] parameterTypes = new Class[]{Integer.TYPE, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = type.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "APIMyVelvarenPromotionDetai…his.constructorRef = it }");
            }

            Object[] arguments = new Object[4];
            // promotionId has no default, so it is checked on this path as well; its bit 0 stays
            // set throughout.
            if (promotionId == null) {
               JsonDataException exception = Util.missingProperty("promotionId", "promotionId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"promoti…\", \"promotionId\", reader)");
               throw exception;
            } else {
               arguments[0] = promotionId;
               arguments[1] = offset;
               // Under the Kotlin defaults-constructor convention, a set bit 1 makes the
               // constructor ignore the null offset argument and use the property's declared
               // default.
               arguments[2] = mask;
               arguments[3] = null;
               // newInstance wraps any exception thrown by the constructor in
               // InvocationTargetException, which the catch rethrows as is.
               Object result = localConstructor.newInstance(arguments);
               Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
               return (APIMyVelvarenPromotionDetailsParams)result;
            }
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
         // analysis.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIMyVelvarenPromotionDetailsParams value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is rejected rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("promotionId");
         this.intAdapter.toJson(writer, value_.getPromotionId());
         writer.name("offset");
         // A null offset goes to the boxed adapter as JSON null. The writer may drop that name,
         // depending on its serializeNulls setting.
         this.nullableIntAdapter.toJson(writer, value_.getOffset());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Builds "GeneratedJsonAdapter(APIMyVelvarenPromotionDetailsParams)". The capacity argument
      // only sizes the initial buffer.
      StringBuilder builder = new StringBuilder(54);
      builder = builder.append("GeneratedJsonAdapter(");
      builder = builder.append("APIMyVelvarenPromotionDetailsParams");
      String result = builder.append(")").toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable, including checked reflection exceptions, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception escape undeclared. The RuntimeException return
      // type lets callers write throw sneakyThrow(e), so the compiler sees that path end.
      throw (T) thrown;
   }
}
