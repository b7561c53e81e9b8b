/*
 * Wraps the metadata object returned as a mutation's response data.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class MetadataData(
    val metadata: Metadata
) : Mutation.Data
