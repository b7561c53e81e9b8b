/*
 * Converts APIValidateDeliveryParams to and from a JSON object with the keys deliveryMethods,
 * cartId, coupon, invoiceId and unsupportedPaymentMethodIds. Only deliveryMethods is required:
 * fromJson throws when it is null or absent. The other four keys may be missing or null, and
 * reading each one clears its own bit in a mask. With all four optional keys read, fromJson uses
 * the five-argument constructor; otherwise it passes the mask to a reflected constructor cached in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.velvaren.syvazo.domain.APIExcludablePaymentMethodId;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * @see APIValidateDeliveryParams
 */
public final class APIValidateDeliveryParamsJsonAdapter extends JsonAdapter<APIValidateDeliveryParams> {
  /**
   * A name's index here is its case number in fromJson, from 0 for deliveryMethods up to 4 for
   * unsupportedPaymentMethodIds.
   */
  private final JsonReader.Options options;

  /**
   * Reads and writes the delivery methods as a JSON array. A null result from it is rejected in
   * fromJson.
   */
  private final JsonAdapter<APIChosenDelivery[]> arrayOfAPIChosenDeliveryAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<APIExcludablePaymentMethodId[]>
      nullableArrayOfAPIExcludablePaymentMethodIdAdapter;

  /**
   * Looked up on the first read that misses an optional key, then reused. It is volatile so other
   * threads see the stored reference, and a race just looks up the same constructor twice.
   */
  private volatile Constructor<APIValidateDeliveryParams> constructorRef;

  public APIValidateDeliveryParamsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("deliveryMethods", "cartId", "coupon",
        "invoiceId", "unsupportedPaymentMethodIds");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"deliveryMethods\", \"c\u2026pportedPaymentMethodIds\")");
    this.options = readerOptions;
    JsonAdapter<APIChosenDelivery[]> deliveryMethodsAdapter = moshi.adapter(Types.arrayOf(APIChosenDelivery.class), SetsKt.emptySet(),
        "deliveryMethods");
    Intrinsics.checkNotNullExpressionValue(deliveryMethodsAdapter, "moshi.adapter(Types.arra\u2026Set(), \"deliveryMethods\")");
    this.arrayOfAPIChosenDeliveryAdapter = deliveryMethodsAdapter;
    // One String adapter instance serves cartId, coupon and invoiceId, since all three are plain
    // strings requested with an empty annotation set.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "cartId");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026    emptySet(), \"cartId\")");
    this.nullableStringAdapter = stringAdapter;
    JsonAdapter<APIExcludablePaymentMethodId[]> paymentMethodIdsAdapter = moshi.adapter(Types.arrayOf(APIExcludablePaymentMethodId.class), SetsKt.emptySet(), "unsupportedPaymentMethodIds");
    Intrinsics.checkNotNullExpressionValue(paymentMethodIdsAdapter, "moshi.adapter(Types.arra\u2026pportedPaymentMethodIds\")");
    this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter = paymentMethodIdsAdapter;
  }

  @Override
  public String toString() {
    // 47 is the exact length: 21 characters for the prefix, 25 for the class name and 1 for the
    // parenthesis.
    StringBuilder sb = new StringBuilder(47);
    sb.append("GeneratedJsonAdapter(").append("APIValidateDeliveryParams").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }

  @Override
  public APIValidateDeliveryParams fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      APIChosenDelivery[] deliveryMethods = null;
      String cartId = null;
      String coupon = null;
      String invoiceId = null;
      APIExcludablePaymentMethodId[] unsupportedPaymentMethodIds = null;

      // Bits 2, 4, 8 and 16 stand for cartId, coupon, invoiceId and unsupportedPaymentMethodIds.
      // Each bit starts set and is cleared when its key is read, even if the value is null.
      int mask = -1;

      while (reader.hasNext()) {
        int i = reader.selectName(options);
        switch (i) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;

          case 0:
            deliveryMethods = this.arrayOfAPIChosenDeliveryAdapter.fromJson(reader);
            // An explicit null fails here with unexpectedNull, while a key that never appears is
            // reported after the loop as missingProperty. A repeated key keeps the last value.
            if (deliveryMethods == null) {
              JsonDataException e = Util.unexpectedNull("deliveryMethods",
                  "deliveryMethods", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"delivery\u2026deliveryMethods\", reader)");
              throw e;
            }
            break;

          case 1:
            cartId = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 2, so a mask of -1 becomes -3.
            mask = mask & (-1 ^ 2);
            break;

          case 2:
            coupon = this.nullableStringAdapter.fromJson(reader);
            mask = mask & (-1 ^ 4);
            break;

          case 3:
            invoiceId = this.nullableStringAdapter.fromJson(reader);
            mask = mask & (-1 ^ 8);
            break;

          case 4:
            unsupportedPaymentMethodIds =
                this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter.fromJson(reader);
            mask = mask & (-1 ^ 16);
            break;
        }
      }
      reader.endObject();

      // All optional properties present: use the primary constructor.
      if (mask == -31) {
        // Reached only with mask -31, which is -1 with bits 2, 4, 8 and 16 all cleared.
        if (deliveryMethods != null) {
          return new APIValidateDeliveryParams(
              deliveryMethods,
              cartId,
              coupon,
              invoiceId,
              unsupportedPaymentMethodIds);
        } else {
          JsonDataException e = Util.missingProperty("deliveryMethods",
              "deliveryMethods", reader);
          Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"deliver\u2026deliveryMethods\", reader)");
          throw e;
        }
      }

      // Otherwise use the synthetic defaults constructor with the presence mask.
      var localConstructor = constructorRef;
      // The declared parameter types must match exactly, including the array classes, the int mask
      // and the marker. A mismatch throws a reflection exception that rethrow passes on unchanged.
      if (localConstructor == null) {
        localConstructor =
            APIValidateDeliveryParams.class.getDeclaredConstructor(new Class[] { APIChosenDelivery[].class,
                String.class, String.class,
                String.class, APIExcludablePaymentMethodId[].class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "APIValidateDeliveryParam\u2026his.constructorRef = it }");
      }
      APIValidateDeliveryParams result;
      if (deliveryMethods != null) {
        // For example, a body with only deliveryMethods and coupon yields a mask of -1 & ~4 = -5.
        // Bits 2, 8 and 16 stay set for the three absent keys.
        result = localConstructor.newInstance(deliveryMethods, cartId, coupon, invoiceId,
            unsupportedPaymentMethodIds, mask, null);
      } else {
        JsonDataException e = Util.missingProperty("deliveryMethods", "deliveryMethods", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"deliver\u2026s\",\n              reader)");
        throw e;
      }
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return (APIValidateDeliveryParams)result;
    } catch (Throwable thrown) {
      // JsonDataException, IOException and reflection exceptions all leave fromJson unchanged
      // through rethrow.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, APIValidateDeliveryParams value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input throws NullPointerException with this message rather than writing JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Keys are always written in this order, and the optional ones are included even when null.
    writer.name("deliveryMethods");
    this.arrayOfAPIChosenDeliveryAdapter.toJson(writer, value_.getDeliveryMethods());
    writer.name("cartId");
    this.nullableStringAdapter.toJson(writer, value_.getCartId());
    writer.name("coupon");
    this.nullableStringAdapter.toJson(writer, value_.getCoupon());
    writer.name("invoiceId");
    this.nullableStringAdapter.toJson(writer, value_.getInvoiceId());
    writer.name("unsupportedPaymentMethodIds");
    this.nullableArrayOfAPIExcludablePaymentMethodIdAdapter.toJson(writer, value_.getUnsupportedPaymentMethodIds());
    writer.endObject();
  }

  // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
