package ai.priledex.messaging.operations

import ai.priledex.graphql.schema.Position

/**
 * result and errors (sign-in error codes) may each be null.
 */
data class SigninPayload(
  val result: AuthResult?,
  val errors: List<Position>?,
) {
  override fun toString(): String = "Signin(result=$result, errors=$errors)"
}
