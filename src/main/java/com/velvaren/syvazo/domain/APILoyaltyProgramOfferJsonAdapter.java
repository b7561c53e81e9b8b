/*
 * Converts APILoyaltyProgramOffer values to and from JSON objects with two optional keys:
 * offerImageUrl as a string and imageUrl as an APIImageUrl, either of which may be null or absent.
 * fromJson raises no missing-key error. It records in a bit mask which keys appeared; when both
 * did, it calls the public constructor. Otherwise it calls a reflective constructor, cached in
 * constructorRef, that takes the mask and fills in defaults. toJson writes both keys back in a
 * fixed order.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.Constructor;

public final class APILoyaltyProgramOfferJsonAdapter extends JsonAdapter<APILoyaltyProgramOffer> {
   private volatile Constructor<APILoyaltyProgramOffer> constructorRef;
   private final JsonReader.Options options;
   /**
    * Values from these adapters are stored without null checks, since both properties accept null.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<APIImageUrl> nullableAPIImageUrlAdapter;

   public APILoyaltyProgramOfferJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Positions matter: 0 is offerImageUrl and 1 is imageUrl, the reverse of the order of the
      // variables below.
      JsonReader.Options options = JsonReader.Options.of("offerImageUrl", "imageUrl");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"offerImageUrl\", \"imageUrl\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "offerImageUrl");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…tySet(), \"offerImageUrl\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(APIImageUrl.class, SetsKt.emptySet(), "imageUrl");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIImageUr…, emptySet(), \"imageUrl\")");
      this.nullableAPIImageUrlAdapter = adapter;
   }

   @Override
   public APILoyaltyProgramOffer fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Both start null; a key that never appears leaves its bit set, so the constructor's default
      // is used instead of this null.
      APIImageUrl imageUrl = null;
      String offerImageUrl = null;

      // Bits 0 and 1 are cleared once the optional fields have been read
      int mask = -1;
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  continue;
               }

               imageUrl = this.nullableAPIImageUrlAdapter.fromJson(reader);
               // -3 clears bit 1 (value 2) for imageUrl, and -2 below clears bit 0 (value 1) for
               // offerImageUrl.
               mask &= -3;
            } else {
               offerImageUrl = this.nullableStringAdapter.fromJson(reader);
               mask &= -2;
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // -4 is -1 with bits 0 and 1 cleared (-1 - 1 - 2), meaning both keys were read, JSON null
      // values included.
      if(mask == -4) {
         return new APILoyaltyProgramOffer(offerImageUrl, imageUrl);
      } else {
         try {
            // Defaults for absent optional fields are applied by the synthetic constructor
            Constructor<APILoyaltyProgramOffer> constructor = this.constructorRef;
            if(constructor == null) {
               // Parameter order is offerImageUrl, imageUrl, the int mask, then the marker type.
               constructor = APILoyaltyProgramOffer.class.getDeclaredConstructor(new Class[]{String.class, APIImageUrl.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "APILoyaltyProgramOffer::…his.constructorRef = it }");
            }

            // Example: {"imageUrl":null} gives mask -3, so offerImageUrl takes its default while
            // imageUrl is set to null.
            Object instance = constructor.newInstance(new Object[]{offerImageUrl, imageUrl, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (APILoyaltyProgramOffer)instance;
         } catch(Throwable thrown) {
            // Reflection exceptions pass through as thrown, without unwrapping.
            throw rethrow(thrown);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, APILoyaltyProgramOffer offer) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(offer == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("offerImageUrl");
         // Nulls are passed to the adapters unchanged; the output for null depends on the adapters
         // and the writer.
         this.nullableStringAdapter.toJson(writer, offer.getOfferImageUrl());
         writer.name("imageUrl");
         this.nullableAPIImageUrlAdapter.toJson(writer, offer.getImageUrl());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String typeName = "APILoyaltyProgramOffer";
      // Capacity 44: 21 characters of prefix, 22 of the type name and the closing parenthesis.
      StringBuilder builder = new StringBuilder(44);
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
      throw (T)thrown;
   }
}
