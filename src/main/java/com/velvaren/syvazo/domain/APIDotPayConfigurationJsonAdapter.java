/*
 * Converts between a JSON object and APIDotPayConfiguration using Moshi's streaming reader and
 * writer. The constructor resolves two adapters: one string adapter shared by the seven string
 * fields, and one int adapter. It also builds a name table whose order fixes the case numbers used
 * while reading. fromJson collects each known key into a local, skips unknown keys, and only after
 * the object closes checks that all eight were seen before calling the constructor. toJson writes
 * the same eight keys in a fixed order. Every field is set once in the constructor, so the adapter
 * holds no per-call state.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import kotlin.collections.SetsKt;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class APIDotPayConfigurationJsonAdapter extends JsonAdapter<APIDotPayConfiguration> {
   /**
    * selectName returns an index into this table, so its order must match the case labels in
    * fromJson: "merchantId" is 0 and "email" is 7.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Integer> intAdapter;

   public APIDotPayConfigurationJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options selectOptions = JsonReader.Options.of("merchantId", "paymentDescription", "control", "urlc", "channelId", "firstname", "lastname", "email");
      Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"merchantId\",\n      \"\u2026me\", \"lastname\", \"email\")");
      this.options = selectOptions;
      // The empty set means no qualifier annotations apply. The trailing name is used only in
      // Moshi's error messages.
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "merchantId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026et(),\n      \"merchantId\")");
      this.stringAdapter = adapter;
      // Integer.TYPE is the primitive int class, so Moshi supplies its adapter for int rather than
      // the one for boxed Integer.
      JsonAdapter adapter1 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "channelId");
      Intrinsics.checkNotNullExpressionValue(adapter1, "moshi.adapter(Int::class\u2026 emptySet(), \"channelId\")");
      this.intAdapter = adapter1;
   }

   @Override
   public String toString() {
      // The capacity of 44 is exactly the result length: 21 characters for
      // "GeneratedJsonAdapter(", 22 for the class name and 1 for the closing parenthesis, so the
      // builder never grows.
      StringBuilder builder = (new StringBuilder(44)).append("GeneratedJsonAdapter(").append("APIDotPayConfiguration");
      String string = builder.append(')').toString();
      Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
      return string;
   }

   @Override
   public APIDotPayConfiguration fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Boxed rather than int so that null can mean "not seen yet"; with a primitive, a missing
      // channelId could not be told from 0.
      Integer channelId = null;
      reader.beginObject();
      String merchantId = null;
      String paymentDescription = null;
      String control = null;
      String urlc = null;
      String firstname = null;
      String lastname = null;
      String email = null;

      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // -1 means the name is not in the options table. Both the name and its whole value,
         // including any nested object or array, are skipped, so unknown keys are ignored rather
         // than rejected.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            merchantId = this.stringAdapter.fromJson(reader);
            // An explicit JSON null for a required field fails here at once with unexpectedNull. A
            // key that is absent altogether is reported later, by missingProperty.
            if (merchantId == null) {
               JsonDataException exception = Util.unexpectedNull("merchantId", "merchantId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"merchant\u2026    \"merchantId\", reader)");
               throw exception;
            }
            break;
         case 1:
            paymentDescription = this.stringAdapter.fromJson(reader);
            if (paymentDescription == null) {
               JsonDataException exception = Util.unexpectedNull("paymentDescription", "paymentDescription", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"paymentD\u2026mentDescription\", reader)");
               throw exception;
            }
            break;
         case 2:
            control = this.stringAdapter.fromJson(reader);
            if (control == null) {
               JsonDataException exception = Util.unexpectedNull("control", "control", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"control\"\u2026       \"control\", reader)");
               throw exception;
            }
            break;
         case 3:
            urlc = this.stringAdapter.fromJson(reader);
            if (urlc == null) {
               JsonDataException exception = Util.unexpectedNull("urlc", "urlc", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"urlc\", \"urlc\",\n            reader)");
               throw exception;
            }
            break;
         case 4:
            channelId = this.intAdapter.fromJson(reader);
            if (channelId == null) {
               JsonDataException exception = Util.unexpectedNull("channelId", "channelId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"channelI\u2026     \"channelId\", reader)");
               throw exception;
            }
            break;
         case 5:
            firstname = this.stringAdapter.fromJson(reader);
            if (firstname == null) {
               JsonDataException exception = Util.unexpectedNull("firstname", "firstname", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"firstnam\u2026     \"firstname\", reader)");
               throw exception;
            }
            break;
         case 6:
            lastname = this.stringAdapter.fromJson(reader);
            if (lastname == null) {
               JsonDataException exception = Util.unexpectedNull("lastname", "lastname", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"lastname\u2026      \"lastname\", reader)");
               throw exception;
            }
            break;
         case 7:
            email = this.stringAdapter.fromJson(reader);
            if (email == null) {
               JsonDataException exception = Util.unexpectedNull("email", "email", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"email\", \u2026ail\",\n            reader)");
               throw exception;
            }
         }
      }

      // endObject runs first, so the whole object is consumed even when an error follows. The
      // checks then go in field order: if both urlc and email are absent, the error names urlc.
      reader.endObject();
      if (merchantId == null) {
         JsonDataException exception = Util.missingProperty("merchantId", "merchantId", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"merchan\u2026d\", \"merchantId\", reader)");
         throw exception;
      } else if (paymentDescription == null) {
         JsonDataException exception = Util.missingProperty("paymentDescription", "paymentDescription", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"payment\u2026mentDescription\", reader)");
         throw exception;
      } else if (control == null) {
         JsonDataException exception = Util.missingProperty("control", "control", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"control\", \"control\", reader)");
         throw exception;
      } else if (urlc == null) {
         JsonDataException exception = Util.missingProperty("urlc", "urlc", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"urlc\", \"urlc\", reader)");
         throw exception;
      } else if (channelId == null) {
         JsonDataException exception = Util.missingProperty("channelId", "channelId", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"channelId\", \"channelId\", reader)");
         throw exception;
      } else if (firstname == null) {
         JsonDataException exception = Util.missingProperty("firstname", "firstname", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"firstname\", \"firstname\", reader)");
         throw exception;
      } else if (lastname == null) {
         JsonDataException exception = Util.missingProperty("lastname", "lastname", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"lastname\", \"lastname\", reader)");
         throw exception;
      } else if (email == null) {
         JsonDataException exception = Util.missingProperty("email", "email", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"email\", \"email\", reader)");
         throw exception;
      } else {
         // channelId is unboxed here; the chain above guarantees it is non-null.
         return new APIDotPayConfiguration(merchantId, paymentDescription, control, urlc, channelId, firstname, lastname, email);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIDotPayConfiguration value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null is rejected rather than written as JSON null; as the message says, callers that need
      // null support wrap this adapter with nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every one of the eight keys is written, in the same order as the options table, since
         // none of the values can be null.
         writer.beginObject();
         writer.name("merchantId");
         this.stringAdapter.toJson(writer, value_.getMerchantId());
         writer.name("paymentDescription");
         this.stringAdapter.toJson(writer, value_.getPaymentDescription());
         writer.name("control");
         this.stringAdapter.toJson(writer, value_.getControl());
         writer.name("urlc");
         this.stringAdapter.toJson(writer, value_.getUrlc());
         writer.name("channelId");
         // getChannelId returns an int, which is boxed to Integer for the int adapter.
         this.intAdapter.toJson(writer, value_.getChannelId());
         writer.name("firstname");
         this.stringAdapter.toJson(writer, value_.getFirstname());
         writer.name("lastname");
         this.stringAdapter.toJson(writer, value_.getLastname());
         writer.name("email");
         this.stringAdapter.toJson(writer, value_.getEmail());
         writer.endObject();
      }
   }
}
