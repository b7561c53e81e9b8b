package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

/**
 * The answer to the sign-up mutation: the new user's credentials, or null.
 */
data class SignUpMutationData(
    val signup: SignupInput?,
) : Mutation.Data
