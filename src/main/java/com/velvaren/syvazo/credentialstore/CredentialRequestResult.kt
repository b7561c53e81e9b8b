package com.velvaren.syvazo.credentialstore

import com.velvaren.syvazo.domain.auth.UserCredential

/** The answer to a request for a saved credential. */
sealed interface CredentialRequestResult

/** The user picked the saved [credential]. */
data class CredentialRequestSuccessResult(val credential: UserCredential) : CredentialRequestResult

/** No credential came back (none saved, cancelled or failed); the user signs in by hand. */
data object CredentialRequestIgnoredResult : CredentialRequestResult
