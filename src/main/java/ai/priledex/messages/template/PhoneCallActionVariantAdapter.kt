/*
 * Reads a PhoneCallButton3 from a JSON object with two required string keys, caption and
 * phoneNumber, via a companion function invoked without creating an adapter.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import ai.priledex.adapters.JsonFailures

@Suppress("BooleanMethodIsAlwaysInverted")
sealed class PhoneCallActionVariantAdapter : Adapter<PhoneCallButton3> {
  companion object {
    val RESPONSE_NAMES: List<String> = listOf(
      "caption",
      "phoneNumber"
    )

    fun readCallActionVariant(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PhoneCallButton3 {
      var caption: String? = null
      var phoneNumber: String? = null
      // Each index from selectName picks the field to fill, and anything else stops reading; if
      // either key never appeared, the constructor call below throws a read failure.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhoneCallButton3(
        caption = caption ?: throw JsonFailures.failJsonRead(reader, "caption"),
        phoneNumber = phoneNumber ?: throw JsonFailures.failJsonRead(reader, "phoneNumber")
      )
    }
  }
}
