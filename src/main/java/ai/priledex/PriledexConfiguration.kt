package ai.priledex

/**
 * What the app tells the SDK before the chat opens: the chat instance, the user's
 * authentication, the chat host (a bare host, no scheme) and the referral that opens a new
 * conversation (null gives "START"). With startOnOpen the conversation is started when the chat opens.
 */
data class PriledexConfiguration(
    val instanceId: String,
    val authenticationType: PriledexAuthenticationType,
    val chatHost: String,
    val conversationInitReference: String? = null,
    val startOnOpen: Boolean = true,
) {

    /** Collects the configuration's values; [build] fails while a required one is missing. */
    class Builder {
        private var instanceId: String? = null
        private var authenticationType: PriledexAuthenticationType = PriledexAuthenticationType.Anonymous
        private var chatHost: String? = null
        private var conversationInitReference: String? = null
        private var startOnOpen: Boolean = true

        fun instanceId(value: String) = apply { instanceId = value }
        fun authenticationType(value: PriledexAuthenticationType) = apply { authenticationType = value }
        fun chatHost(value: String) = apply { chatHost = value }
        fun conversationInitReference(value: String?) = apply { conversationInitReference = value }
        fun startOnOpen(value: Boolean) = apply { startOnOpen = value }

        fun build(): PriledexConfiguration = PriledexConfiguration(
            requireNotNull(instanceId) { "instanceId is required" },
            authenticationType,
            requireNotNull(chatHost) { "chatHost is required" },
            conversationInitReference,
            startOnOpen,
        )
    }
}

/**
 * How the chat user is known to the chat server: anonymous, or by the app's JWT.
 */
sealed class PriledexAuthenticationType {
    object Anonymous : PriledexAuthenticationType()

    data class JwtToken(val userId: String, val conversationId: String, val token: String) :
        PriledexAuthenticationType()
}
