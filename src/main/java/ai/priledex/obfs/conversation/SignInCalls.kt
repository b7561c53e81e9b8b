package ai.priledex.obfs.conversation

import ai.priledex.conversation.CredentialsSignIn
import ai.priledex.conversation.JwtSignIn
import ai.priledex.conversation.SignUpUser
import ai.priledex.conversation.UnauthenticatedRemoteSources
import ai.priledex.obfs.model.Credentials

/** Signs in with stored credentials and returns the auth token. */
internal suspend fun UnauthenticatedRemoteSources.credentialsSignIn(
    instanceId: String,
    credentials: Credentials,
): String = CredentialsSignIn(this, instanceId, credentials).signIn()

/** Signs in with the app's JWT and returns the auth token. */
internal suspend fun UnauthenticatedRemoteSources.jwtSignIn(
    instanceId: String,
    userId: String,
    conversationId: String,
    token: String,
): String = JwtSignIn(this, instanceId, userId, conversationId, token).signIn()

/** Signs a new anonymous user up and returns its credentials. */
internal suspend fun UnauthenticatedRemoteSources.signUpUser(instanceId: String): Credentials =
    SignUpUser(this, instanceId).signUp()
