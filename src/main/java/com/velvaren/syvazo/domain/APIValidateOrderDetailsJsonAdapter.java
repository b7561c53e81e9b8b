/*
 * Converts APIValidateOrderDetails to and from a JSON object with the keys merchant, deliveryCost,
 * deliveryMethodEncouragement and favouriteDeliveryPoints. Each value goes through an adapter
 * obtained from the Moshi instance at construction. fromJson accepts keys in any order and skips
 * unknown ones. It rejects a null or absent merchant or deliveryCost, and it records in a bit mask
 * which of the two optional keys appeared. When both appeared it calls the four-argument
 * constructor; otherwise it calls a constructor taking the mask and a marker, found by reflection
 * once and cached. toJson always writes all four keys in a fixed order.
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

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * @see APIValidateOrderDetails
 */
public final class APIValidateOrderDetailsJsonAdapter extends JsonAdapter<APIValidateOrderDetails> {
  /**
   * A key's index in this list is its case number in fromJson, so reordering these names requires
   * reordering the cases.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<APIMerchant> aPIMerchantAdapter;

  private final JsonAdapter<APIMoney> aPIMoneyAdapter;

  /**
   * The two optional fields go through these adapters, and a JSON null read through them is kept
   * as null rather than rejected.
   */
  private final JsonAdapter<APIDeliveryMethodEncouragement> nullableAPIDeliveryMethodEncouragementAdapter;

  private final JsonAdapter<APIFavouriteDeliveryPoints> nullableAPIFavouriteDeliveryPointsAdapter;

  /**
   * Filled on the first use of the mask path. It is volatile so that a stored value is seen by
   * other threads. Two threads may both look it up at once, and each stores the same constructor.
   */
  private volatile Constructor<APIValidateOrderDetails> constructorRef;

