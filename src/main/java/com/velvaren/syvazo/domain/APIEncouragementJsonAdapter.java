/*
 * Converts APIEncouragement values to and from JSON objects with the keys message, imageUrl and
 * buttonTitle. The constructor asks the given Moshi instance for two adapters: one for the markup
 * message, and one String adapter shared by both string keys. fromJson walks the object key by
 * key, storing each known value and skipping the rest, and builds the result only after all three
 * keys have been seen with non-null values. toJson writes the three keys back in a fixed order.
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

public final class APIEncouragementJsonAdapter extends JsonAdapter<APIEncouragement> {
   /**
    * Key names in the order whose positions selectName returns (0 message, 1 imageUrl, 2
    * buttonTitle); the branches in fromJson rely on this order.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<APIMarkupString> aPIMarkupStringAdapter;
   /**
    * Serves both imageUrl and buttonTitle, so any change to its String handling affects both keys.
    */
   private final JsonAdapter<String> stringAdapter;

   public APIEncouragementJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("message", "imageUrl", "buttonTitle");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"message\", \"imageUrl\",\n      \"buttonTitle\")");
      this.options = options;
      // The empty set means no qualifier annotations; the last argument only names the property in
      // Moshi's lookup error messages.
      JsonAdapter adapter = moshi.adapter(APIMarkupString.class, SetsKt.emptySet(), "message");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMarkupS…a, emptySet(), \"message\")");
      this.aPIMarkupStringAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "imageUrl");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ySet(),\n      \"imageUrl\")");
      this.stringAdapter = adapter;
   }

   @Override
   public APIEncouragement fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // All three start null so that, after the loop, null means the key never appeared; explicit
      // JSON nulls are rejected inside the loop, so the two cases raise different errors.
      APIMarkupString message = null;
      String imageUrl = null;
      String buttonTitle = null;

      while(reader.hasNext()) {
         // selectName yields the key's position in options, or -1 for a name not in the list.
         int index = reader.selectName(this.options);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     continue;
                  }

                  // A repeated key is read again and overwrites the earlier value, so the last
                  // occurrence wins.
                  buttonTitle = this.stringAdapter.fromJson(reader);
                  if(buttonTitle == null) {
                     // An explicit null for a required key fails at once, and the reader's path
                     // shows where it occurred.
                     JsonDataException buttonTitleException = Util.unexpectedNull("buttonTitle", "buttonTitle", reader);
                     Intrinsics.checkNotNullExpressionValue(buttonTitleException, "unexpectedNull(\"buttonTi…\", \"buttonTitle\", reader)");
                     throw buttonTitleException;
                  }
               } else {
                  imageUrl = this.stringAdapter.fromJson(reader);
                  if(imageUrl == null) {
                     JsonDataException imageUrlException = Util.unexpectedNull("imageUrl", "imageUrl", reader);
                     Intrinsics.checkNotNullExpressionValue(imageUrlException, "unexpectedNull(\"imageUrl…      \"imageUrl\", reader)");
                     throw imageUrlException;
                  }
               }
            } else {
               message = this.aPIMarkupStringAdapter.fromJson(reader);
               if(message == null) {
                  JsonDataException messageException = Util.unexpectedNull("message", "message", reader);
                  Intrinsics.checkNotNullExpressionValue(messageException, "unexpectedNull(\"message\", \"message\", reader)");
                  throw messageException;
               }
            }
         } else {
            // Unknown keys and their values, nested objects included, are consumed whole, so the
            // next hasNext call sees the following key.
            reader.skipName();
            reader.skipValue();
         }
      }

      // endObject runs before the presence checks, so a malformed object end is reported ahead of
      // a missing key.
      reader.endObject();
      // Checks run in the order message, imageUrl, buttonTitle, so when several keys are absent
      // only the first is reported; an object holding only buttonTitle fails on message.
      if(message == null) {
         JsonDataException missingMessage = Util.missingProperty("message", "message", reader);
         Intrinsics.checkNotNullExpressionValue(missingMessage, "missingProperty(\"message\", \"message\", reader)");
         throw missingMessage;
      } else if(imageUrl == null) {
         JsonDataException missingImageUrl = Util.missingProperty("imageUrl", "imageUrl", reader);
         Intrinsics.checkNotNullExpressionValue(missingImageUrl, "missingProperty(\"imageUrl\", \"imageUrl\", reader)");
         throw missingImageUrl;
      } else if(buttonTitle == null) {
         JsonDataException missingButtonTitle = Util.missingProperty("buttonTitle", "buttonTitle", reader);
         Intrinsics.checkNotNullExpressionValue(missingButtonTitle, "missingProperty(\"buttonT…tle\",\n            reader)");
         throw missingButtonTitle;
      } else {
         return new APIEncouragement(message, imageUrl, buttonTitle);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIEncouragement encouragement) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(encouragement == null) {
         // Writing null is refused here; callers that need JSON null wrap this adapter with
         // nullSafe, as the message says.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All three keys are written in this order, whatever order they arrived in.
         writer.beginObject();
         writer.name("message");
         this.aPIMarkupStringAdapter.toJson(writer, encouragement.getMessage());
         writer.name("imageUrl");
         this.stringAdapter.toJson(writer, encouragement.getImageUrl());
         writer.name("buttonTitle");
         this.stringAdapter.toJson(writer, encouragement.getButtonTitle());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String typeName = "APIEncouragement";
      // Capacity 38 fits the result exactly: 21 characters of prefix, 16 of the type name and one
      // closing parenthesis.
      StringBuilder builder = new StringBuilder(38);
      builder.append("GeneratedJsonAdapter(");
      builder.append(typeName);
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }
}
