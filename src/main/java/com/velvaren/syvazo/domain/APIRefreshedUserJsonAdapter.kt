/*
 * Converts APIRefreshedUser to and from a JSON object with the keys id, email, state, nickname and
 * myStoreId. Reading collects values into locals and records in mask0 which of the last two keys
 * appeared. That mask then picks the plain constructor or a reflectively found defaults
 * constructor. The child adapters come from Moshi once, at construction, and both directions use
 * them.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIRefreshedUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIRefreshedUser>() {
  /**
   * selectName returns indices in this key order, so 0 is id and 4 is myStoreId; reordering here
   * means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "state", "nickname",
      "myStoreId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val aPIVelvarenComUserStateAdapter: JsonAdapter<APIVelvarenComUserState> =
      moshi.adapter(APIVelvarenComUserState::class.java, emptySet(), "state")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "nickname")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "myStoreId")

  /**
   * Keeps the reflective defaults constructor after its first lookup, so later reads that omit a
   * defaulted key reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<APIRefreshedUser>? = null

  override fun fromJson(reader: JsonReader): APIRefreshedUser {
    var id: String? = null
    var email: String? = null
    var state: APIVelvarenComUserState? = null
    var nickname: String? = null
    var myStoreId: Int? = null
    reader.beginObject()
    // Every bit starts set; a bit still set at position 3 or 4 afterwards means nickname or
    // myStoreId never appeared and should take the constructor's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here with unexpectedNull, while a key
          // that never appears fails after the loop with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        2 -> {
          state = aPIVelvarenComUserStateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("state", "state", reader)
        }
        3 -> {
          nickname = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept
          // instead of being replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          myStoreId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value, nested objects included, leaves the reader
          // positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, so both defaulted keys were read; if only
    // nickname came, mask0 is 0xfffffff7 and the else branch lets the constructor default
    // myStoreId.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIRefreshedUser(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          nickname = nickname,
          myStoreId = myStoreId)
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the real one
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIRefreshedUser> =
          this.constructorRef ?: APIRefreshedUser::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, APIVelvarenComUserState::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 fills the int slot and null the marker slot at the end of the looked-up parameter
      // list.
      val localConstructorInstance = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          nickname,
          myStoreId,
          mask0,
          null)  // DefaultConstructorMarker
      return localConstructorInstance
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIRefreshedUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("state")
    aPIVelvarenComUserStateAdapter.toJson(writer, value_.state)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("myStoreId")
    nullableIntAdapter.toJson(writer, value_.myStoreId)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIRefreshedUser").append(')') }
}
