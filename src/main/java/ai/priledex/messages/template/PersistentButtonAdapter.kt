/*
 * Converts an ActionButtonVariant to and from JSON. The button's kind comes from __typename and
 * decides which of its three action slots gets filled. Reading is two-phase: a short scan for
 * __typename, then one rewind and full re-read per matching kind, tried in the order default, url,
 * call. Writing puts __typename first, then caption and the kind-specific key from each action
 * that is set.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object PersistentButtonAdapter : Adapter<ActionButtonVariant> {

  /**
   * Holds the single key the first pass of fromJson looks for.
   */
  val TYPENAME_KEYS = listOf(
    "__typename",
  )

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ActionButtonVariant) {
    writer.name("__typename")
    StringAdapter.toJson(writer, adapters, value.typename)
    // A null action writes nothing. If no action is set, only __typename is written.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionButtonVariant {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A typename that is absent after the scan is treated as an error, not as an empty button.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // True only for typename "ActionButtonDefault", in which case ButtonIdAdapterA parses the
    // object after the rewind.
    val condition0 = possibleTypes("ActionButtonDefault").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val defaultActionIdAdapter = if (condition0) {
      reader.rewind()
      ButtonIdAdapterA.read(reader, customScalarAdapters)
    } else null
    val condition1 = possibleTypes("ActionButtonUrl").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val actionButtonUrlAdapter = if (condition1) {
      reader.rewind()
      UrlLinkAdapterA.read(reader, customScalarAdapters)
    } else null
    // For typename "ActionButtonCall", the first two conditions are false, so the result holds
    // nulls for the default and url actions and a value only in the call slot.
    val condition2 = possibleTypes("ActionButtonCall").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers,
      null,
    )
    val callButtonOneAdapter = if (condition2) {
      reader.rewind()
      // Rewinding before every read lets each kind's reader begin at the object's first field,
      // whatever earlier steps consumed.
      PhoneCallActionAdapter.readCallAction(reader, customScalarAdapters)
    } else null

    return ActionButtonVariant(
      typename,
      defaultActionIdAdapter,
      actionButtonUrlAdapter,
      callButtonOneAdapter,
    )
  }
}
