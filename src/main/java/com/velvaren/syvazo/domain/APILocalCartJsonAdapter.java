/*
 * Converts APILocalCart values to and from JSON objects with a required products array and three
 * optional string keys: cartId, coupon and infoPointCartId. Array elements go through whichever
 * adapter Moshi supplies for APILocalCartItem arrays. fromJson marks each optional key it sees by
 * clearing a bit in a mask, and uses the public constructor only when all three were present.
 * Otherwise a cached reflective constructor receives the mask and supplies defaults. toJson writes
 * all four keys in a fixed order.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.Constructor;

public final class APILocalCartJsonAdapter extends JsonAdapter<APILocalCart> {
   private volatile Constructor<APILocalCart> constructorRef;
   private final JsonReader.Options options;
   /**
    * Built from Types.arrayOf, so Moshi resolves an adapter for the array type APILocalCartItem[]
    * rather than a list.
    */
   private final JsonAdapter<APILocalCartItem[]> arrayOfAPILocalCartItemAdapter;
   /**
    * One nullable String adapter is shared by cartId, coupon and infoPointCartId.
    */
   private final JsonAdapter<String> nullableStringAdapter;

   public APILocalCartJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("products", "cartId", "coupon", "infoPointCartId");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"products\", \"cartId\",\u2026\n      \"infoPointCartId\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Types.arrayOf(APILocalCartItem.class), SetsKt.emptySet(), "products");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…, emptySet(), \"products\")");
      this.arrayOfAPILocalCartItemAdapter = adapter;
      // Although it is looked up under the name cartId, this adapter serves all three string keys.
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "cartId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…    emptySet(), \"cartId\")");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public APILocalCart fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bits 1 to 3 are cleared once the optional fields have been read
      int mask = -1;
      APILocalCartItem[] products = null;
      String cartId = null;
      String coupon = null;
      String infoPointCartId = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        continue;
                     }

                     infoPointCartId = this.nullableStringAdapter.fromJson(reader);
                     // -9 clears bit 3 (value 8), -5 clears bit 2 (value 4) and -3 clears bit 1
                     // (value 2); bit 0 is never cleared because products is required.
                     mask &= -9;
                  } else {
                     coupon = this.nullableStringAdapter.fromJson(reader);
                     mask &= -5;
                  }
               } else {
                  cartId = this.nullableStringAdapter.fromJson(reader);
                  mask &= -3;
               }
            } else {
               // An empty JSON array is accepted; only a null or absent products value fails.
               products = this.arrayOfAPILocalCartItemAdapter.fromJson(reader);
               if(products == null) {
                  JsonDataException productsException = Util.unexpectedNull("products", "products", reader);
                  Intrinsics.checkNotNullExpressionValue(productsException, "unexpectedNull(\"products\", \"products\", reader)");
                  throw productsException;
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // -15 is -1 with bits 1, 2 and 3 cleared (-1 - 2 - 4 - 8), meaning every optional key was
      // seen; a repeated key clears the same bit again, so repeats leave the value unchanged.
      if(mask == -15) {
         if(products == null) {
            JsonDataException missingProducts = Util.missingProperty("products", "products", reader);
            Intrinsics.checkNotNullExpressionValue(missingProducts, "missingProperty(\"products\", \"products\", reader)");
            throw missingProducts;
         } else {
            return new APILocalCart(products, cartId, coupon, infoPointCartId);
         }
      } else {
         try {
            // Defaults for absent optional fields are applied by the synthetic constructor
            Constructor<APILocalCart> constructor = this.constructorRef;
            if(constructor == null) {
               // Parameters follow the property order, then the int mask and the marker type.
               constructor = APILocalCart.class.getDeclaredConstructor(new Class[]{APILocalCartItem[].class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "APILocalCart::class.java…his.constructorRef = it }");
            }

            if(products == null) {
               JsonDataException missingProducts = Util.missingProperty("products", "products", reader);
               Intrinsics.checkNotNullExpressionValue(missingProducts, "missingProperty(\"products\", \"products\", reader)");
               throw missingProducts;
            }

            // Example: {"products":[],"cartId":"c"} leaves mask at -3, so bits 2 and 3 request the
            // defaults for coupon and infoPointCartId while cartId keeps the value read.
            Object instance = constructor.newInstance(new Object[]{products, cartId, coupon, infoPointCartId, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (APILocalCart)instance;
         } catch(Throwable thrown) {
            // Reflection errors and JSON errors alike leave through rethrow unchanged.
            throw rethrow(thrown);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, APILocalCart cart) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(cart == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("products");
         // Items are written through the same array adapter used for reading, so reading and
         // writing share one item format.
         this.arrayOfAPILocalCartItemAdapter.toJson(writer, cart.getProducts());
         writer.name("cartId");
         this.nullableStringAdapter.toJson(writer, cart.getCartId());
         writer.name("coupon");
         this.nullableStringAdapter.toJson(writer, cart.getCoupon());
         writer.name("infoPointCartId");
         this.nullableStringAdapter.toJson(writer, cart.getInfoPointCartId());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String typeName = "APILocalCart";
      // Capacity 34: 21 characters of prefix, 12 of the type name and the closing parenthesis.
      StringBuilder builder = new StringBuilder(34);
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
      // The cast is unchecked under erasure, so the throwable escapes with its own type.
      throw (T)thrown;
   }
}
