/*
 * Holds a button caption and id; toString labels it OnActionButtonDefault.
 */
package ai.priledex.messages.template

data class DefaultButtonAction(
	val caption: String,
	val buttonId: String
) {
    override fun toString(): String {
        return "OnActionButtonDefault(caption=$caption, buttonId=$buttonId)"
    }
}
