/*
 * Holds a userId and password; toString prints both values.
 */
package ai.priledex.messaging.operations

data class SignupInput(
  val userId: String,
  val password: String,
) {
  override fun toString(): String = "Signup(userId=$userId, password=$password)"
}
