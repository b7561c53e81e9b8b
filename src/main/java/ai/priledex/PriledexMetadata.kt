package ai.priledex

/**
 * What the app tells the chat about its user; every field is optional.
 */
data class PriledexMetadata(
    val firstName: String? = null,
    val lastName: String? = null,
    val name: String? = null,
    val locale: String? = null,
    val timeZone: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val extraParams: Map<String, Any>? = null,
)
