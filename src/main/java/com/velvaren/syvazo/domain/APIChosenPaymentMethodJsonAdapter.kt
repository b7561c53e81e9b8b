/*
 * Converts APIChosenPaymentMethod to and from a JSON object with Moshi. Nested adapters are
 * resolved once, at construction, from the supplied Moshi. fromJson gathers each recognised field
 * into a local and records in a bit mask which optional fields appeared. It then builds the object
 * either through the plain constructor or through the cached default-argument constructor. toJson
 * writes all nine names in a fixed order, delegating each value to its adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIChosenPaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIChosenPaymentMethod>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * in fromJson match. Reordering this list without reordering the branches would route values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId",
      "chosenBankTransfer", "chosenCard", "chosenDgc", "chosenEcardCode", "chosenGiftCard",
      "chosenGiftCards", "blikParams", "provider")

  /**
   * Each field gets its own adapter from Moshi. The last argument names the property so that
   * lookup errors point at it.
   */
  private val aPIPaymentMethodIdAdapter: JsonAdapter<APIPaymentMethodId> =
      moshi.adapter(APIPaymentMethodId::class.java, emptySet(), "paymentMethodId")

  private val nullableAPIChosenBankTransferAdapter: JsonAdapter<APIChosenBankTransfer?> =
      moshi.adapter(APIChosenBankTransfer::class.java, emptySet(), "chosenBankTransfer")

  private val nullableAPIChosenCardAdapter: JsonAdapter<APIChosenCard?> =
      moshi.adapter(APIChosenCard::class.java, emptySet(), "chosenCard")

  private val nullableAPIChosenDgcAdapter: JsonAdapter<APIChosenDgc?> =
      moshi.adapter(APIChosenDgc::class.java, emptySet(), "chosenDgc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "chosenEcardCode")

  private val nullableAPIChosenGiftCardAdapter: JsonAdapter<APIChosenGiftCard?> =
      moshi.adapter(APIChosenGiftCard::class.java, emptySet(), "chosenGiftCard")

  /**
   * Types.arrayOf builds a Java array type, so Moshi reads the JSON array and decodes each element
   * with the APIChosenGiftCard adapter.
   */
  private val nullableArrayOfAPIChosenGiftCardAdapter: JsonAdapter<Array<APIChosenGiftCard>?> =
      moshi.adapter(Types.arrayOf(APIChosenGiftCard::class.java), emptySet(), "chosenGiftCards")

  private val nullableAPIBlikParamsAdapter: JsonAdapter<APIBlikParams?> =
      moshi.adapter(APIBlikParams::class.java, emptySet(), "blikParams")

  private val nullableAPIPaymentEntityAdapter: JsonAdapter<APIPaymentEntity?> =
      moshi.adapter(APIPaymentEntity::class.java, emptySet(), "provider")

  @Volatile
  private var constructorRef: Constructor<APIChosenPaymentMethod>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"APIChosenPaymentMethod"})"

  public override fun fromJson(reader: JsonReader): APIChosenPaymentMethod {
    var paymentMethodId: APIPaymentMethodId? = null
    var chosenBankTransfer: APIChosenBankTransfer? = null
    var chosenCard: APIChosenCard? = null
    var chosenDgc: APIChosenDgc? = null
    var chosenEcardCode: String? = null
    var chosenGiftCard: APIChosenGiftCard? = null
    var chosenGiftCards: Array<APIChosenGiftCard>? = null
    var blikParams: APIBlikParams? = null
    var provider: APIPaymentEntity? = null
    // Bit i stands for constructor parameter i, and a set bit means "use the default". All bits
    // start set. Bit 0 (paymentMethodId) is never cleared because that field has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other name. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null here fails immediately with unexpectedNull. An absent key fails
        // later with missingProperty.
        0 -> {
          // paymentMethodId
          paymentMethodId = aPIPaymentMethodIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
        }
        1 -> {
          // chosenBankTransfer
          chosenBankTransfer = nullableAPIChosenBankTransferAdapter.fromJson(reader)
          // Clearing the bit happens even when the value is JSON null, so an explicit null is
          // passed as given rather than defaulted.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // chosenCard
          chosenCard = nullableAPIChosenCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // chosenDgc
          chosenDgc = nullableAPIChosenDgcAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // chosenEcardCode
          chosenEcardCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // chosenGiftCard
          chosenGiftCard = nullableAPIChosenGiftCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // chosenGiftCards
          chosenGiftCards = nullableArrayOfAPIChosenGiftCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // blikParams
          blikParams = nullableAPIBlikParamsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // provider
          provider = nullableAPIPaymentEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 has bits 1 through 8 cleared, which happens only when all eight optional keys
    // appeared. In that case no default is needed and the plain constructor is called directly.
    if (mask0 == 0xfffffe01.toInt()) {
      return APIChosenPaymentMethod(
        paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
        chosenBankTransfer = chosenBankTransfer,
        chosenCard = chosenCard,
        chosenDgc = chosenDgc,
        chosenEcardCode = chosenEcardCode,
        chosenGiftCard = chosenGiftCard,
        chosenGiftCards = chosenGiftCards,
        blikParams = blikParams,
        provider = provider
      )
    } else {
      // This path is taken when at least one optional key was absent. The lookup targets Kotlin's
      // synthetic constructor, which takes the nine fields plus an Int mask and a marker
      // parameter.
      val localConstructor: Constructor<APIChosenPaymentMethod> = this.constructorRef ?:
          APIChosenPaymentMethod::class.java.getDeclaredConstructor(APIPaymentMethodId::class.java,
          APIChosenBankTransfer::class.java, APIChosenCard::class.java, APIChosenDgc::class.java,
          String::class.java, APIChosenGiftCard::class.java,
          Array<APIChosenGiftCard>::class.java, APIBlikParams::class.java,
          APIPaymentEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: if only paymentMethodId and chosenCard were present, mask0 = -1 and 0xfffffffb.
      // Bit 2 is clear, so chosenCard is used. Bits 1 and 3–8 stay set, so those parameters take
      // their null defaults. The final null fills the marker slot.
      return localConstructor.newInstance( paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId",
          reader), chosenBankTransfer, chosenCard, chosenDgc, chosenEcardCode, chosenGiftCard,
          chosenGiftCards, blikParams, provider, mask0, null) 
    }
  }

  /**
   * A null value is rejected with an exception. Callers must wrap the adapter with nullSafe() to
   * write JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: APIChosenPaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names for null fields are written too. Whether each pair appears in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("paymentMethodId")
    aPIPaymentMethodIdAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("chosenBankTransfer")
    nullableAPIChosenBankTransferAdapter.toJson(writer, value_.chosenBankTransfer)
    writer.name("chosenCard")
    nullableAPIChosenCardAdapter.toJson(writer, value_.chosenCard)
    writer.name("chosenDgc")
    nullableAPIChosenDgcAdapter.toJson(writer, value_.chosenDgc)
    writer.name("chosenEcardCode")
    nullableStringAdapter.toJson(writer, value_.chosenEcardCode)
    writer.name("chosenGiftCard")
    nullableAPIChosenGiftCardAdapter.toJson(writer, value_.chosenGiftCard)
    writer.name("chosenGiftCards")
    nullableArrayOfAPIChosenGiftCardAdapter.toJson(writer, value_.chosenGiftCards)
    writer.name("blikParams")
    nullableAPIBlikParamsAdapter.toJson(writer, value_.blikParams)
    writer.name("provider")
    nullableAPIPaymentEntityAdapter.toJson(writer, value_.provider)
    writer.endObject()
  }
}
