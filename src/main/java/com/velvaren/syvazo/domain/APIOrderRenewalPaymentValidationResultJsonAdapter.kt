/*
 * Converts APIOrderRenewalPaymentValidationResult to and from JSON with Moshi, passing each
 * property to its own child adapter that the Moshi instance supplies. fromJson collects the fields
 * in any order and skips unknown names. It records which defaulted fields appeared in a bitmask,
 * then calls the primary constructor directly or the synthetic defaults constructor through
 * reflection. toJson writes all eight names in a fixed order. The only mutable state is the cached
 * reflective constructor.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are resolved once here from the given Moshi instance, so each conversion reuses
 * them.
 */
class APIOrderRenewalPaymentValidationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIOrderRenewalPaymentValidationResult>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("costSummary", "requiredCodes",
      "supplementPaymentMethodNeeded", "creditCards", "supplementPaymentMethods",
      "primaryPaymentMethodBalanceValue", "primaryPaymentMethodBalanceDetails",
      "supplementPaymentMethodBalanceValue")

  private val aPIPurchaseCostSummaryAdapter: JsonAdapter<APIPurchaseCostSummary> =
      moshi.adapter<APIPurchaseCostSummary>(APIPurchaseCostSummary::class.java, emptySet(),
      "costSummary")

  private val aPIPaymentRequiredCodesAdapter: JsonAdapter<APIPaymentRequiredCodes> =
      moshi.adapter<APIPaymentRequiredCodes>(APIPaymentRequiredCodes::class.java, emptySet(),
      "requiredCodes")

  /**
   * Adapter for the non-null Boolean, so a JSON null is returned as null and rejected by fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "supplementPaymentMethodNeeded")

  private val arrayOfAPICreditCardAdapter: JsonAdapter<Array<APICreditCard>> =
      moshi.adapter<Array<APICreditCard>>(Types.arrayOf(APICreditCard::class.java), emptySet(),
      "creditCards")

  private val nullableArrayOfAPIPaymentMethodAvailabilityAdapter:
      JsonAdapter<Array<APIPaymentMethodAvailability>?> =
      moshi.adapter<Array<APIPaymentMethodAvailability>?>(Types.arrayOf(APIPaymentMethodAvailability::class.java),
      emptySet(), "supplementPaymentMethods")

  /**
   * One adapter serves both money fields, the primary balance value and the supplementary balance
   * value.
   */
  private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> = moshi.adapter<APIMoney?>(APIMoney::class.java, emptySet(),
      "primaryPaymentMethodBalanceValue")

  private val nullableArrayOfAPIPaymentMethodBalanceDetailAdapter:
      JsonAdapter<Array<APIPaymentMethodBalanceDetail>?> =
      moshi.adapter<Array<APIPaymentMethodBalanceDetail>?>(Types.arrayOf(APIPaymentMethodBalanceDetail::class.java),
      emptySet(), "primaryPaymentMethodBalanceDetails")

  /**
   * Volatile so that a constructor looked up by one thread is visible to others. Until then,
   * concurrent calls may each look it up and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<APIOrderRenewalPaymentValidationResult>? = null

  /**
   * A capacity of 60 covers the fixed text that follows.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("APIOrderRenewalPaymentValidationResult").append(')') 
  }

  /**
   * A required field that arrives as JSON null fails at once with unexpectedNull. A required field
   * that never appears fails after the object ends with missingProperty.
   */
  override fun fromJson(reader: JsonReader): APIOrderRenewalPaymentValidationResult {
    var costSummary: APIPurchaseCostSummary? = null
    var requiredCodes: APIPaymentRequiredCodes? = null
    var supplementPaymentMethodNeeded: Boolean? = null
    var creditCards: Array<APICreditCard>? = null
    var supplementPaymentMethods: Array<APIPaymentMethodAvailability>? = null
    var primaryPaymentMethodBalanceValue: APIMoney? = null
    var primaryPaymentMethodBalanceDetails: Array<APIPaymentMethodBalanceDetail>? = null
    var supplementPaymentMethodBalanceValue: APIMoney? = null
    // Every bit starts set, meaning "use the default". Bits 0x10 to 0x80 stand for parameters 4 to
    // 7, the four defaulted properties.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> costSummary = aPIPurchaseCostSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("costSummary", "costSummary", reader)
        1 -> requiredCodes = aPIPaymentRequiredCodesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requiredCodes", "requiredCodes", reader)
        2 -> supplementPaymentMethodNeeded = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supplementPaymentMethodNeeded", "supplementPaymentMethodNeeded",
            reader)
        3 -> creditCards = arrayOfAPICreditCardAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creditCards", "creditCards", reader)
        4 -> {
          // An explicit JSON null still counts as present and clears the bit, so null is passed
          // rather than the default.
          supplementPaymentMethods = nullableArrayOfAPIPaymentMethodAvailabilityAdapter.fromJson(reader)
          // Clear the bit to mark this defaulted parameter as present.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          primaryPaymentMethodBalanceValue = nullableAPIMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          primaryPaymentMethodBalanceDetails = nullableArrayOfAPIPaymentMethodBalanceDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          supplementPaymentMethodBalanceValue = nullableAPIMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array, so unknown structures of any depth are
          // ignored.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace here means a malformed end of object fails before any instance
    // is built.
    reader.endObject()
    // Only bits 4 to 7 are ever cleared, so when all four defaulted fields appeared the mask is
    // exactly 0xffffff0f. If only supplementPaymentMethods appeared, the mask is 0xffffffef and
    // the reflective path below runs.
    if (mask0 == 0xffffff0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIOrderRenewalPaymentValidationResult(
          costSummary = costSummary ?: throw Util.missingProperty("costSummary", "costSummary", reader),
          requiredCodes = requiredCodes ?: throw Util.missingProperty("requiredCodes", "requiredCodes", reader),
          supplementPaymentMethodNeeded = supplementPaymentMethodNeeded ?: throw Util.missingProperty("supplementPaymentMethodNeeded", "supplementPaymentMethodNeeded", reader),
          creditCards = creditCards ?: throw Util.missingProperty("creditCards", "creditCards", reader),
          supplementPaymentMethods = supplementPaymentMethods,
          primaryPaymentMethodBalanceValue = primaryPaymentMethodBalanceValue,
          primaryPaymentMethodBalanceDetails = primaryPaymentMethodBalanceDetails,
          supplementPaymentMethodBalanceValue = supplementPaymentMethodBalanceValue)
    }
    // Reflective access has to fill in the parameters with defaults that are not set
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    // The lookup runs at most until the first successful store and is reused after that.
    if (localConstructor == null) {
      // The signature mirrors the synthetic defaults constructor: the primitive boolean, the eight
      // properties, an Int mask and the default-constructor marker type.
      localConstructor = APIOrderRenewalPaymentValidationResult::class.java.getDeclaredConstructor(APIPurchaseCostSummary::class.java,
          APIPaymentRequiredCodes::class.java, Boolean::class.javaPrimitiveType,
          Array<APICreditCard>::class.java, Array<APIPaymentMethodAvailability>::class.java,
          APIMoney::class.java, Array<APIPaymentMethodBalanceDetail>::class.java, APIMoney::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The still-set bits in mask0 tell the synthetic constructor which defaulted properties to
    // fill with their defaults. Null is passed for the marker argument.
    return localConstructor.newInstance(
        costSummary ?: throw Util.missingProperty("costSummary", "costSummary", reader), 
        requiredCodes ?: throw Util.missingProperty("requiredCodes", "requiredCodes", reader), 
        supplementPaymentMethodNeeded ?: throw Util.missingProperty("supplementPaymentMethodNeeded", "supplementPaymentMethodNeeded", reader), 
        creditCards ?: throw Util.missingProperty("creditCards", "creditCards", reader), 
        supplementPaymentMethods, 
        primaryPaymentMethodBalanceValue, 
        primaryPaymentMethodBalanceDetails, 
        supplementPaymentMethodBalanceValue, 
        mask0, 
        null 
    )
  }

  /**
   * A null top-level value is rejected. Callers wanting nullable output must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: APIOrderRenewalPaymentValidationResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, including the nullable ones, and the nullable adapters
    // handle their null values.
    writer.beginObject()
    writer.name("costSummary")
    aPIPurchaseCostSummaryAdapter.toJson(writer, value_.costSummary)
    writer.name("requiredCodes")
    aPIPaymentRequiredCodesAdapter.toJson(writer, value_.requiredCodes)
    writer.name("supplementPaymentMethodNeeded")
    booleanAdapter.toJson(writer, value_.supplementPaymentMethodNeeded)
    writer.name("creditCards")
    arrayOfAPICreditCardAdapter.toJson(writer, value_.creditCards)
    writer.name("supplementPaymentMethods")
    nullableArrayOfAPIPaymentMethodAvailabilityAdapter.toJson(writer, value_.supplementPaymentMethods)
    writer.name("primaryPaymentMethodBalanceValue")
    nullableAPIMoneyAdapter.toJson(writer, value_.primaryPaymentMethodBalanceValue)
    writer.name("primaryPaymentMethodBalanceDetails")
    nullableArrayOfAPIPaymentMethodBalanceDetailAdapter.toJson(writer,
        value_.primaryPaymentMethodBalanceDetails)
    writer.name("supplementPaymentMethodBalanceValue")
    // This reuses the same money adapter as the primary balance value.
    nullableAPIMoneyAdapter.toJson(writer, value_.supplementPaymentMethodBalanceValue)
    writer.endObject()
  }
}
