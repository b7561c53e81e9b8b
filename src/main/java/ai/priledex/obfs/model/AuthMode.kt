package ai.priledex.obfs.model

/**
 * How the SDK signs the chat user in: anonymously ([SimpleMode]) or with the app's [JwtToken].
 */
sealed class AuthMode

/** Anonymous sign-in: the SDK signs a user up once and keeps its credentials. */
object SimpleMode : AuthMode()
