package ai.priledex.chat.url

/**
 * Makes the chat server's URLs (GraphQL over HTTP and WebSocket, and REST for files) from the
 * configured chat host.
 */
internal interface ChatUrlProvider {
    fun graphqlUrl(chatHost: String): String

    fun graphqlWsUrl(chatHost: String): String

    fun restUrl(chatHost: String): String
}
