/*
 * Reads and writes a MessageData object through two functions on the companion, which are called
 * directly without an adapter instance. readMessage collects six keys, hands author to
 * AuthorAdapter and payload to TemplateAdapter as buffered objects, keeps time untyped through
 * AnyAdapter and maps the status text with MessageStatus.safeValueOf. All six are required.
 * writeMessage emits the same keys in the same order and turns status back into its raw string.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ai.priledex.adapters.JsonFailures
import ai.priledex.graphql.schema.MessageStatus

@Suppress("BooleanMethodIsAlwaysInverted")
internal sealed class MessageAdapter : Adapter<MessageData> {
  companion object {
    /**
     * Index order must match the when branches in readMessage, with __typename at 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "time",
      "author",
      "payload",
      "status"
    )

    fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageData {
      var typename: String? = null
      var messageId: String? = null
      var time: Any? = null
      var author: Author? = null
      var payload: MessagePayload? = null
      var status: MessageStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> time = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> author = AuthorAdapter.obj().fromJson(reader, customScalarAdapters)
          4 -> payload = TemplateAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // Status arrives as a plain string and is mapped by safeValueOf rather than by a scalar
          // adapter; writeMessage reverses this through rawValue.
          5 -> status = MessageStatus.safeValueOf(reader.nextString()!!)
          else -> break
        }
      }
      // Every field is required. The first missing one, checked in this order, raises a read
      // failure naming its JSON key, so a message without an id reports "id" even though the
      // property is messageId.
      return MessageData(
        __typename = typename ?: throw JsonFailures.failJsonRead(reader, "__typename"),
        messageId = messageId ?: throw JsonFailures.failJsonRead(reader, "id"),
        time = time ?: throw JsonFailures.failJsonRead(reader, "time"),
        author = author ?: throw JsonFailures.failJsonRead(reader, "author"),
        payload = payload ?: throw JsonFailures.failJsonRead(reader, "payload"),
        status = status ?: throw JsonFailures.failJsonRead(reader, "status")
      )
    }

    fun writeMessage(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("time")
      AnyAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("author")
      AuthorAdapter.obj().toJson(writer, customScalarAdapters,
          value.author)
      writer.name("payload")
      TemplateAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.payload)
      writer.name("status")
      writer.value(value.status.rawValue)
    }
  }
}
