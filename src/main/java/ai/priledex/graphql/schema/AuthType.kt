package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum AuthType. How a user signs in: with the credentials the SDK signed it up with, or with the app's JWT.
 */
enum class AuthType(val rawValue: String) {
    Credentials("Credentials"),
    Jwt("Jwt"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val type: EnumType = EnumType("AuthType", listOf("Credentials", "Jwt"))

        fun knownValues(): Array<AuthType> = arrayOf(Credentials, Jwt)

        fun safeValueOf(rawValue: String): AuthType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
