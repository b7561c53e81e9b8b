/*
 * Converts UserMetadata to and from JSON with six string keys, of which only instanceId and appId
 * are required. fromJson matches keys by their index in RESPONSE_NAMES, using StringAdapter for
 * the required keys and NullableStringAdapter for the rest. toJson writes all six in list order,
 * nulls included.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.priledex.adapters.JsonFailures

@Suppress("BooleanMethodIsAlwaysInverted")
object UserProfileAdapter : Adapter<UserMetadata> {
  /**
   * List order is the contract with the when branches: moving an entry shifts its index and
   * assigns the value to the wrong field.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "instanceId",
    "appId",
    "userId",
    "firstName",
    "lastName",
    "profilePictureUrl"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMetadata {
    var instanceId: String? = null
    var appId: String? = null
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var profilePictureUrl: String? = null
    // A duplicate key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> instanceId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> profilePictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only instanceId and appId raise a read failure when missing, so
    // {"instanceId":"a","appId":"b"} yields a null userId, null names and a null picture URL.
    return UserMetadata(
      instanceId = instanceId ?: throw JsonFailures.failJsonRead(reader, "instanceId"),
      appId = appId ?: throw JsonFailures.failJsonRead(reader, "appId"),
      userId = userId,
      firstName = firstName,
      lastName = lastName,
      profilePictureUrl = profilePictureUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMetadata) {
    writer.name("instanceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.instanceId)
    writer.name("appId")
    StringAdapter.toJson(writer, customScalarAdapters, value.appId)
    // Optional keys are always written, as JSON null when unset, so the output always has six
    // keys.
    writer.name("userId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("profilePictureUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePictureUrl)
  }
}
