/*
 * Holds a type name plus optional default, URL and CallButtonOne actions; toString labels it
 * Button2 and uses __typename and onActionButton names rather than property names.
 */
package ai.priledex.messages.template

data class ActionButtonVariant(
  val typename: String,
  val defaultAction: DefaultButtonAction1?,
  val urlAction: UrlButtonAction1?,
  val callAction: CallButtonOne?,
) {
  override fun toString(): String =
    "Button2(__typename=$typename, onActionButtonDefault=$defaultAction, onActionButtonUrl=$urlAction" +
      ", onActionButtonCall=$callAction)"
}
