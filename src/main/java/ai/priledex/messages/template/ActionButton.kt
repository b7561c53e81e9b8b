/*
 * Holds a type name plus three optional action objects; toString prints them under the label
 * Button1 with onActionButton key names instead of the property names.
 */
package ai.priledex.messages.template

data class ActionButton(
  val typename: String,
  val defaultAction: DefaultButtonAction?,
  val urlAction: UrlButtonAction?,
  val callAction: PhoneCallButton?,
) {
  override fun toString(): String =
    "Button1(__typename=$typename, onActionButtonDefault=$defaultAction, onActionButtonUrl=$urlAction" +
      ", onActionButtonCall=$callAction)"
}
