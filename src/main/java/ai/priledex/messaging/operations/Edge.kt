/*
 * One entry of a messages page, holding its single node.
 */
package ai.priledex.messaging.operations

internal data class Edge(
    val node: Node
)
