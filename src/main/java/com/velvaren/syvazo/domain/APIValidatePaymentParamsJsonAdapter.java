/*
 * Converts APIValidatePaymentParams to and from a JSON object with seven named members, using one
 * delegate adapter per member type that is obtained from Moshi once, in the constructor. toJson
 * writes all seven names in a fixed order. fromJson accepts members in any order, ignores unknown
 * names, and rejects a null or absent value for deliveryMethods, invoiceId and
 * chosenPaymentMethod. A bit mask records which of the four optional members appeared: when all
 * four did, the public constructor is called, otherwise a cached reflective constructor receives
 * the mask so that unsupplied parameters can take their defaults. Any failure inside fromJson is
 * rethrown unchanged through sneakyThrow.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.velvaren.syvazo.domain.payment.method.PaymentMethodId;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;

public final class APIValidatePaymentParamsJsonAdapter extends JsonAdapter<APIValidatePaymentParams> {
  /**
   * Name table matched by selectName in fromJson; the position of each name is the switch case
   * that reads it, so reordering these names requires reordering the cases.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<APIChosenDelivery[]> arrayOfAPIChosenDeliveryAdapter;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<APIChosenPaymentMethod> aPIChosenPaymentMethodAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<APIChosenPaymentMethod> nullableAPIChosenPaymentMethodAdapter;

  private final JsonAdapter<PaymentMethodId[]> nullableArrayOfAPIExcludablePaymentMethodIdAdapter;

  /**
   * Constructor taking the seven properties plus an int mask and a marker parameter, looked up
   * lazily on first need; volatile so a value stored by one thread is seen by others, and two
   * threads racing on the first lookup only repeat equivalent work.
   */
  private volatile Constructor<APIValidatePaymentParams> constructorRef;

  public APIValidatePaymentParamsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("deliveryMethods", "invoiceId",
        "chosenPaymentMethod", "cartId", "coupon", "supplementPaymentMethod",
        "unsupportedPaymentMethodIds");
    // Throws if the result is null; the string only labels that failure, and the same pattern
    // follows each library call below.
    Intrinsics.checkNotNullExpressionValue(options, "of(\"deliveryMethods\", \"i\u2026pportedPaymentMethodIds\")");
    this.options = options;
    // The last argument is the property name, which Moshi uses when reporting a failure to build
    // the delegate.
    JsonAdapter<APIChosenDelivery[]> arrayOfAPIChosenDeliveryAdapter = moshi.adapter(Types.arrayOf(APIChosenDelivery.class), SetsKt.emptySet(), "deliveryMethods");
    Intrinsics.checkNotNullExpressionValue(arrayOfAPIChosenDeliveryAdapter, "moshi.adapter(Types.arra\u2026Set(), \"deliveryMethods\")");
    this.arrayOfAPIChosenDeliveryAdapter = arrayOfAPIChosenDeliveryAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "invoiceId");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"invoiceId\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<APIChosenPaymentMethod> aPIChosenPaymentMethodAdapter = moshi.adapter(APIChosenPaymentMethod.class, SetsKt.emptySet(), "chosenPaymentMethod");
    Intrinsics.checkNotNullExpressionValue(aPIChosenPaymentMethodAdapter, "moshi.adapter(APIChosenP\u2026), \"chosenPaymentMethod\")");
    this.aPIChosenPaymentMethodAdapter = aPIChosenPaymentMethodAdapter;
    // A second String adapter is kept for the optional members; the non-null rule for required
    // members is enforced in fromJson, not by which adapter is used.
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "cartId");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026    emptySet(), \"cartId\")");
    this.nullableStringAdapter = nullableStringAdapter;
    JsonAdapter<APIChosenPaymentMethod> nullableAPIChosenPaymentMethodAdapter = moshi.adapter(APIChosenPaymentMethod.class, SetsKt.emptySet(), "supplementPaymentMethod");
    Intrinsics.checkNotNullExpressionValue(nullableAPIChosenPaymentMethodAdapter, "moshi.adapter(APIChosenP\u2026supplementPaymentMethod\")");
    this.nullableAPIChosenPaymentMethodAdapter = nullableAPIChosenPaymentMethodAdapter;
    JsonAdapter<PaymentMethodId[]> nullableArrayOfAPIExcludablePaymentMethodIdAdapter = moshi.adapter(Types.arrayOf(PaymentMethodId.class), SetsKt.emptySet(), "unsupportedPaymentMethodIds");
    Intrinsics.checkNotNullExpressionValue(nullableArrayOfAPIExcludablePaymentMethodIdAdapter, "moshi.adapter(Types.arra\u2026pportedPaymentMethodIds\")");
    this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter = nullableArrayOfAPIExcludablePaymentMethodIdAdapter;
  }

  @Override
  public void toJson(JsonWriter writer, APIValidatePaymentParams value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A top-level null is refused rather than written; callers that need null support wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // Every member is written even when its value is null; how a null member appears in the output
    // is left to the delegate adapter and the writer.
    writer.name("deliveryMethods");
    this.arrayOfAPIChosenDeliveryAdapter.toJson(writer, value_.getDeliveryMethods());
    writer.name("invoiceId");
    this.stringAdapter.toJson(writer, value_.getInvoiceId());
    writer.name("chosenPaymentMethod");
    this.aPIChosenPaymentMethodAdapter.toJson(writer, value_.getChosenPaymentMethod());
    writer.name("cartId");
    this.nullableStringAdapter.toJson(writer, value_.getCartId());
    writer.name("coupon");
    this.nullableStringAdapter.toJson(writer, value_.getCoupon());
    writer.name("supplementPaymentMethod");
    this.nullableAPIChosenPaymentMethodAdapter.toJson(writer, value_.getSupplementPaymentMethod());
    writer.name("unsupportedPaymentMethodIds");
    this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter.toJson(writer, value_.getUnsupportedPaymentMethodIds());
    writer.endObject();
  }

  @Override
  public APIValidatePaymentParams fromJson(JsonReader reader) throws IOException {
    try {
      APIValidatePaymentParams result;
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts with all 32 bits set; each optional member clears its own bit once seen, while bits
      // 0 to 2 for the required members are never cleared.
      int mask = -1;
      APIChosenDelivery[] deliveryMethods = null;
      String invoiceId = null;
      APIChosenPaymentMethod chosenPaymentMethod = null;
      String cartId = null;
      String coupon = null;
      APIChosenPaymentMethod supplementPaymentMethod = null;
      PaymentMethodId[] unsupportedPaymentMethodIds = null;
      // A duplicate member is read again, and the later value replaces the earlier one.
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // The name is not in options, so both the name and its value are skipped and the unknown
          // member is ignored.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            deliveryMethods = this.arrayOfAPIChosenDeliveryAdapter.fromJson(reader);
            // An explicit JSON null for a required member fails at once with unexpectedNull, which
            // is a different error from the missingProperty raised when the member is absent.
            if (deliveryMethods == null) {
              JsonDataException exception = Util.unexpectedNull("deliveryMethods", "deliveryMethods", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"delivery\u2026deliveryMethods\", reader)");
              throw exception;
            } 
            continue;
          case 1:
            invoiceId = this.stringAdapter.fromJson(reader);
            if (invoiceId == null) {
              JsonDataException exception = Util.unexpectedNull("invoiceId", "invoiceId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"invoiceI\u2026     \"invoiceId\", reader)");
              throw exception;
            } 
            continue;
          case 2:
            chosenPaymentMethod = this.aPIChosenPaymentMethodAdapter.fromJson(reader);
            if (chosenPaymentMethod == null) {
              JsonDataException exception = Util.unexpectedNull("chosenPaymentMethod", "chosenPaymentMethod", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"chosenPa\u2026enPaymentMethod\", reader)");
              throw exception;
            } 
            continue;
          case 3:
            cartId = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 3 (value 8) whether the value read is a string or null, so an explicit
            // null counts as supplied and is passed in place of the default.
            mask &= 0xFFFFFFF7;
            continue;
          case 4:
            coupon = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 4 (value 16), with the same rule that an explicit null counts as
            // supplied.
            mask &= 0xFFFFFFEF;
            continue;
          case 5:
            supplementPaymentMethod = this.nullableAPIChosenPaymentMethodAdapter.fromJson(reader);
            // Clears bit 5 (value 32).
            mask &= 0xFFFFFFDF;
            continue;
          case 6:
            unsupportedPaymentMethodIds = this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter.fromJson(reader);
            // Clears bit 6 (value 64).
            mask &= 0xFFFFFFBF;
            continue;
        } 
      } 
      reader.endObject();
      // -1 with bits 3 to 6 cleared is -1 - (8+16+32+64) = -121, meaning every optional member was
      // present, so no defaults are needed and the public constructor is called directly; JSON
      // with only cartId and coupon among the optional members leaves mask at -25 and takes the
      // reflective path below.
      if (mask == -121) {
        // A required member that never appeared is still null here; the checks run in declaration
        // order, so the first missing member is the one reported.
        if (deliveryMethods == null) {
          JsonDataException exception = Util.missingProperty("deliveryMethods", "deliveryMethods", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"deliver\u2026deliveryMethods\", reader)");
          throw exception;
        } 
        if (invoiceId == null) {
          JsonDataException exception = Util.missingProperty("invoiceId", "invoiceId", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"invoiceId\", \"invoiceId\", reader)");
          throw exception;
        } 
        if (chosenPaymentMethod == null) {
          JsonDataException exception = Util.missingProperty("chosenPaymentMethod", "chosenPaymentMethod", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"chosenP\u2026enPaymentMethod\", reader)");
          throw exception;
        } 
        return new APIValidatePaymentParams(deliveryMethods, invoiceId, chosenPaymentMethod, cartId, coupon, supplementPaymentMethod, unsupportedPaymentMethodIds);
      } 
      // Reads the volatile field once into a local so the rest of the method uses a single
      // reference.
      Constructor<APIValidatePaymentParams> constructor = this.constructorRef;
      if (constructor == null) {
        // The parameter list is the seven property types, an int for the mask and Moshi's marker
        // class, which keeps this signature distinct from the public constructor.
        constructor = APIValidatePaymentParams.class.getDeclaredConstructor(new Class[] { APIChosenDelivery[].class, 
            String.class, APIChosenPaymentMethod.class, String.class, String.class, APIChosenPaymentMethod.class, PaymentMethodId[].class, 
            int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "APIValidatePaymentParams\u2026his.constructorRef = it }");
      } 
      // Nine slots: seven properties, the mask at index 7 and the marker at index 8.
      Object[] args = new Object[9];
      // This branch is reached whenever any optional member was absent, so the required-member
      // checks from the direct path are repeated here.
      if (deliveryMethods == null) {
        JsonDataException exception = Util.missingProperty("deliveryMethods", "deliveryMethods", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"deliver\u2026s\",\n              reader)");
        throw exception;
      } 
      args[0] = deliveryMethods;
      if (invoiceId == null) {
        JsonDataException exception = Util.missingProperty("invoiceId", "invoiceId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"invoiceId\", \"invoiceId\", reader)");
        throw exception;
      } 
      args[1] = invoiceId;
      if (chosenPaymentMethod == null) {
        JsonDataException exception = Util.missingProperty("chosenPaymentMethod", "chosenPaymentMethod", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"chosenP\u2026enPaymentMethod\", reader)");
        throw exception;
      } 
      args[2] = chosenPaymentMethod;
      int i = 3;
      args[i++] = cartId;
      args[i++] = coupon;
      args[i++] = supplementPaymentMethod;
      args[i++] = unsupportedPaymentMethodIds;
      // Bits that are still set tell the constructor which optional parameters were not supplied;
      // in the -25 example, bits 5 and 6 mark supplementPaymentMethod and
      // unsupportedPaymentMethodIds.
      args[i++] = Integer.valueOf(mask);
      // The marker argument is always null; only its declared type matters for selecting the
      // constructor.
      args[i] = null;
      // Reflection wraps an exception thrown inside the constructor, and the catch below rethrows
      // that wrapper as it is.
      APIValidatePaymentParams localInstance = constructor.newInstance(args);
      Intrinsics.checkNotNullExpressionValue(localInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      result = localInstance;
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    // Capacity 46 is the exact length: 21 characters of "GeneratedJsonAdapter(", 24 of the class
    // name and 1 for the closing parenthesis.
    String str = new StringBuilder(46).append("GeneratedJsonAdapter(").append("APIValidatePaymentParams").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
    return str;
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to an erased type variable is unchecked and does no conversion, so the original
    // throwable propagates; the method never returns normally, and its RuntimeException return
    // type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
