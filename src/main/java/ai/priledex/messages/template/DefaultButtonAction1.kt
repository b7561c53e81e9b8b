/*
 * Holds a button caption and id; toString labels it OnActionButtonDefault1.
 */
package ai.priledex.messages.template

data class DefaultButtonAction1(
	val caption: String,
	val buttonId: String
) {
    override fun toString(): String {
        return "OnActionButtonDefault1(caption=$caption, buttonId=$buttonId)"
    }
}
