/*
 * Converts APIRefreshedCredentials to and from a JSON object with required tokens and user keys,
 * each handled by the adapter Moshi supplies for its type. fromJson walks the object once,
 * skipping unknown keys, and builds the result only when both values were seen. toJson writes
 * tokens before user.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIRefreshedCredentialsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIRefreshedCredentials>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tokens", "user")

  private val aPITokensAdapter: JsonAdapter<APITokens> = moshi.adapter(APITokens::class.java,
      emptySet(), "tokens")

  private val aPIRefreshedUserAdapter: JsonAdapter<APIRefreshedUser> =
      moshi.adapter(APIRefreshedUser::class.java, emptySet(), "user")

  public override fun fromJson(reader: JsonReader): APIRefreshedCredentials {
    var tokens: APITokens? = null
    var user: APIRefreshedUser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is tokens and 1 is user, following the options list; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tokens = aPITokensAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokens", "tokens",
              reader)
        }
        1 -> {
          user = aPIRefreshedUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }
      }
    }
    // Missing keys are detected only after the whole object is consumed, and tokens is checked
    // first, so an object lacking both reports tokens.
    reader.endObject()
    return APIRefreshedCredentials(
        tokens = tokens ?: throw Util.missingProperty("tokens", "tokens", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: APIRefreshedCredentials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokens")
    aPITokensAdapter.toJson(writer, value_.tokens)
    writer.name("user")
    aPIRefreshedUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 prefix characters, 23 for the class name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIRefreshedCredentials").append(')') }
}
