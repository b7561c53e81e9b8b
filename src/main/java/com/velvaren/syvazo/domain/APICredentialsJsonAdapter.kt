/*
 * Converts APICredentials to and from a JSON object with the keys tokens and user, passing each
 * value to the adapter that Moshi supplies for its type. Reading collects both fields in a single
 * pass over the object, then builds the data class only when both were seen. Writing emits the two
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<APICredentials>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson match on it, so
   * tokens must stay 0 and user must stay 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tokens", "user")

  private val tokensAdapter: JsonAdapter<APITokens> = moshi.adapter<APITokens>(APITokens::class.java,
      emptySet(), "tokens")

  private val userAdapter: JsonAdapter<APIVelvarenComUser> =
      moshi.adapter<APIVelvarenComUser>(APIVelvarenComUser::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): APICredentials? {
    var tokens: APITokens? = null
    var user: APIVelvarenComUser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here; if a key is repeated, the later value overwrites the
        // earlier one.
        0 -> tokens = tokensAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokens",
            "tokens", reader)
        1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws only here, after the whole object has been consumed.
    return APICredentials(
        tokens = tokens ?: throw Util.missingProperty("tokens", "tokens", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APICredentials?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokens")
    tokensAdapter.toJson(writer, value.tokens)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("APICredentials").append(')') }
}
