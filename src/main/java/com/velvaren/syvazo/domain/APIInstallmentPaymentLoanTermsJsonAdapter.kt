/*
 * Converts APIInstallmentPaymentLoanTerms to and from a JSON object, handing each of the four
 * values to a sub-adapter taken from Moshi at construction. fromJson reads keys in any order into
 * locals and records in a bit mask whether howTo was seen. After the object closes, it calls
 * either the plain constructor or a synthetic defaults constructor found by reflection. The cached
 * constructor is the only state kept between calls.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIInstallmentPaymentLoanTermsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIInstallmentPaymentLoanTerms>() {
  /**
   * Option indexes 0 to 3 match the branches in fromJson, so reordering these names would send
   * values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uspList", "loanParameters",
      "financialInfo", "howTo")

  private val uspListAdapter: JsonAdapter<Array<APIMarkupString>> =
      moshi.adapter(Types.arrayOf(APIMarkupString::class.java), emptySet(), "uspList")

  private val loanParametersAdapter: JsonAdapter<APIInstallmentPaymentLoanParameters> =
      moshi.adapter(APIInstallmentPaymentLoanParameters::class.java, emptySet(), "loanParameters")

  private val financialInfoAdapter: JsonAdapter<APIInstallmentPaymentFinancialInfo> =
      moshi.adapter(APIInstallmentPaymentFinancialInfo::class.java, emptySet(), "financialInfo")

  private val nullableAPIInstallmentPaymentHowToAdapter:
      JsonAdapter<APIInstallmentPaymentHowTo?> = moshi.adapter(APIInstallmentPaymentHowTo::class.java,
      emptySet(), "howTo")

  /**
   * Filled on the first read that lacks howTo; volatile so other threads see it, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APIInstallmentPaymentLoanTerms>? = null

  public override fun fromJson(reader: JsonReader): APIInstallmentPaymentLoanTerms {
    var uspList: Array<APIMarkupString>? = null
    var loanParameters: APIInstallmentPaymentLoanParameters? = null
    var financialInfo: APIInstallmentPaymentFinancialInfo? = null
    var howTo: APIInstallmentPaymentHowTo? = null
    // A set bit means that constructor parameter was not read and takes its default; only bit 3
    // (howTo, 0x8) is ever cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for names not in options, so the name and its whole value are skipped;
      // a repeated known key overwrites the earlier local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, while an absent key fails later through
          // missingProperty.
          uspList = uspListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uspList", "uspList", reader)
        }
        1 -> {
          loanParameters = loanParametersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loanParameters", "loanParameters", reader)
        }
        2 -> {
          financialInfo = financialInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("financialInfo", "financialInfo", reader)
        }
        3 -> {
          // Clearing the bit even for a null makes an explicit null override howTo's default.
          howTo = nullableAPIInstallmentPaymentHowToAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when howTo appeared, since -1 and 0xfffffff7 clears just bit 3; otherwise the
    // mask stays -1 and the reflective path supplies the default.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIInstallmentPaymentLoanTerms(
          uspList = uspList ?: throw Util.missingProperty("uspList", "uspList", reader),
          loanParameters = loanParameters ?: throw Util.missingProperty("loanParameters", "loanParameters",
              reader),
          financialInfo = financialInfo ?: throw Util.missingProperty("financialInfo", "financialInfo", reader),
          howTo = howTo)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIInstallmentPaymentLoanTerms> =
          this.constructorRef ?:
          APIInstallmentPaymentLoanTerms::class.java.getDeclaredConstructor(Array<APIMarkupString>::class.java,
              APIInstallmentPaymentLoanParameters::class.java,
              APIInstallmentPaymentFinancialInfo::class.java,
              APIInstallmentPaymentHowTo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The last two arguments are the mask that picks defaulted parameters and null for the
      // marker parameter.
      return localConstructor.newInstance(
          uspList ?: throw Util.missingProperty("uspList", "uspList", reader),
          loanParameters ?: throw Util.missingProperty("loanParameters", "loanParameters", reader),
          financialInfo ?: throw Util.missingProperty("financialInfo", "financialInfo", reader),
          howTo,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: APIInstallmentPaymentLoanTerms?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uspList")
    uspListAdapter.toJson(writer, value.uspList)
    writer.name("loanParameters")
    loanParametersAdapter.toJson(writer, value.loanParameters)
    writer.name("financialInfo")
    financialInfoAdapter.toJson(writer, value.financialInfo)
    writer.name("howTo")
    nullableAPIInstallmentPaymentHowToAdapter.toJson(writer, value.howTo)
    writer.endObject()
  }

  /**
   * Capacity 52 is the exact result length: 21 for the prefix, 30 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("APIInstallmentPaymentLoanTerms").append(')') }
}
