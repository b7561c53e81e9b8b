package ai.priledex.messaging.operations

data class Metadata(
    val typename: String,
    val errors: List<Any?>?
) {
    /**
     * Prints the GraphQL field name __typename rather than the property name typename.
     */
    override fun toString(): String {
        return "Metadata(__typename=$typename, errors=$errors)"
    }
}
