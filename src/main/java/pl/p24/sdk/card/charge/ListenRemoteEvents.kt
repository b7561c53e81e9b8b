/*
 * Opens a websocket to the URL held in the current request config, passing the card token as a
 * query parameter, and turns recognised text frames into RemoteEvent values sent down a channel
 * flow. The loop reconnects for as long as the collector is active. An IOException waits and
 * doubles the retry delay. That delay is instance state, so it carries over between collections of
 * the flow.
 */
package pl.p24.sdk.card.charge

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.parameter
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import pl.p24.sdk.log
import pl.p24.sdk.network.BaseClient

internal class ListenRemoteEvents(
    baseClient: BaseClient,
    private val cardRequestParams: CardRequestParams,
    private val configStore: ConfigForRequestStore,
) {
    private val httpClient: HttpClient = baseClient.httpClient

    private val maxRetryDelay = 30000L
    private var retryDelay = 500L

    /**
     * The config is read on every connection attempt, so a changed URL takes effect on the next
     * reconnect.
     */
    private fun getToken(): String {
        return configStore.getConfig().websocketUrl
    }

    fun listenEvents(): Flow<RemoteEvent> = channelFlow {
        // A socket that closes without an exception reconnects at once; only an IOException waits
        // before retrying.
        while (isActive) {
            try {
                httpClient.webSocket(
                    host = getToken(),
                    request = {
                        parameter("token", cardRequestParams.token.value)
                    }
                ) {
                    for (frame in incoming) {
                        if (frame is Frame.Text) {
                            frame.readText().let { parseEvent(it) }?.let {
                                send(it)
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Starting from 500 ms, the waits go 500, 1000, 2000, 4000, 8000 and 16000, then
                // 32000 is cut to 30000 and stays there.
                delay(retryDelay)
                // exponential backoff, capped at maxRetryDelay
                retryDelay = (retryDelay * 2).coerceAtMost(maxRetryDelay)
            }
        }
    }

    /**
     * Keys are checked in the order redirection, finish, error, and the first one that is true
     * wins. Frames without any of them yield null and are dropped. Text that is not a JSON object
     * throws instead.
     */
    private fun parseEvent(message: String): RemoteEvent? {
        log("WebSocket message", message)
        val jsonObj = Json.decodeFromString<JsonObject>(message)

        return when {
            jsonObj["redirection"]?.jsonPrimitive?.booleanOrNull == true -> RemoteEvent.Need3DS
            jsonObj["finish"]?.jsonPrimitive?.booleanOrNull == true -> RemoteEvent.ProcessCompleted
            jsonObj["error"]?.jsonPrimitive?.booleanOrNull == true -> RemoteEvent.ProcessError
            else -> null
        }
    }
}
