/*
 * Reads and writes the FourWayActionButton, whose kind is named by __typename. fromJson reads
 * __typename alone, then tests it against "ActionButtonDefault", "ActionButtonUrl" and
 * "ActionButtonCall" in that order. Each match rewinds the reader and hands the full object to
 * that kind's reader. The three names differ, so at most one slot of the result is filled and the
 * other two are null. toJson writes __typename and then the fields of each action that is present.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object CarouselButtonAdapter : Adapter<FourWayActionButton> {

  val TYPENAME_KEYS = listOf(
    "__typename",
  )

  /**
   * toJson writes keys into whatever object the caller has opened and opens none itself. Each
   * action that is not null contributes a caption plus its own key.
   */
  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FourWayActionButton) {
    writer.name("__typename")
    StringAdapter.toJson(writer, adapters, value.typename)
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FourWayActionButton {
    var typename: String? = null
    while (true) {
      // The scan ends once selectName returns anything but 0; only __typename is collected here.
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When __typename was never read, fromJson stops with IllegalStateException before any kind is
    // tested.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    val condition0 = possibleTypes("ActionButtonDefault").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButton0DefaultAction = if (condition0) {
      // The scan has already moved past __typename, so the reader is rewound for the default-kind
      // reader to parse the object from its start.
      reader.rewind()
      ButtonIdAdapterC.read(reader, customScalarAdapters)
    } else null
    val condition1 = possibleTypes("ActionButtonUrl").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButton3UrlAction = if (condition1) {
      reader.rewind()
      UrlLinkAdapterC.read(reader, customScalarAdapters)
    } else null
    val condition2 = possibleTypes("ActionButtonCall").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButton3CallAction = if (condition2) {
      reader.rewind()
      // The call kind goes through readCallActionVariant rather than a read method, but it follows
      // the same rewind-then-read step.
      PhoneCallActionVariantAdapter.readCallActionVariant(reader, customScalarAdapters)
    } else null

    return FourWayActionButton(
      typename,
      actionButton0DefaultAction,
      actionButton3UrlAction,
      actionButton3CallAction,
    )
  }
}
