/*
 * Reads and writes APIOrderPromotionMessage as a JSON object with a required "name" string and an
 * optional "description" markup value. The constructor gets one delegate adapter per property from
 * the given Moshi. It also builds a name table whose order fixes the indices that fromJson
 * switches on. fromJson records in a bit mask whether "description" appeared. It then builds the
 * object with the plain constructor, or, when the value was absent, with a constructor found by
 * reflection that takes the mask and fills in defaults. toJson writes both properties back in
 * table order.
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
import java.util.Set;

public final class APIOrderPromotionMessageJsonAdapter extends JsonAdapter<APIOrderPromotionMessage> {
   /**
    * Name table used by selectName: index 0 is "name" and index 1 is "description". Reordering it
    * changes which switch case each key reaches.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<APIMarkupString> nullableAPIMarkupStringAdapter;
   /**
    * Constructor that takes the default mask, looked up on first need and then cached. It is
    * volatile so other threads see the cached value, and a race between threads only repeats the
    * lookup.
    */
   private volatile Constructor<APIOrderPromotionMessage> constructorRef;

   public APIOrderPromotionMessageJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"name", "description"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"name\", \"description\")");
      this.options = names;
      Set emptySet = SetsKt.emptySet();
      JsonAdapter adapter = moshi.adapter(String.class, emptySet, "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
      this.stringAdapter = adapter;
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(APIMarkupString.class, emptySet, "description");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMarkupS…mptySet(), \"description\")");
      this.nullableAPIMarkupStringAdapter = adapter;
   }

   @Override
   public APIOrderPromotionMessage fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // All bits start set. Bit 1 (value 2) is cleared when "description" is read, so a bit
         // still set means that property takes its default.
         int mask = -1;
         String name = null;
         APIMarkupString description = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Keys not in the table are consumed together with their values and ignored.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A repeated key overwrites the earlier value. A JSON null here fails at once
                  // instead of being treated as absent.
                  name = this.stringAdapter.fromJson(reader);
                  if (name == null) {
                     JsonDataException unexpectedNull = Util.unexpectedNull("name", "name", reader);
                     Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"name\", \"name\",\n            reader)");
                     throw unexpectedNull;
                  }
                  break;
               case 1:
                  description = this.nullableAPIMarkupStringAdapter.fromJson(reader);
                  // The bit is cleared even when the value is JSON null, so an explicit null
                  // replaces the default instead of falling back to it.
                  mask &= -3;
            }
         }

         reader.endObject();
         // -1 with bit 1 cleared is -3, which means description was present; every argument is
         // then known and the plain constructor is enough.
         if (mask == -3) {
            // A missing "name" is only noticed here, after the whole object has been consumed, and
            // is reported as a missing property rather than an unexpected null.
            if (name == null) {
               JsonDataException missingProperty = Util.missingProperty("name", "name", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"name\", \"name\", reader)");
               throw missingProperty;
            } else {
               return new APIOrderPromotionMessage(name, description);
            }
         } else {
            Constructor<APIOrderPromotionMessage> constructorRef = this.constructorRef;
            if (constructorRef == null) {
               // The trailing int parameter receives the mask and the marker parameter receives
               // null. With no description the mask is still -1, so the class default applies.
               constructorRef = APIOrderPromotionMessage.class.getDeclaredConstructor(String.class, APIMarkupString.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructorRef;
               Intrinsics.checkNotNullExpressionValue(constructorRef, "APIOrderPromotionMessage…his.constructorRef = it }");
            }

            if (name == null) {
               JsonDataException missingProperty = Util.missingProperty("name", "name", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"name\", \"name\", reader)");
               throw missingProperty;
            } else {
               // description is null at this point and is replaced by the constructor's default
               // because its bit is still set.
               Object localConstructor = constructorRef.newInstance(name, description, mask, null);
               Intrinsics.checkNotNullExpressionValue(localConstructor, "localConstructor.newInst…torMarker */ null\n      )");
               return (APIOrderPromotionMessage)localConstructor;
            }
         }
      } catch (Throwable throwable) {
         // Reader and reflection failures propagate unchanged, including checked exceptions and
         // the InvocationTargetException that wraps errors thrown by the reflective constructor.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIOrderPromotionMessage value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // This method has no null handling of its own, so a null instance fails before anything
         // is written.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         // Both properties are always written, in the same order as the name table.
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("description");
         this.nullableAPIMarkupStringAdapter.toJson(writer, value_.getDescription());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 46 is the exact final length: 21 characters of prefix, 24 of class name and 1 closing
      // parenthesis.
      String result = new StringBuilder(46).append("GeneratedJsonAdapter(").append("APIOrderPromotionMessage").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
