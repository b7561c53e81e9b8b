package pl.p24.sdk.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets

/** Holds the SDK's one HTTP client, able to open web sockets. */
class BaseClient {
    val httpClient: HttpClient = HttpClient(OkHttp) {
        install(WebSockets)
    }
}
