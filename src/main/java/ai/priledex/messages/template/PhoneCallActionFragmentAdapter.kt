/*
 * Reads a CallButtonTwo from a JSON object whose caption and phoneNumber keys are both required
 * strings, through a function on the companion that needs no adapter instance.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import ai.priledex.adapters.JsonFailures

@Suppress("BooleanMethodIsAlwaysInverted")
sealed class PhoneCallActionFragmentAdapter : Adapter<CallButtonTwo> {
  companion object {
    val RESPONSE_NAMES: List<String> = listOf(
      "caption",
      "phoneNumber"
    )

    fun readCallActionFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CallButtonTwo {
      var caption: String? = null
      var phoneNumber: String? = null
      // Repeats until selectName returns something other than 0 or 1; a key given twice keeps its
      // second value, and an absent key is caught by the null checks below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CallButtonTwo(
        caption = caption ?: throw JsonFailures.failJsonRead(reader, "caption"),
        phoneNumber = phoneNumber ?: throw JsonFailures.failJsonRead(reader, "phoneNumber")
      )
    }
  }
}
