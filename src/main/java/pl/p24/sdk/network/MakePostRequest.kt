/*
 * POSTs a JSON string through the shared client and wraps the status code and text body in
 * Either.Left, whatever the status.
 */
package pl.p24.sdk.network

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import pl.p24.sdk.core.Either

/** Sends a JSON body by POST; a failure to get an answer comes back as Right. */
class MakePostRequest(private val baseClient: BaseClient) {
    suspend operator fun invoke(url: String, payload: String): Either<Response, Throwable> =
        try {
            val response = baseClient.httpClient.post(url) {
                contentType(ContentType.Application.Json)
                setBody(payload)
            }
            Either.Left(Response(response.status.value, response.bodyAsText()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Right(e)
        }
}
