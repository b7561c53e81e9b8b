/*
 * Holds a button caption and id; toString labels it OnActionButtonDefault2.
 */
package ai.priledex.messages.template

data class DefaultButtonAction2(
	val caption: String,
	val buttonId: String
) {
    override fun toString(): String {
        return "OnActionButtonDefault2(caption=$caption, buttonId=$buttonId)"
    }
}
