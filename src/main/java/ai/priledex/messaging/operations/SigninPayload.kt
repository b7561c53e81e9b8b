package ai.priledex.messaging.operations

/**
 * result and errors may each be null, and entries in the errors list may be null too.
 */
data class SigninPayload(
  val result: AuthResult?,
  val errors: List<String?>?,
) {
  override fun toString(): String = "Signin(result=$result, errors=$errors)"
}
