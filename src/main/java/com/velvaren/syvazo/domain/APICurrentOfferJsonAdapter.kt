/*
 * Converts APICurrentOffer to and from JSON, passing each property to an adapter taken from the
 * Moshi instance at construction. fromJson reads keys in any order into nullable locals, skips
 * unknown names, and records in a bit mask which of the four defaulted properties appeared. Once
 * the object closes, it checks that the six required properties arrived. It then builds the
 * instance directly if every optional key was seen, and otherwise through a defaults constructor
 * found by reflection and cached. toJson writes all ten properties in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICurrentOfferJsonAdapter(moshi: Moshi) : JsonAdapter<APICurrentOffer>() {
  /**
   * The order of these names fixes the indexes selectName returns, so it must match the branches
   * in fromJson: index 0 is loyaltyProgramPromo and index 9 is isDifferentialPricing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "loyaltyProgramPromo", "cartItemId", "merchant", "deliveryPromise", "productPrice", "productType", "currentPrice", "volumePricings", "offerActionBar", "isDifferentialPricing")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "loyaltyProgramPromo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartItemId")

  private val aPIMerchantInfoAdapter: JsonAdapter<APIMerchantInfo> =
      moshi.adapter(APIMerchantInfo::class.java, emptySet(), "merchant")

  private val aPIDeliveryPromiseAdapter: JsonAdapter<APIDeliveryPromise> =
      moshi.adapter(APIDeliveryPromise::class.java, emptySet(), "deliveryPromise")

  private val aPIProductPriceAdapter: JsonAdapter<APIProductPrice> =
      moshi.adapter(APIProductPrice::class.java, emptySet(), "productPrice")

  private val aPIProductTypeAdapter: JsonAdapter<APIProductType> =
      moshi.adapter(APIProductType::class.java, emptySet(), "productType")

  private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> = moshi.adapter(APIMoney::class.java,
      emptySet(), "currentPrice")

  private val nullableArrayOfAPIVolumePricingAdapter: JsonAdapter<Array<APIVolumePricing>?> =
      moshi.adapter(Types.arrayOf(APIVolumePricing::class.java), emptySet(), "volumePricings")

  private val nullableAPIOfferActionBarAdapter: JsonAdapter<APIOfferActionBar?> =
      moshi.adapter(APIOfferActionBar::class.java, emptySet(), "offerActionBar")

  /**
   * Uses the boxed Boolean class, unlike booleanAdapter, so the lookup returns an adapter for the
   * boxed type that the nullable property needs.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDifferentialPricing")

  /**
   * Cache for the defaults constructor, filled on first use when an optional property is absent.
   * Volatile makes a value stored by one thread visible to others, though concurrent first calls
   * may each do the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APICurrentOffer>? = null

  /**
   * Capacity 37 is exactly the length of "GeneratedJsonAdapter(APICurrentOffer)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("APICurrentOffer").append(')')
      }

  override fun fromJson(reader: JsonReader): APICurrentOffer {
    var loyaltyProgramPromo: Boolean? = null
    var cartItemId: String? = null
    var merchant: APIMerchantInfo? = null
    var deliveryPromise: APIDeliveryPromise? = null
    var productPrice: APIProductPrice? = null
    var productType: APIProductType? = null
    var currentPrice: APIMoney? = null
    var volumePricings: Array<APIVolumePricing>? = null
    var offerActionBar: APIOfferActionBar? = null
    var isDifferentialPricing: Boolean? = null
    // Each cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed whole, including nested values, so extra fields in the JSON
          // do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required property given an explicit JSON null fails here with unexpectedNull. A key
          // that never appears fails later with missingProperty.
          loyaltyProgramPromo = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("loyaltyProgramPromo", "loyaltyProgramPromo", reader)
        }
        1 -> {
          cartItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemId", "cartItemId", reader)
        }
        2 -> {
          merchant = aPIMerchantInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant", "merchant",
              reader)
        }
        3 -> {
          deliveryPromise = aPIDeliveryPromiseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryPromise",
              "deliveryPromise", reader)
        }
        4 -> {
          productPrice = aPIProductPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productPrice",
              "productPrice", reader)
        }
        5 -> {
          productType = aPIProductTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
              "productType", reader)
        }
        6 -> {
          currentPrice = nullableAPIMoneyAdapter.fromJson(reader)
          // An explicit null still clears the bit, so the property counts as present and the
          // constructor receives null instead of its default; for this class both are null.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          volumePricings = nullableArrayOfAPIVolumePricingAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          offerActionBar = nullableAPIOfferActionBarAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          isDifferentialPricing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // -961 is -1 with 0x40, 0x80, 0x100 and 0x200 cleared (960 in total), meaning all four
    // optional keys were seen, so the plain constructor can be called without reflection.
    if (mask0 == -961) {
      return APICurrentOffer(
          loyaltyProgramPromo = loyaltyProgramPromo ?: throw Util.missingProperty("loyaltyProgramPromo",
              "loyaltyProgramPromo", reader),
          cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
          merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
          deliveryPromise = deliveryPromise ?: throw Util.missingProperty("deliveryPromise", "deliveryPromise",
              reader),
          productPrice = productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
          productType = productType ?: throw Util.missingProperty("productType", "productType", reader),
          currentPrice = currentPrice,
          volumePricings = volumePricings,
          offerActionBar = offerActionBar,
          isDifferentialPricing = isDifferentialPricing
      )
    } else {
      // The signature is the ten parameters plus the Int mask and the marker type that Kotlin
      // appends to a constructor with default arguments; a set bit makes it use that parameter's
      // default. Example: if currentPrice is the only optional key present, the mask is -65, so
      // the other three optional properties take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: APICurrentOffer::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, APIMerchantInfo::class.java, APIDeliveryPromise::class.java,
          APIProductPrice::class.java, APIProductType::class.java, APIMoney::class.java,
          Array<APIVolumePricing>::class.java, APIOfferActionBar::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The required checks also run on this path, so a missing required key throws before the
      // reflective call. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          loyaltyProgramPromo ?: throw Util.missingProperty("loyaltyProgramPromo", "loyaltyProgramPromo", reader),
          cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
          merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
          deliveryPromise ?: throw Util.missingProperty("deliveryPromise", "deliveryPromise", reader),
          productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
          productType ?: throw Util.missingProperty("productType", "productType", reader),
          currentPrice,
          volumePricings,
          offerActionBar,
          isDifferentialPricing,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APICurrentOffer?) {
    // A null value is rejected instead of being written as JSON null; the message points callers
    // to nullSafe() for that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, including the nullable ones. Whether a null value shows up
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("loyaltyProgramPromo")
    booleanAdapter.toJson(writer, value_.loyaltyProgramPromo)
    writer.name("cartItemId")
    stringAdapter.toJson(writer, value_.cartItemId)
    writer.name("merchant")
    aPIMerchantInfoAdapter.toJson(writer, value_.merchant)
    writer.name("deliveryPromise")
    aPIDeliveryPromiseAdapter.toJson(writer, value_.deliveryPromise)
    writer.name("productPrice")
    aPIProductPriceAdapter.toJson(writer, value_.productPrice)
    writer.name("productType")
    aPIProductTypeAdapter.toJson(writer, value_.productType)
    writer.name("currentPrice")
    nullableAPIMoneyAdapter.toJson(writer, value_.currentPrice)
    writer.name("volumePricings")
    nullableArrayOfAPIVolumePricingAdapter.toJson(writer, value_.volumePricings)
    writer.name("offerActionBar")
    nullableAPIOfferActionBarAdapter.toJson(writer, value_.offerActionBar)
    writer.name("isDifferentialPricing")
    nullableBooleanAdapter.toJson(writer, value_.isDifferentialPricing)
    writer.endObject()
  }
}
