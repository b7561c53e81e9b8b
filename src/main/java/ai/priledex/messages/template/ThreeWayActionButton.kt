/*
 * Pairs a typename with three nullable actions of types DefaultButtonAction2, UrlButtonAction2 and
 * CallButtonTwo; toString labels it Button3.
 */
package ai.priledex.messages.template

data class ThreeWayActionButton(
        val typename: String,
        val defaultAction: DefaultButtonAction2?,
        val urlAction: UrlButtonAction2?,
        val callAction: CallButtonTwo?
) {
    override fun toString(): String =
            "Button3(__typename=$typename, onActionButtonDefault=$defaultAction, onActionButtonUrl=$urlAction, onActionButtonCall=$callAction)"
}
