/*
 * Converts APIRegistrationRequest to and from JSON with keys email, password, newsletterAgreement
 * and phoneCallAgreement. fromJson accepts the keys in any order and requires the first three. It
 * notes in mask0 whether phoneCallAgreement appeared, and that choice decides between the plain
 * constructor and the defaults constructor cached in constructorRef. toJson writes all four keys
 * in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIRegistrationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIRegistrationRequest>() {
  /**
   * The indices 0 to 3 matched in fromJson follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
      "newsletterAgreement", "phoneCallAgreement")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "newsletterAgreement")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "phoneCallAgreement")

  @Volatile
  private var constructorRef: Constructor<APIRegistrationRequest>? = null

  override fun fromJson(reader: JsonReader): APIRegistrationRequest {
    var email: String? = null
    var password: String? = null
    var newsletterAgreement: Boolean? = null
    var phoneCallAgreement: Boolean? = null
    reader.beginObject()
    // Only bit 3 is ever cleared, for phoneCallAgreement, the fourth constructor parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        2 -> {
          // A null here is reported as unexpectedNull, whereas a newsletterAgreement key that
          // never appears is reported as missingProperty after the loop.
          newsletterAgreement = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("newsletterAgreement", "newsletterAgreement", reader)
        }
        3 -> {
          phoneCallAgreement = nullableBooleanAdapter.fromJson(reader)
          // Clearing the bit even for a JSON null passes that null to the constructor instead of
          // the default false.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their entire values are dropped so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with phoneCallAgreement absent, mask0 stays -1, which differs from 0xfffffff7, so
    // the reflective path runs and the constructor's default false applies; with it present, even
    // as null, the direct call runs.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIRegistrationRequest(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          newsletterAgreement = newsletterAgreement ?: throw
              Util.missingProperty("newsletterAgreement", "newsletterAgreement", reader),
          phoneCallAgreement = phoneCallAgreement)
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the real one
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIRegistrationRequest> =
          this.constructorRef ?: APIRegistrationRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 and null fill the trailing int and marker parameters of the looked-up constructor;
      // bit 3 still set tells it to use its default for phoneCallAgreement.
      val localConstructorInstance = localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          newsletterAgreement ?: throw Util.missingProperty("newsletterAgreement",
              "newsletterAgreement", reader),
          phoneCallAgreement,
          mask0,
          null)  // DefaultConstructorMarker
      return localConstructorInstance
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIRegistrationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("newsletterAgreement")
    booleanAdapter.toJson(writer, value_.newsletterAgreement)
    writer.name("phoneCallAgreement")
    nullableBooleanAdapter.toJson(writer, value_.phoneCallAgreement)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the resulting text, GeneratedJsonAdapter(APIRegistrationRequest).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIRegistrationRequest").append(')') }
}
