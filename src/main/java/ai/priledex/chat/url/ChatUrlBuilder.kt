package ai.priledex.chat.url

/**
 * chatHost must be a bare host, with no scheme and no trailing slash.
 */
internal class ChatUrlBuilder : ChatUrlProvider {
    override fun graphqlUrl(chatHost: String): String = "https://$chatHost/graphql"

    override fun graphqlWsUrl(chatHost: String): String = "wss://$chatHost/graphql-ws"

    override fun restUrl(chatHost: String): String = "https://$chatHost/rest"
}
