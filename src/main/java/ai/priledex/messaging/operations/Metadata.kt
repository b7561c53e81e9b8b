/*
 * Holds a typename and an optional list of Level errors; toString labels the typename as
 * __typename.
 */
package ai.priledex.messaging.operations

import ai.priledex.graphql.schema.Level

data class Metadata(
    val typename: String,
    val errors: List<Level>?
) {
    override fun toString(): String {
        return "Metadata(__typename=$typename, errors=$errors)"
    }
}
