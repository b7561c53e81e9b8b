/*
 * Holds a token string; toString labels the value as Result.
 */
package ai.priledex.messaging.operations

data class AuthResult(
  val token: String,
) {
  override fun toString(): String = "Result(token=$token)"
}
