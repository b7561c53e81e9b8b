/*
 * Converts APILocalCartItem values to and from JSON objects with the keys cartItemId, quantity and
 * addDateTime; the first two are required and addDateTime may be null or absent. fromJson records
 * in a bit mask whether addDateTime appeared. If it did, fromJson calls the public constructor
 * directly; otherwise it calls a constructor found by reflection that receives the mask and fills
 * in the default. That constructor is looked up on first use and kept in constructorRef for later
 * calls. toJson writes all three keys in a fixed order.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import org.threeten.bp.LocalDateTime;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.Constructor;

public final class APILocalCartItemJsonAdapter extends JsonAdapter<APILocalCartItem> {
   /**
    * Cached reflective constructor; volatile, so a value stored by one thread is visible to
    * others, and a concurrent first use may simply repeat the lookup.
    */
   private volatile Constructor<APILocalCartItem> constructorRef;
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * Looked up for the primitive int type (Integer.TYPE) that the constructors take for quantity.
    */
   private final JsonAdapter<Integer> intAdapter;
   /**
    * addDateTime may be null, so unlike the other two keys its result is stored without a null
    * check.
    */
   private final JsonAdapter<LocalDateTime> nullableLocalDateTimeAdapter;

   public APILocalCartItemJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("cartItemId", "quantity", "addDateTime");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"cartItemId\", \"quantity\",\n      \"addDateTime\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "cartItemId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…et(),\n      \"cartItemId\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "quantity");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…, emptySet(), \"quantity\")");
      this.intAdapter = adapter;
      adapter = moshi.adapter(LocalDateTime.class, SetsKt.emptySet(), "addDateTime");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(LocalDateT…mptySet(), \"addDateTime\")");
      this.nullableLocalDateTimeAdapter = adapter;
   }

   @Override
   public APILocalCartItem fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit 2 is cleared once the optional addDateTime has been read
      int mask = -1;
      String cartItemId = null;
      Integer quantity = null;
      LocalDateTime addDateTime = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     continue;
                  }

                  // An explicit JSON null still clears the bit, so it yields a null addDateTime
                  // rather than the constructor's default.
                  addDateTime = this.nullableLocalDateTimeAdapter.fromJson(reader);
                  // -5 is every bit but bit 2 (value 4); no other bit is ever cleared, so after
                  // this line mask is exactly -5.
                  mask &= -5;
               } else {
                  quantity = this.intAdapter.fromJson(reader);
                  if(quantity == null) {
                     JsonDataException quantityException = Util.unexpectedNull("quantity", "quantity", reader);
                     Intrinsics.checkNotNullExpressionValue(quantityException, "unexpectedNull(\"quantity…      \"quantity\", reader)");
                     throw quantityException;
                  }
               }
            } else {
               cartItemId = this.stringAdapter.fromJson(reader);
               if(cartItemId == null) {
                  JsonDataException cartItemIdException = Util.unexpectedNull("cartItemId", "cartItemId", reader);
                  Intrinsics.checkNotNullExpressionValue(cartItemIdException, "unexpectedNull(\"cartItem…    \"cartItemId\", reader)");
                  throw cartItemIdException;
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // -5 means addDateTime was present, so every argument is known and the plain constructor is
      // used without reflection.
      if(mask == -5) {
         if(cartItemId == null) {
            JsonDataException missingCartItemId = Util.missingProperty("cartItemId", "cartItemId", reader);
            Intrinsics.checkNotNullExpressionValue(missingCartItemId, "missingProperty(\"cartIte…d\", \"cartItemId\", reader)");
            throw missingCartItemId;
         } else if(quantity == null) {
            JsonDataException missingQuantity = Util.missingProperty("quantity", "quantity", reader);
            Intrinsics.checkNotNullExpressionValue(missingQuantity, "missingProperty(\"quantity\", \"quantity\", reader)");
            throw missingQuantity;
         } else {
            // quantity is unboxed here; it cannot be null because the check above throws first.
            return new APILocalCartItem(cartItemId, quantity.intValue(), addDateTime);
         }
      } else {
         try {
            // Defaults for absent optional fields are applied by the synthetic constructor
            Constructor<APILocalCartItem> constructor = this.constructorRef;
            // Only the first call that takes this path pays for the reflective lookup.
            if(constructor == null) {
               // The parameter list is the three properties, then the int mask, then the marker
               // type that tells this constructor apart from the public one.
               constructor = APILocalCartItem.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, LocalDateTime.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "APILocalCartItem::class.…his.constructorRef = it }");
            }

            // The required-key checks are repeated because this path bypasses the branch above;
            // they run after the lookup, so a lookup failure surfaces first.
            if(cartItemId == null) {
               JsonDataException missingCartItemId = Util.missingProperty("cartItemId", "cartItemId", reader);
               Intrinsics.checkNotNullExpressionValue(missingCartItemId, "missingProperty(\"cartIte…d\", \"cartItemId\", reader)");
               throw missingCartItemId;
            } else if(quantity == null) {
               JsonDataException missingQuantity = Util.missingProperty("quantity", "quantity", reader);
               Intrinsics.checkNotNullExpressionValue(missingQuantity, "missingProperty(\"quantity\", \"quantity\", reader)");
               throw missingQuantity;
            }

            // Example: input {"cartItemId":"a","quantity":2} leaves mask at -1, so bit 2 is set
            // and the constructor applies addDateTime's default; the trailing null fills the
            // marker parameter.
            Object instance = constructor.newInstance(new Object[]{cartItemId, Integer.valueOf(quantity.intValue()), addDateTime, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (APILocalCartItem)instance;
         } catch(Throwable thrown) {
            // The lookup's exceptions, newInstance's exceptions and the JsonDataException thrown
            // above all leave through here as they are; reflection exceptions are not unwrapped.
            throw rethrow(thrown);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, APILocalCartItem item) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(item == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("cartItemId");
         this.stringAdapter.toJson(writer, item.getCartItemId());
         writer.name("quantity");
         // quantity is boxed to match the Integer-typed adapter.
         this.intAdapter.toJson(writer, Integer.valueOf(item.getQuantity()));
         writer.name("addDateTime");
         // A null addDateTime is handed to the adapter unchanged; what is written for it depends
         // on that adapter and on the writer.
         this.nullableLocalDateTimeAdapter.toJson(writer, item.getAddDateTime());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String typeName = "APILocalCartItem";
      // Capacity 38: 21 characters of prefix, 16 of the type name and the closing parenthesis.
      StringBuilder builder = new StringBuilder(38);
      builder.append("GeneratedJsonAdapter(");
      builder.append(typeName);
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable, checked ones included, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Under erasure this cast is unchecked, so the original throwable escapes with its own type
      // and no checked-exception declaration; the RuntimeException return type only lets callers
      // write throw rethrow(...).
      throw (T)thrown;
   }
}
