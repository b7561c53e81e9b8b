/*
 * Converts a ThreeWayActionButton to and from JSON. fromJson reads __typename first and fails if
 * it is absent. It then checks the name against each of three button kinds and fills only the slot
 * whose kind matches, rewinding the reader so that kind's reader parses the complete object.
 * toJson writes __typename and then, for each action that is present, its caption and one
 * kind-specific string.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object QuickButtonAdapter: Adapter<ThreeWayActionButton> {

  /**
   * Lists only __typename; the other fields are read after rewind by the kind readers.
   */
  val TYPENAME_KEYS = listOf(
    "__typename",
  )

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ThreeWayActionButton) {
    writer.name("__typename")
    StringAdapter.toJson(writer, adapters, value.typename)
    // The three blocks share the caption key and write into the same object. The kind-specific
    // keys are buttonId, url and phoneNumber.
    value.defaultAction?.let {
      writer.name("caption")
      StringAdapter.toJson(writer, adapters, it.caption)
      writer.name("buttonId")
      StringAdapter.toJson(writer, adapters, it.buttonId)
    }
    value.urlAction?.let {
      writer.name("caption")
      StringAdapter.toJson(writer, adapters, it.caption)
      writer.name("url")
      StringAdapter.toJson(writer, adapters, it.url)
    }
    value.callAction?.let {
      writer.name("caption")
      StringAdapter.toJson(writer, adapters, it.caption)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, adapters, it.phoneNumber)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreeWayActionButton {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Reading cannot continue without a typename, because every condition below is evaluated
    // against it.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Matches only when typename is "ActionButtonDefault". The url and call checks follow in the
    // same pattern.
    val condition0 = possibleTypes("ActionButtonDefault").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButton0DefaultAction = if (condition0) {
      // The reader is rewound to the object's start before ButtonIdAdapterB reads, since the scan
      // above has moved beyond __typename.
      reader.rewind()
      ButtonIdAdapterB.read(reader, customScalarAdapters)
    } else null
    val condition1 = possibleTypes("ActionButtonUrl").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButton1UrlAction = if (condition1) {
      reader.rewind()
      UrlLinkAdapterB.read(reader, customScalarAdapters)
    } else null
    val condition2 = possibleTypes("ActionButtonCall").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButton2CallAction = if (condition2) {
      reader.rewind()
      // The call kind is read by readCallActionFragment after the same rewind.
      PhoneCallActionFragmentAdapter.readCallActionFragment(reader, customScalarAdapters)
    } else null

    // The result always keeps the typename. Exactly one action slot is non-null when typename
    // matches one of the three kinds, and all three are null otherwise.
    return ThreeWayActionButton(
      typename,
      actionButton0DefaultAction,
      actionButton1UrlAction,
      actionButton2CallAction,
    )
  }
}
