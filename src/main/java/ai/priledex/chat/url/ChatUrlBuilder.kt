package ai.priledex.chat.url

/**
 * chatHost must be a bare host, with no scheme and no trailing slash. The setting
 * `priledex.chat.url` (a system property, e.g. `http://127.0.0.1:8081`), when set, replaces the
 * scheme and host: on this machine it points the SDK at the chat server replacement in stubs/.
 */
internal class ChatUrlBuilder : ChatUrlProvider {
    private fun base(chatHost: String): String =
        System.getProperty("priledex.chat.url")?.trimEnd('/') ?: "https://$chatHost"

    override fun graphqlUrl(chatHost: String): String = "${base(chatHost)}/graphql"

    // https becomes wss and http becomes ws.
    override fun graphqlWsUrl(chatHost: String): String = "${base(chatHost).replaceFirst("http", "ws")}/graphql-ws"

    override fun restUrl(chatHost: String): String = "${base(chatHost)}/rest"
}
