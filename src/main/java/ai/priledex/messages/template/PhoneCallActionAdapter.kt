/*
 * Reads a CallButtonOne from a JSON object with required string keys caption and phoneNumber,
 * using a companion function that is called without an adapter instance.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import ai.priledex.adapters.JsonFailures

@Suppress("BooleanMethodIsAlwaysInverted")
sealed class PhoneCallActionAdapter : Adapter<CallButtonOne> {
  companion object {
    val RESPONSE_NAMES: List<String> = listOf(
      "caption",
      "phoneNumber"
    )

    fun readCallAction(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CallButtonOne {
      var caption: String? = null
      var phoneNumber: String? = null
      // selectName returns 0 or 1 for the listed keys, and any other result ends the loop; after
      // that, a missing caption or phoneNumber raises a read failure.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CallButtonOne(
        caption = caption ?: throw JsonFailures.failJsonRead(reader, "caption"),
        phoneNumber = phoneNumber ?: throw JsonFailures.failJsonRead(reader, "phoneNumber")
      )
    }
  }
}
