/*
 * Converts an ActionButton to and from JSON, using __typename to pick which kind of action it
 * holds. fromJson first reads only __typename. It then tests that value against
 * "ActionButtonDefault", "ActionButtonUrl" and "ActionButtonCall" in turn, and on each match
 * rewinds the reader so that kind's reader can parse the whole object again. toJson works the
 * other way: it writes __typename, then the flat fields of every action that is not null.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ActionButtonAdapter : Adapter<ActionButton> {

  /**
   * Only __typename is read in the first pass; every other field is left for the per-kind readers
   * after rewind.
   */
  val TYPENAME_KEYS = listOf(
    "__typename",
  )

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ActionButton) {
    writer.name("__typename")
    StringAdapter.toJson(writer, adapters, value.typename)

    // Action fields go straight into the current object with no nesting. Each action that is
    // present adds its own caption key next to its id, url or phone number.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionButton {
    var typename: String? = null
    while (true) {
      // The loop ends as soon as selectName returns anything other than 0.
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // evaluate is true here only when typename is this exact type name. The three names differ, so
    // at most one of the three conditions holds.
    val condition0 = possibleTypes("ActionButtonDefault").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    // rewind() sends the reader back to the start of the object, so the chosen reader sees every
    // field. Example: typename "ActionButtonUrl" makes only condition1 true, so the default and
    // call slots stay null.
    val buttonAction0IdAdapter = if (condition0) {
      reader.rewind()
      ButtonIdAdapterD.read(reader, customScalarAdapters)
    } else null
    val condition1 = possibleTypes("ActionButtonUrl").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButtonUrlLinkAdapter = if (condition1) {
      reader.rewind()
      UrlLinkAdapterD.read(reader, customScalarAdapters)
    } else null
    val condition2 = possibleTypes("ActionButtonCall").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButtonCallAdapter = if (condition2) {
      reader.rewind()
      CallButtonAdapter.read(reader, customScalarAdapters)
    } else null

    return ActionButton(
      typename,
      buttonAction0IdAdapter,
      actionButtonUrlLinkAdapter,
      actionButtonCallAdapter,
    )
  }
}
