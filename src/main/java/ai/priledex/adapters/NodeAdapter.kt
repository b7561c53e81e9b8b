/*
 * Reads and writes one Edge, an object with a required "node" field. ConnectionAdapter applies
 * this adapter to each element of its edges array, and TypenameItemAdapter handles the node
 * itself.
 */
package ai.priledex.adapters

import ai.priledex.messaging.operations.Edge
import ai.priledex.messaging.operations.Node
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object NodeAdapter : Adapter<Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Edge {
            var node: Node? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj(true) is the buffered form of the object wrapper, and toJson passes the
                    // same argument, so both directions use one configuration.
                    0 -> node = TypenameItemAdapter.obj(
                        true
                    ).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // Every edge must carry a node: a single edge without one fails the whole edges list,
            // and with it the enclosing Messages read.
            if (node == null) {
                throw JsonFailures.failJsonRead(reader, "node")
            }
            return Edge(
                node = node
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        Edge) {
        writer.name("node")
        TypenameItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val FIELD_NAMES = listOf("node")
}
