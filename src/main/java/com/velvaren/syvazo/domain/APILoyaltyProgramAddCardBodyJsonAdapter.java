/*
 * Reads and writes APILoyaltyProgramAddCardBody as a JSON object with one required string key,
 * cardNumber. fromJson scans the object, keeps the last cardNumber value, skips every other key
 * and fails if the key was null or absent. toJson writes the key back. The Moshi instance passed
 * in supplies the String adapter used in both directions.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

public final class APILoyaltyProgramAddCardBodyJsonAdapter extends JsonAdapter<APILoyaltyProgramAddCardBody> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public APILoyaltyProgramAddCardBodyJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // With one name, selectName returns 0 for cardNumber and -1 for any other key.
      JsonReader.Options options = JsonReader.Options.of("cardNumber");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"cardNumber\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "cardNumber");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…et(),\n      \"cardNumber\")");
      this.stringAdapter = adapter;
   }

   @Override
   public APILoyaltyProgramAddCardBody fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String cardNumber = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if(index != -1) {
            if(index != 0) {
               continue;
            }

            // If cardNumber appears twice, the later value replaces the earlier one.
            cardNumber = this.stringAdapter.fromJson(reader);
            if(cardNumber == null) {
               // An explicit null fails here with unexpectedNull, distinct from the
               // missingProperty error raised after the loop when the key never appears.
               JsonDataException cardNumberException = Util.unexpectedNull("cardNumber", "cardNumber", reader);
               Intrinsics.checkNotNullExpressionValue(cardNumberException, "unexpectedNull(\"cardNumb…    \"cardNumber\", reader)");
               throw cardNumberException;
            }
         } else {
            // Name and value are both skipped, so an unknown key of any shape, even a nested
            // object, is passed over.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Example: {"other":1} leaves cardNumber null, so parsing fails here as a missing property.
      if(cardNumber == null) {
         JsonDataException missingCardNumber = Util.missingProperty("cardNumber", "cardNumber", reader);
         Intrinsics.checkNotNullExpressionValue(missingCardNumber, "missingProperty(\"cardNum…r\", \"cardNumber\", reader)");
         throw missingCardNumber;
      } else {
         return new APILoyaltyProgramAddCardBody(cardNumber);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APILoyaltyProgramAddCardBody body) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(body == null) {
         // Null input is refused; wrap the adapter with nullSafe to write JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("cardNumber");
         this.stringAdapter.toJson(writer, body.getCardNumber());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String typeName = "APILoyaltyProgramAddCardBody";
      // Capacity 50: 21 characters of prefix, 28 of the type name and the closing parenthesis.
      StringBuilder builder = new StringBuilder(50);
      builder.append("GeneratedJsonAdapter(");
      builder.append(typeName);
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }
}