  public APIValidateOrderDetailsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("merchant", "deliveryCost",
        "deliveryMethodEncouragement", "favouriteDeliveryPoints");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"merchant\", \"delivery\u2026favouriteDeliveryPoints\")");
    this.options = readerOptions;
    JsonAdapter<APIMerchant> merchantAdapter = moshi.adapter(APIMerchant.class, SetsKt.emptySet(), "merchant");
    Intrinsics.checkNotNullExpressionValue(merchantAdapter, "moshi.adapter(APIMerchan\u2026  emptySet(), \"merchant\")");
    this.aPIMerchantAdapter = merchantAdapter;
    JsonAdapter<APIMoney> moneyAdapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "deliveryCost");
    Intrinsics.checkNotNullExpressionValue(moneyAdapter, "moshi.adapter(APIMoney::\u2026ptySet(), \"deliveryCost\")");
    this.aPIMoneyAdapter = moneyAdapter;
    JsonAdapter<APIDeliveryMethodEncouragement> encouragementAdapter = moshi.adapter(APIDeliveryMethodEncouragement.class,
        SetsKt.emptySet(), "deliveryMethodEncouragement");
    Intrinsics.checkNotNullExpressionValue(encouragementAdapter, "moshi.adapter(APIDeliver\u2026veryMethodEncouragement\")");
    this.nullableAPIDeliveryMethodEncouragementAdapter = encouragementAdapter;
    JsonAdapter<APIFavouriteDeliveryPoints> favouritePointsAdapter = moshi.adapter(APIFavouriteDeliveryPoints.class,
        SetsKt.emptySet(), "favouriteDeliveryPoints");
    Intrinsics.checkNotNullExpressionValue(favouritePointsAdapter, "moshi.adapter(APIFavouri\u2026favouriteDeliveryPoints\")");
    this.nullableAPIFavouriteDeliveryPointsAdapter = favouritePointsAdapter;
  }

  @Override
  public String toString() {
    // Capacity 45 is the exact length: 21 characters for the prefix, 23 for the class name and 1
    // for the closing parenthesis.
    StringBuilder sb = new StringBuilder(45);
    sb.append("GeneratedJsonAdapter(").append("APIValidateOrderDetails").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }

  @Override
  public APIValidateOrderDetails fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      APIMerchant merchant = null;
      APIMoney deliveryCost = null;
      APIDeliveryMethodEncouragement deliveryMethodEncouragement = null;
      APIFavouriteDeliveryPoints favouriteDeliveryPoints = null;

      // Starts with every bit set. Reading deliveryMethodEncouragement clears the bit with value 4
      // and reading favouriteDeliveryPoints clears 8, even when the JSON value is null. Required
      // fields leave the mask alone.
      int mask = -1;

      while (reader.hasNext()) {
        // selectName returns the key's index in options, or -1 for a key not listed, whose name
        // and value are then skipped whole.
        int i = reader.selectName(options);
        switch (i) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;

          case 0:
            // A key repeated in the object overwrites the earlier value. An explicit JSON null
            // here throws unexpectedNull at once, while an absent key is caught after the loop as
            // missingProperty.
            merchant = this.aPIMerchantAdapter.fromJson(reader);
            if (merchant == null) {
              JsonDataException e = Util.unexpectedNull("merchant", "merchant", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"merchant\u2026      \"merchant\", reader)");
              throw e;
            }
            break;

          case 1:
            deliveryCost = this.aPIMoneyAdapter.fromJson(reader);
            if (deliveryCost == null) {
              JsonDataException e = Util.unexpectedNull("deliveryCost", "deliveryCost", reader);
              Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"delivery\u2026, \"deliveryCost\", reader)");
              throw e;
            }
            break;

          case 2:
            deliveryMethodEncouragement =
                this.nullableAPIDeliveryMethodEncouragementAdapter.fromJson(reader);
            // -1 ^ 4 is every bit except the one with value 4, so this clears that bit: a mask of
            // -1 becomes -5.
            mask = mask & (-1 ^ 4);
            break;

          case 3:
            favouriteDeliveryPoints =
                this.nullableAPIFavouriteDeliveryPointsAdapter.fromJson(reader);
            mask = mask & (-1 ^ 8);
            break;
        }
      }
      reader.endObject();

      // All optional properties present: use the primary constructor.
      if (mask == -13) {
        // Reached with mask -13, which is -1 with bits 4 and 8 both cleared, meaning both optional
        // keys were read. The null tests then turn a required key that never appeared into
        // missingProperty.
        if (merchant != null) {
          if (deliveryCost != null) {
            return new APIValidateOrderDetails(
                merchant,
                deliveryCost,
                deliveryMethodEncouragement,
                favouriteDeliveryPoints);
          } else {
            JsonDataException e = Util.missingProperty("deliveryCost", "deliveryCost", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"deliver\u2026t\",\n              reader)");
            throw e;
          }
        } else {
          JsonDataException e = Util.missingProperty("merchant", "merchant", reader);
          Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"merchant\", \"merchant\", reader)");
          throw e;
        }
      }

      // Otherwise use the synthetic defaults constructor with the presence mask.
      var localConstructor = constructorRef;
      // The parameter types are the four fields, an int mask and the marker type, and
      // getDeclaredConstructor must match them exactly. A failed lookup throws a reflection
      // exception, which rethrow passes on unchanged.
      if (localConstructor == null) {
        localConstructor =
            APIValidateOrderDetails.class.getDeclaredConstructor(new Class[] { APIMerchant.class,
                APIMoney.class,
                APIDeliveryMethodEncouragement.class,
                APIFavouriteDeliveryPoints.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "APIValidateOrderDetails:\u2026his.constructorRef = it }");
      }
      APIValidateOrderDetails result;
      if (merchant != null) {
        if (deliveryCost != null) {
          // Passes the mask as read along with null for the marker argument. For example, the mask
          // is -5 when only deliveryMethodEncouragement appeared, which leaves bit 8 set for the
          // absent favouriteDeliveryPoints.
          result = localConstructor.newInstance(merchant, deliveryCost,
              deliveryMethodEncouragement, favouriteDeliveryPoints, mask, null);
        } else {
          JsonDataException e = Util.missingProperty("deliveryCost", "deliveryCost", reader);
          Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"deliver\u2026, \"deliveryCost\", reader)");
          throw e;
        }
      } else {
        JsonDataException e = Util.missingProperty("merchant", "merchant", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"merchant\", \"merchant\", reader)");
        throw e;
      }
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return (APIValidateOrderDetails)result;
    } catch (Throwable thrown) {
      // Every failure in the body, including JsonDataException, IOException and reflection errors,
      // leaves fromJson as the same throwable.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, APIValidateOrderDetails value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws NullPointerException with this message instead of writing JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Every key is written even when its value is null, and each field's adapter decides how a
    // null is written.
    writer.name("merchant");
    this.aPIMerchantAdapter.toJson(writer, value_.getMerchant());
    writer.name("deliveryCost");
    this.aPIMoneyAdapter.toJson(writer, value_.getDeliveryCost());
    writer.name("deliveryMethodEncouragement");
    this.nullableAPIDeliveryMethodEncouragementAdapter.toJson(writer, value_.getDeliveryMethodEncouragement());
    writer.name("favouriteDeliveryPoints");
    this.nullableAPIFavouriteDeliveryPointsAdapter.toJson(writer, value_.getFavouriteDeliveryPoints());
    writer.endObject();
  }

  // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked at runtime, so the original throwable is thrown as
    // is. The declared return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
