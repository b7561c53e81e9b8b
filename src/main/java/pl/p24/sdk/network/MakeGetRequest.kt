package pl.p24.sdk.network

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import pl.p24.sdk.core.Either

/** Sends a GET with the given query parameters; a failure to get an answer comes back as Right. */
class MakeGetRequest(private val baseClient: BaseClient) {
    suspend operator fun invoke(url: String, query: Map<String, Any?> = emptyMap()): Either<Response, Throwable> =
        try {
            val response = baseClient.httpClient.get(url) {
                query.forEach { (key, value) -> parameter(key, value) }
            }
            Either.Left(Response(response.status.value, response.bodyAsText()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Right(e)
        }
}
