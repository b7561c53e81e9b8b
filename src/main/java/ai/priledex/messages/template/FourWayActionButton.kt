/*
 * Pairs a typename with three nullable actions: default, URL and call. Nothing in this class ties
 * which action is set to the typename. toString labels it Button4.
 */
package ai.priledex.messages.template

data class FourWayActionButton(
        val typename: String,
        val defaultAction: DefaultButtonAction3?,
        val urlAction: UrlButtonAction3?,
        val callAction: PhoneCallButton3?
) {
    override fun toString(): String =
            "Button4(__typename=$typename, onActionButtonDefault=$defaultAction, onActionButtonUrl=$urlAction, onActionButtonCall=$callAction)"
}
