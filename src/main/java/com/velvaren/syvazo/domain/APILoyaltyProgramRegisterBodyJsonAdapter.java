/*
 * Moshi adapter that turns a JSON object into an APILoyaltyProgramRegisterBody and back. The
 * constructor resolves a string adapter and a boolean adapter once from the given Moshi instance,
 * and fromJson and toJson reuse them for all five fields. Reading collects each field into a
 * nullable local, skips unknown keys, and builds the object only after the closing brace, once
 * every field is present. Writing always emits all five keys in a fixed order. A key that is
 * explicitly null and a key that is absent both end in a JsonDataException, each with its own
 * message.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public final class APILoyaltyProgramRegisterBodyJsonAdapter extends JsonAdapter<APILoyaltyProgramRegisterBody> {
  /**
   * The position of each name here is the index that selectName returns, from 0 for firstName to 4
   * for consentNewsletter; reordering the names means renumbering the cases in fromJson.
   */
  private final JsonReader.Options options;
  
  private final JsonAdapter<String> stringAdapter;
  
  private final JsonAdapter<Boolean> booleanAdapter;
  
  public APILoyaltyProgramRegisterBodyJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("firstName", "lastName", "phoneNumber", "consentConditions", "consentNewsletter");
    // Throws if the factory result is null; the string argument is only the label used in that
    // error, as in every later checkNotNullExpressionValue call.
    Intrinsics.checkNotNullExpressionValue(options, "of(\"firstName\", \"lastNam…ns\", \"consentNewsletter\")");
    this.options = options;
    // One string adapter serves firstName, lastName and phoneNumber; the last argument only names
    // the field in Moshi's error messages.
    JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "firstName");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl…Set(),\n      \"firstName\")");
    this.stringAdapter = jsonAdapter;
    JsonAdapter<Boolean> booleanJsonAdapter = moshi.adapter(boolean.class, SetsKt.emptySet(), "consentConditions");
    Intrinsics.checkNotNullExpressionValue(booleanJsonAdapter, "moshi.adapter(Boolean::c…     \"consentConditions\")");
    this.booleanAdapter = booleanJsonAdapter;
  }
  
  @Override
  public APILoyaltyProgramRegisterBody fromJson(JsonReader reader) throws IOException {
    // The locals start as null so that, after the loop, a null means the key never appeared; if a
    // key repeats, the later value replaces the earlier one.
    Boolean consentConditions = null;
    Boolean consentNewsletter = null;
    String firstName = null;
    String lastName = null;
    String phoneNumber = null;
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    while (reader.hasNext()) {
      int i = reader.selectName(this.options);
      switch (i) {
        default:
          continue;
        // A key that is not in the options table gives -1. Both the name and its whole value,
        // including any nested object or array, are consumed so the reader stays positioned on the
        // next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          firstName = this.stringAdapter.fromJson(reader);
          // A key that is present with a null value fails here at once, before the rest of the
          // object is read, rather than waiting for the missing-property checks.
          if (firstName == null) {
            JsonDataException jsonDataException = Util.unexpectedNull("firstName", "firstName", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"firstNam…     \"firstName\", reader)");
            throw jsonDataException;
          } 
          continue;
        case 1:
          lastName = this.stringAdapter.fromJson(reader);
          if (lastName == null) {
            JsonDataException jsonDataException = Util.unexpectedNull("lastName", "lastName", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"lastName…      \"lastName\", reader)");
            throw jsonDataException;
          } 
          continue;
        case 2:
          phoneNumber = this.stringAdapter.fromJson(reader);
          if (phoneNumber == null) {
            JsonDataException jsonDataException = Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"phoneNum…\", \"phoneNumber\", reader)");
            throw jsonDataException;
          } 
          continue;
        case 3:
          consentConditions = this.booleanAdapter.fromJson(reader);
          if (consentConditions == null) {
            JsonDataException jsonDataException = Util.unexpectedNull("consentConditions", "consentConditions", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"consentC…nsentConditions\", reader)");
            throw jsonDataException;
          } 
          continue;
        case 4:
          consentNewsletter = this.booleanAdapter.fromJson(reader);
          if (consentNewsletter == null) {
            JsonDataException jsonDataException = Util.unexpectedNull("consentNewsletter", "consentNewsletter", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"consentN…nsentNewsletter\", reader)");
            throw jsonDataException;
          } 
          continue;
      } 
    } 
    reader.endObject();
    // The missing-key checks run in field order, so when several keys are absent only firstName's
    // absence is reported; each boolean wrapper is unboxed only after its own check.
    if (firstName == null) {
      JsonDataException jsonDataException = Util.missingProperty("firstName", "firstName", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"firstName\", \"firstName\", reader)");
      throw jsonDataException;
    } 
    if (lastName == null) {
      JsonDataException jsonDataException = Util.missingProperty("lastName", "lastName", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"lastName\", \"lastName\", reader)");
      throw jsonDataException;
    } 
    if (phoneNumber == null) {
      JsonDataException jsonDataException = Util.missingProperty("phoneNumber", "phoneNumber", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"phoneNu…ber\",\n            reader)");
      throw jsonDataException;
    } 
    if (consentConditions == null) {
      JsonDataException jsonDataException = Util.missingProperty("consentConditions", "consentConditions", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"consent…nsentConditions\", reader)");
      throw jsonDataException;
    } 
    boolean consentConditionsValue = consentConditions.booleanValue();
    if (consentNewsletter == null) {
      JsonDataException jsonDataException = Util.missingProperty("consentNewsletter", "consentNewsletter", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"consent…nsentNewsletter\", reader)");
      throw jsonDataException;
    } 
    return new APILoyaltyProgramRegisterBody(firstName, lastName, phoneNumber, consentConditionsValue, consentNewsletter.booleanValue());
  }
  
  @Override
  public void toJson(JsonWriter writer, APILoyaltyProgramRegisterBody value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null is rejected rather than written as JSON null; callers that need null support go through
    // nullSafe().
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    writer.name("firstName");
    this.stringAdapter.toJson(writer, value_.getFirstName());
    writer.name("lastName");
    this.stringAdapter.toJson(writer, value_.getLastName());
    writer.name("phoneNumber");
    this.stringAdapter.toJson(writer, value_.getPhoneNumber());
    writer.name("consentConditions");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getConsentConditions()));
    writer.name("consentNewsletter");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getConsentNewsletter()));
    writer.endObject();
  }
  
  @Override
  public String toString() {
    // The capacity of 51 is the exact length: 21 characters for "GeneratedJsonAdapter(", 29 for
    // the type name and 1 for the closing parenthesis.
    String str = (new StringBuilder(51)).append("GeneratedJsonAdapter(").append("APILoyaltyProgramRegisterBody").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
    return str;
  }
}
