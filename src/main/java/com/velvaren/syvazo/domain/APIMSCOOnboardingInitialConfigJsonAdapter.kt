/*
 * Converts APIMSCOOnboardingInitialConfig to and from a JSON object through Moshi, handing each of
 * the four properties to a per-type adapter obtained once from the Moshi instance at construction.
 * Reading matches keys against a prebuilt options table and rejects an explicit null or an absent
 * value for the phone-verification flag and the card array. It also records in a bit mask which of
 * the two defaulted properties were present. When both appeared it calls the constructor directly;
 * otherwise it passes the mask to a defaults constructor found by reflection and cached after the
 * first lookup. Writing emits all four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMSCOOnboardingInitialConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIMSCOOnboardingInitialConfig>() {
  /**
   * The position of each name here is the index selectName returns, so reordering this list
   * requires renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isPhoneNumberVerified", "paymentCards", "agreement",
      "currentPaymentCardUid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isPhoneNumberVerified")

  private val paymentCardsAdapter: JsonAdapter<Array<APICreditCard>> =
      moshi.adapter(Types.arrayOf(APICreditCard::class.java), emptySet(), "paymentCards")

  private val agreementAdapter: JsonAdapter<APIAgreement?> = moshi.adapter(APIAgreement::class.java, emptySet(),
      "agreement")

  private val currentPaymentCardUidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currentPaymentCardUid")

  /**
   * Cached defaults constructor; volatile so a value stored by one thread is seen by others,
   * though concurrent first calls may each look it up before one stores it.
   */
  @Volatile
  private var constructorRef: Constructor<APIMSCOOnboardingInitialConfig>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("APIMSCOOnboardingInitialConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): APIMSCOOnboardingInitialConfig {
    var isPhoneNumberVerified: Boolean? = null
    var paymentCards: Array<APICreditCard>? = null
    var agreement: APIAgreement? = null
    var currentPaymentCardUid: String? = null
    // All bits start set; a set bit marks a parameter that should take its declared default, and
    // branches 2 and 3 clear bits 2 and 3 when those keys appear.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isPhoneNumberVerified = booleanAdapter.fromJson(reader)
            if (isPhoneNumberVerified == null) {
              throw Util.unexpectedNull("isPhoneNumberVerified", "isPhoneNumberVerified", reader)
            }
          }

        1 -> {
            paymentCards = paymentCardsAdapter.fromJson(reader)
            if (paymentCards == null) {
              throw Util.unexpectedNull("paymentCards", "paymentCards", reader)
            }
          }

        2 -> {
            agreement = agreementAdapter.fromJson(reader)
            // Presence, not value, clears the bit: an explicit JSON null here still counts as
            // supplied, so null is passed instead of the default.
            mask = mask and 0xfffffffb.toInt()
          }
        3 -> {
            currentPaymentCardUid = currentPaymentCardUidAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffff3 means both bits 2 and 3 were cleared; for example, if only agreement appeared the
    // mask is 0xfffffffb, this test fails, and the reflective path lets currentPaymentCardUid take
    // its default.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      isPhoneNumberVerified ?: throw Util.missingProperty("isPhoneNumberVerified", "isPhoneNumberVerified", reader)
      return APIMSCOOnboardingInitialConfig(
          isPhoneNumberVerified = isPhoneNumberVerified,
          paymentCards = paymentCards ?: throw Util.missingProperty("paymentCards", "paymentCards", reader),
          agreement = agreement,
          currentPaymentCardUid = currentPaymentCardUid
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<APIMSCOOnboardingInitialConfig> =
        this.constructorRef ?: APIMSCOOnboardingInitialConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Array<APICreditCard>::class.java, APIAgreement::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        isPhoneNumberVerified ?: throw Util.missingProperty("isPhoneNumberVerified", "isPhoneNumberVerified", reader),
        paymentCards ?: throw Util.missingProperty("paymentCards", "paymentCards", reader),
        agreement,
        currentPaymentCardUid,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIMSCOOnboardingInitialConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPhoneNumberVerified")
    booleanAdapter.toJson(writer, value_.isPhoneNumberVerified)
    writer.name("paymentCards")
    paymentCardsAdapter.toJson(writer, value_.paymentCards)
    writer.name("agreement")
    agreementAdapter.toJson(writer, value_.agreement)
    writer.name("currentPaymentCardUid")
    currentPaymentCardUidAdapter.toJson(writer, value_.currentPaymentCardUid)
    writer.endObject()
  }
}
