package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import syvazo.a97;
import syvazo.b77;
import syvazo.b7f;
import syvazo.jz6;
import syvazo.nrh;
import syvazo.yo9;
import syvazo.z97;

/**
 * Maps the register body to and from a JSON object. All five keys must be present and none may be
 * null.
 */
public final class APILoyaltyProgramRegisterBodyJsonAdapter extends b77<APILoyaltyProgramRegisterBody> {
  private final a97.a options;
  
  private final b77<String> stringAdapter;
  
  private final b77<Boolean> booleanAdapter;
  
  public APILoyaltyProgramRegisterBodyJsonAdapter(yo9 moshi) {
    jz6.f(moshi, "moshi");
    // The order of these names fixes the index reader.v returns: 0 firstName, 1 lastName, 2
    // phoneNumber, 3 consentConditions, 4 consentNewsletter. The switch below depends on this
    // order.
    a97.a options = a97.a.a("firstName", "lastName", "phoneNumber", "consentConditions", "consentNewsletter");
    jz6.e(options, "of(\"firstName\", \"lastNam…ns\", \"consentNewsletter\")");
    this.options = options;
    b77<String> jsonAdapter = moshi.f(String.class, b7f.d(), "firstName");
    jz6.e(jsonAdapter, "moshi.adapter(String::cl…Set(),\n      \"firstName\")");
    this.stringAdapter = jsonAdapter;
    // One Boolean adapter serves both consent fields.
    b77<Boolean> booleanJsonAdapter = moshi.f(boolean.class, b7f.d(), "consentConditions");
    jz6.e(booleanJsonAdapter, "moshi.adapter(Boolean::c…     \"consentConditions\")");
    this.booleanAdapter = booleanJsonAdapter;
  }
  
  @Override
  public APILoyaltyProgramRegisterBody b(a97 reader) {
    Boolean boolean_ = null;
    Boolean boolean_1 = null;
    String str = null;
    String str1 = null;
    String str2 = null;
    jz6.f(reader, "reader");
    reader.beginObject();
    while (reader.hasNext()) {
      int i = reader.selectName(this.options);
      switch (i) {
        default:
          continue;
        // -1 means a key not in options. Nothing is stored, so unknown keys are ignored rather
        // than rejected.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // If a key appears twice, the later value overwrites the earlier one.
          str = this.stringAdapter.b(reader);
          // A key present with an explicit null throws here, inside the loop, before the
          // missing-key checks run.
          if (str == null) {
            JsonDataException jsonDataException = nrh.w("firstName", "firstName", reader);
            jz6.e(jsonDataException, "unexpectedNull(\"firstNam…     \"firstName\", reader)");
            throw jsonDataException;
          } 
          continue;
        case 1:
          str1 = this.stringAdapter.b(reader);
          if (str1 == null) {
            JsonDataException jsonDataException = nrh.w("lastName", "lastName", reader);
            jz6.e(jsonDataException, "unexpectedNull(\"lastName…      \"lastName\", reader)");
            throw jsonDataException;
          } 
          continue;
        case 2:
          str2 = this.stringAdapter.b(reader);
          if (str2 == null) {
            JsonDataException jsonDataException = nrh.w("phoneNumber", "phoneNumber", reader);
            jz6.e(jsonDataException, "unexpectedNull(\"phoneNum…\", \"phoneNumber\", reader)");
            throw jsonDataException;
          } 
          continue;
        case 3:
          boolean_ = this.booleanAdapter.b(reader);
          if (boolean_ == null) {
            JsonDataException jsonDataException = nrh.w("consentConditions", "consentConditions", reader);
            jz6.e(jsonDataException, "unexpectedNull(\"consentC…nsentConditions\", reader)");
            throw jsonDataException;
          } 
          continue;
        case 4:
          boolean_1 = this.booleanAdapter.b(reader);
          if (boolean_1 == null) {
            JsonDataException jsonDataException = nrh.w("consentNewsletter", "consentNewsletter", reader);
            jz6.e(jsonDataException, "unexpectedNull(\"consentN…nsentNewsletter\", reader)");
            throw jsonDataException;
          } 
          continue;
      } 
    } 
    reader.endObject();
    // These checks catch keys that never appeared. Only the first missing key, in options order,
    // is reported.
    if (str == null) {
      JsonDataException jsonDataException = nrh.o("firstName", "firstName", reader);
      jz6.e(jsonDataException, "missingProperty(\"firstName\", \"firstName\", reader)");
      throw jsonDataException;
    } 
    if (str1 == null) {
      JsonDataException jsonDataException = nrh.o("lastName", "lastName", reader);
      jz6.e(jsonDataException, "missingProperty(\"lastName\", \"lastName\", reader)");
      throw jsonDataException;
    } 
    if (str2 == null) {
      JsonDataException jsonDataException = nrh.o("phoneNumber", "phoneNumber", reader);
      jz6.e(jsonDataException, "missingProperty(\"phoneNu…ber\",\n            reader)");
      throw jsonDataException;
    } 
    if (boolean_ == null) {
      JsonDataException jsonDataException = nrh.o("consentConditions", "consentConditions", reader);
      jz6.e(jsonDataException, "missingProperty(\"consent…nsentConditions\", reader)");
      throw jsonDataException;
    } 
    // Unboxing is safe here only because the null check above has already thrown.
    boolean bool1 = boolean_.booleanValue();
    if (boolean_1 == null) {
      JsonDataException jsonDataException = nrh.o("consentNewsletter", "consentNewsletter", reader);
      jz6.e(jsonDataException, "missingProperty(\"consent…nsentNewsletter\", reader)");
      throw jsonDataException;
    } 
    return new APILoyaltyProgramRegisterBody(str, str1, str2, bool1, boolean_1.booleanValue());
  }
  
  @Override
  public void j(z97 writer, APILoyaltyProgramRegisterBody value_) {
    jz6.f(writer, "writer");
    // A null body is never written as JSON null; it throws instead.
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    // Keys are written in options order, but the reader accepts them in any order.
    writer.name("firstName");
    this.stringAdapter.j(writer, value_.getFirstName());
    writer.name("lastName");
    this.stringAdapter.j(writer, value_.getLastName());
    writer.name("phoneNumber");
    this.stringAdapter.j(writer, value_.getPhoneNumber());
    writer.name("consentConditions");
    this.booleanAdapter.j(writer, Boolean.valueOf(value_.getConsentConditions()));
    writer.name("consentNewsletter");
    this.booleanAdapter.j(writer, Boolean.valueOf(value_.getConsentNewsletter()));
    writer.endObject();
  }
  
  @Override
  public String toString() {
    // The capacity is the exact length: 21 for "GeneratedJsonAdapter(", 29 for the class name and
    // 1 for ')', giving 51.
    String str = (new StringBuilder(51)).append("GeneratedJsonAdapter(").append("APILoyaltyProgramRegisterBody").append(')').toString();
    jz6.e(str, "toString(...)");
    return str;
  }
}
