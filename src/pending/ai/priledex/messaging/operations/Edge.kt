package ai.priledex.messaging.operations

/**
 * One entry of a messages page, holding exactly one non-null node.
 */
data class Edge(
    val node: Node
)
