/*
 * Converts APIOrdersParams to and from a JSON object with ten properties. Two are required: an
 * array of chosen deliveries and an invoice id. The eight optional ones are cart id, coupon,
 * payment method, a digital invoice flag, accepted agreements, two chosen payment methods and a
 * product cost. The constructor gets delegate adapters from Moshi, and properties of the same type
 * share one adapter. fromJson clears one mask bit per optional key it sees, then calls either the
 * plain constructor or a reflectively found one that fills defaults for keys that never appeared.
 * toJson writes all ten properties in table order.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.velvaren.syvazo.domain.payment.method.PaymentMethod;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;

public final class APIOrdersParamsJsonAdapter extends JsonAdapter<APIOrdersParams> {
   /**
    * Indices 0 to 9 of this table are the case labels in fromJson. Adding or reordering names must
    * be matched in the switch.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<APIChosenDelivery[]> arrayOfAPIChosenDeliveryAdapter;
   /**
    * Serves the required invoiceId; nullableStringAdapter serves cartId and coupon. Both come from
    * the same Moshi String lookup and differ only in how fromJson treats a null result.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Serves the paymentMethod property, typed PaymentMethod.
    */
   private final JsonAdapter<PaymentMethod> nullableAPIPaymentMethodIdAdapter;
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   private final JsonAdapter<APIAcceptedAgreement[]> nullableArrayOfAPIAcceptedAgreementAdapter;
   /**
    * Shared by chosenPaymentMethod and supplementPaymentMethod, which have the same type.
    */
   private final JsonAdapter<APIChosenPaymentMethod> nullableAPIChosenPaymentMethodAdapter;
   private final JsonAdapter<APIMoney> nullableAPIMoneyAdapter;
   /**
    * Cached constructor that takes the default mask. It is filled on first need, and a race
    * between threads only repeats the lookup.
    */
   private volatile Constructor<APIOrdersParams> constructorRef;

   public APIOrdersParamsJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"deliveryMethods", "invoiceId", "cartId", "coupon", "paymentMethod", "digitalInvoiceRequested", "acceptedAgreements", "chosenPaymentMethod", "supplementPaymentMethod", "productCost"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"deliveryMethods\", \"i…ntMethod\", \"productCost\")");
      this.options = names;
      Type arrayType = Types.arrayOf(APIChosenDelivery.class);
      Set emptySet = SetsKt.emptySet();
      JsonAdapter adapter = moshi.adapter(arrayType, emptySet, "deliveryMethods");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…Set(), \"deliveryMethods\")");
      this.arrayOfAPIChosenDeliveryAdapter = adapter;
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(String.class, emptySet, "invoiceId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…Set(),\n      \"invoiceId\")");
      this.stringAdapter = adapter;
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(String.class, emptySet, "cartId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…    emptySet(), \"cartId\")");
      this.nullableStringAdapter = adapter;
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(PaymentMethod.class, emptySet, "paymentMethod");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIPayment…tySet(), \"paymentMethod\")");
      this.nullableAPIPaymentMethodIdAdapter = adapter;
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(Boolean.class, emptySet, "digitalInvoiceRequested");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…digitalInvoiceRequested\")");
      this.nullableBooleanAdapter = adapter;
      arrayType = Types.arrayOf(APIAcceptedAgreement.class);
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(arrayType, emptySet, "acceptedAgreements");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…    \"acceptedAgreements\")");
      this.nullableArrayOfAPIAcceptedAgreementAdapter = adapter;
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(APIChosenPaymentMethod.class, emptySet, "chosenPaymentMethod");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIChosenP…), \"chosenPaymentMethod\")");
      this.nullableAPIChosenPaymentMethodAdapter = adapter;
      emptySet = SetsKt.emptySet();
      adapter = moshi.adapter(APIMoney.class, emptySet, "productCost");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMoney::…mptySet(), \"productCost\")");
      this.nullableAPIMoneyAdapter = adapter;
   }

   @Override
   public APIOrdersParams fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bits 2 to 9 (values 4 to 512) track the eight optional properties in table order. Bits
         // 0 and 1 are never cleared because the required properties never take defaults.
         int mask = -1;
         APIChosenDelivery[] deliveryMethods = null;
         String invoiceId = null;
         String cartId = null;
         String coupon = null;
         PaymentMethod paymentMethod = null;
         Boolean digitalInvoiceRequested = null;
         APIAcceptedAgreement[] acceptedAgreements = null;
         APIChosenPaymentMethod chosenPaymentMethod = null;
         APIChosenPaymentMethod supplementPaymentMethod = null;
         APIMoney productCost = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // The array is required: an explicit JSON null fails here, and a key that never
                  // appears is caught after the loop.
                  deliveryMethods = this.arrayOfAPIChosenDeliveryAdapter.fromJson(reader);
                  if (deliveryMethods == null) {
                     JsonDataException unexpectedNull = Util.unexpectedNull("deliveryMethods", "deliveryMethods", reader);
                     Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"delivery…deliveryMethods\", reader)");
                     throw unexpectedNull;
                  }
                  break;
               case 1:
                  // invoiceId is required in the same way as deliveryMethods. A repeated key
                  // overwrites the earlier value.
                  invoiceId = this.stringAdapter.fromJson(reader);
                  if (invoiceId == null) {
                     JsonDataException unexpectedNull = Util.unexpectedNull("invoiceId", "invoiceId", reader);
                     Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"invoiceI…     \"invoiceId\", reader)");
                     throw unexpectedNull;
                  }
                  break;
               case 2:
                  cartId = this.nullableStringAdapter.fromJson(reader);
                  // Clears value 4. An explicit null also clears its bit, so null replaces the
                  // default rather than falling back to it.
                  mask &= -5;
                  break;
               case 3:
                  coupon = this.nullableStringAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  paymentMethod = this.nullableAPIPaymentMethodIdAdapter.fromJson(reader);
                  // Clears value 16 for paymentMethod.
                  mask &= -17;
                  break;
               case 5:
                  digitalInvoiceRequested = this.nullableBooleanAdapter.fromJson(reader);
                  mask &= -33;
                  break;
               case 6:
                  acceptedAgreements = this.nullableArrayOfAPIAcceptedAgreementAdapter.fromJson(reader);
                  mask &= -65;
                  break;
               case 7:
                  chosenPaymentMethod = this.nullableAPIChosenPaymentMethodAdapter.fromJson(reader);
                  // Clears value 128 for chosenPaymentMethod.
                  mask &= -129;
                  break;
               case 8:
                  supplementPaymentMethod = this.nullableAPIChosenPaymentMethodAdapter.fromJson(reader);
                  // Uses the same adapter as chosenPaymentMethod but its own bit, value 256, so
                  // one can take its default while the other is given.
                  mask &= -257;
                  break;
               case 9:
                  productCost = this.nullableAPIMoneyAdapter.fromJson(reader);
                  // Clears value 512, the highest tracked bit.
                  mask &= -513;
            }
         }

         reader.endObject();
         // -1021 is -1 with 4+8+16+32+64+128+256+512 = 1020 cleared, meaning all eight optional
         // keys were seen. With only deliveryMethods, invoiceId, cartId and coupon present, the
         // mask is -1 & -5 & -9 = -13, so the reflective path runs and the other six take their
         // defaults.
         if (mask == -1021) {
            // The required values are checked in order, so when both are missing the error names
            // deliveryMethods.
            if (deliveryMethods == null) {
               JsonDataException missingProperty = Util.missingProperty("deliveryMethods", "deliveryMethods", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"deliver…deliveryMethods\", reader)");
               throw missingProperty;
            } else if (invoiceId == null) {
               JsonDataException missingProperty = Util.missingProperty("invoiceId", "invoiceId", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"invoiceId\", \"invoiceId\", reader)");
               throw missingProperty;
            } else {
               return new APIOrdersParams(deliveryMethods, invoiceId, cartId, coupon, paymentMethod, digitalInvoiceRequested, acceptedAgreements, chosenPaymentMethod, supplementPaymentMethod, productCost);
            }
         } else {
            Constructor<APIOrdersParams> constructorRef = this.constructorRef;
            if (constructorRef == null) {
               // The parameter list is the ten property types in constructor order, then the int
               // mask and the marker type. Any mismatch makes the lookup throw, and that failure
               // leaves through the catch below.
               constructorRef = APIOrdersParams.class.getDeclaredConstructor(APIChosenDelivery[].class, String.class, String.class, String.class, PaymentMethod.class, Boolean.class, APIAcceptedAgreement[].class, APIChosenPaymentMethod.class, APIChosenPaymentMethod.class, APIMoney.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructorRef;
               Intrinsics.checkNotNullExpressionValue(constructorRef, "APIOrdersParams::class.j…his.constructorRef = it }");
            }

            if (deliveryMethods == null) {
               JsonDataException missingProperty = Util.missingProperty("deliveryMethods", "deliveryMethods", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"deliver…s\",\n              reader)");
               throw missingProperty;
            } else if (invoiceId == null) {
               JsonDataException missingProperty = Util.missingProperty("invoiceId", "invoiceId", reader);
               Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"invoiceId\", \"invoiceId\", reader)");
               throw missingProperty;
            } else {
               // The mask tells the constructor which optional arguments to replace with defaults.
               // The required ones are always supplied, and the marker argument is null.
               Object localConstructor = constructorRef.newInstance(deliveryMethods, invoiceId, cartId, coupon, paymentMethod, digitalInvoiceRequested, acceptedAgreements, chosenPaymentMethod, supplementPaymentMethod, productCost, mask, null);
               Intrinsics.checkNotNullExpressionValue(localConstructor, "localConstructor.newInst…torMarker */ null\n      )");
               return (APIOrdersParams)localConstructor;
            }
         }
      } catch (Throwable throwable) {
         // Failures from the reader, the delegates or reflection propagate unchanged, including
         // checked ones.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, APIOrdersParams value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("deliveryMethods");
         // Every property is written, including null optional ones, in the same order as the name
         // table.
         this.arrayOfAPIChosenDeliveryAdapter.toJson(writer, value_.getDeliveryMethods());
         writer.name("invoiceId");
         this.stringAdapter.toJson(writer, value_.getInvoiceId());
         writer.name("cartId");
         this.nullableStringAdapter.toJson(writer, value_.getCartId());
         writer.name("coupon");
         this.nullableStringAdapter.toJson(writer, value_.getCoupon());
         writer.name("paymentMethod");
         this.nullableAPIPaymentMethodIdAdapter.toJson(writer, value_.getPaymentMethod());
         writer.name("digitalInvoiceRequested");
         this.nullableBooleanAdapter.toJson(writer, value_.getDigitalInvoiceRequested());
         writer.name("acceptedAgreements");
         this.nullableArrayOfAPIAcceptedAgreementAdapter.toJson(writer, value_.getAcceptedAgreements());
         writer.name("chosenPaymentMethod");
         this.nullableAPIChosenPaymentMethodAdapter.toJson(writer, value_.getChosenPaymentMethod());
         writer.name("supplementPaymentMethod");
         // Uses the same delegate as chosenPaymentMethod.
         this.nullableAPIChosenPaymentMethodAdapter.toJson(writer, value_.getSupplementPaymentMethod());
         writer.name("productCost");
         this.nullableAPIMoneyAdapter.toJson(writer, value_.getProductCost());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 37 is the exact final length: 21 characters of prefix, 15 of class name and 1 closing
      // parenthesis.
      String result = new StringBuilder(37).append("GeneratedJsonAdapter(").append("APIOrdersParams").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
