/*
 * Holds a type name, app id, optional user id and metadata; toString prints typename under the
 * label __typename.
 */
package ai.priledex.messages.template

data class Author(
  val typename: String,
  val appId: String,
  val userId: String?,
  val metadata: UserMetadata,
) {
  override fun toString(): String =
    "Author(__typename=$typename, appId=$appId, userId=$userId, metadata=$metadata)"
}
