package ai.priledex.conversation

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/**
 * Returns data whenever present, even if errors is also set; a failed request (an HTTP status such
 * as 401, no network, an unreadable body) throws the response's ApolloException; otherwise throws
 * a plain Throwable, which catch (e: Exception) does not catch.
 */
suspend fun <D : Mutation.Data> executeMutation(
    client: ApolloClient,
    mutation: Mutation<D>,
): D =
    client.mutation(mutation)
        .execute().let { response ->
            response.data?.let { data -> data }
                ?: response.errors?.let { _ ->
                    throw Throwable("Response has errors")
                } ?: response.exception?.let { throw it }
                ?: throw Throwable("Response has no data and no errors")
        }

/**
 * Same rules as executeMutation, for queries.
 */
suspend fun <D : Query.Data> executeQuery(
    client: ApolloClient,
    query: Query<D>,
): D =
    client.query(query)
        .execute().let { response ->
            response.data?.let { data -> data }
                ?: response.errors?.let { _ ->
                    throw Throwable("Response has errors")
                } ?: response.exception?.let { throw it }
                ?: throw Throwable("Response has no data and no errors")
        }
